package com.velvarel.andy.mobile.domain.executor;

import java.util.concurrent.Executor;

/**
 * 执行后台任务使用的线程，执行器必须使用一个后台线程。
 * 这里执行器只是java中传统Executor的简单包装而已。
 */
public interface ThreadExecutor extends Executor {
}
