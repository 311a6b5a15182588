package com.velvarel.andy.mobile.data.executor;

import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Background {@link ThreadExecutor}: runs the use cases on a small pool of worker threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int INITIAL_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;

    /**
     * Idle threads above the initial pool size end after this time.
     */
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // With an unbounded queue the pool never grows past INITIAL_POOL_SIZE threads.
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, this.workQueue, new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }

    /**
     * Names the worker threads "job_0", "job_1", ... and makes them daemons, so they never keep the
     * process alive on their own.
     */
    private static class JobThreadFactory implements ThreadFactory {
        private static final String THREAD_NAME = "job_";
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, THREAD_NAME + counter++);
            thread.setDaemon(true);
            return thread;
        }
    }
}
