package com.velvarel.andy.mobile.data.executor;

import dagger.internal.Factory;

/**
 * An enum singleton factory. Each get() builds a new JobExecutor; the single instance comes from
 * the scoping outside this factory.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
