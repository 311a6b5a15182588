package com.velvarel.andy.mobile.presentation.common.di.components;

import com.velvarel.andy.mobile.presentation.common.di.PerService;
import com.velvarel.andy.mobile.presentation.common.di.modules.ServiceModule;
import com.velvarel.andy.mobile.presentation.common.service.MainService;

import dagger.Component;

/**
 * Per-service component that injects the token and member profile use cases into
 * {@link MainService}.
 */
@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
    void inject(MainService mainService);
}
