package com.velvarel.andy.mobile.domain.interactor;

/**
 * Default subscriber base class to be used whenever you want default error handling; each
 * callback does nothing until a subclass overrides it.
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {

    @Override
    public void onCompleted() {
        // no-op by default.
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default.
    }

    @Override
    public void onNext(T t) {
        // no-op by default.
    }
}
