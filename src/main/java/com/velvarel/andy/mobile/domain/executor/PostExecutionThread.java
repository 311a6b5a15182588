/*
 * Exposes one RxJava Scheduler, injected into each use case below alongside a ThreadExecutor.
 */
package com.velvarel.andy.mobile.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
