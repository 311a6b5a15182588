package com.velvarel.andy.mobile.presentation.common.di.modules;

import android.app.Service;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.interactor.GetMemberProfile;
import com.velvarel.andy.mobile.domain.interactor.GetUserToken;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.di.PerService;

import dagger.Provides;

import javax.inject.Named;

/**
 * @Module:服务Module
 * Encapsulates the module for Service Context to give access the objects in the
 * {@link Application} graph.
 */
@dagger.Module
public class ServiceModule {

    private final Service service;

    /**
     * Constructor needs an android {@link Service}.
     */
    public ServiceModule(Service service) {
        this.service = service;
    }

    /**
     * Let's the Service context be accessed for the injected instances.
     *
     * @return The {@link Service} to be provided.
     */
    @PerService
    @Provides
    Service service() {
        // @PerService makes this the same Service instance for everything injected within one
        // service component.
        return service;
    }

    /**
     * Get user token
     */
    @Provides
    @PerService
    @Named("userToken")
    UseCase provideGetUserTokenUseCase(UserRepository userRepository,
        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Scoped per service, so every injection within the component shares this GetUserToken
        // instance.
        UseCase fetchTokenUseCase =
            new GetUserToken(userRepository, threadExecutor, postExecutionThread);
        return fetchTokenUseCase;
    }

    /**
     * Get Member Info
     */
    @Provides
    @PerService
    @Named("memberProfile")
    UseCase provideGetMemberProfileUseCase(UserRepository userRepository,
        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Also scoped per service; this is separate from the "userToken" instance even though both
        // share the repository and executors.
        UseCase fetchMemberProfile =
            new GetMemberProfile(userRepository, threadExecutor, postExecutionThread);
        return fetchMemberProfile;
    }
}
