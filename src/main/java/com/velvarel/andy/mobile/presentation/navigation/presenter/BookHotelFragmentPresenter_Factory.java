/*
 * Dagger Factory for BookHotelFragmentPresenter with four UseCase providers: current user,
 * cellphone check, member registration and order creation. Each get() asks every provider for a
 * value and builds a new presenter.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import com.velvarel.andy.mobile.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookHotelFragmentPresenter_Factory  implements Factory<BookHotelFragmentPresenter>{
    /**
     * Providers are kept so that each get() resolves its use cases at that moment.
     */
    private final Provider<UseCase> getCurrentUserUseCaseProvider;
    private final Provider<UseCase> getCheckCellphoneUseCaseProvider;
    private final Provider<UseCase> registerMemberUseCaseProvider;
    private final Provider<UseCase> createNewOrderUseCaseProvider;

    public BookHotelFragmentPresenter_Factory(Provider<UseCase> getCurrentUserUseCaseProvider,
                                              Provider<UseCase> getCheckCellphoneUseCaseProvider,
                                              Provider<UseCase> registerMemberUseCaseProvider,
                                              Provider<UseCase> createNewOrderUseCaseProvider) {
        // The null checks take effect only when Java assertions are enabled.
        assert getCurrentUserUseCaseProvider != null;
        this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
        assert getCheckCellphoneUseCaseProvider != null;
        this.getCheckCellphoneUseCaseProvider = getCheckCellphoneUseCaseProvider;
        assert registerMemberUseCaseProvider != null;
        this.registerMemberUseCaseProvider = registerMemberUseCaseProvider;
        assert createNewOrderUseCaseProvider != null;
        this.createNewOrderUseCaseProvider = createNewOrderUseCaseProvider;
    }

    @Override public BookHotelFragmentPresenter get() {
        // The order of the arguments must match the presenter's constructor, because all four
        // share the UseCase type and a swap would still compile.
        return new BookHotelFragmentPresenter(getCurrentUserUseCaseProvider.get(),
                getCheckCellphoneUseCaseProvider.get(),
                registerMemberUseCaseProvider.get(),
                createNewOrderUseCaseProvider.get());
    }

    /**
     * Static shortcut with the same result as the constructor.
     */
    public static Factory<BookHotelFragmentPresenter> create(
            Provider<UseCase> getCurrentUserUseCaseProvider,
            Provider<UseCase> getCheckCellphoneUseCaseProvider,
            Provider<UseCase> registerMemberUseCaseProvider,
            Provider<UseCase> createNewOrderUseCaseProvider) {
        return new BookHotelFragmentPresenter_Factory(getCurrentUserUseCaseProvider,
                getCheckCellphoneUseCaseProvider,
                registerMemberUseCaseProvider,
                createNewOrderUseCaseProvider);
    }
}
