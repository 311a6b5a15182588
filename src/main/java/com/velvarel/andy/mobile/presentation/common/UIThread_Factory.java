package com.velvarel.andy.mobile.presentation.common;

import dagger.internal.Factory;

/**
 * An enum singleton factory. Each get() builds a new UIThread; the single instance comes from the
 * scoping outside this factory.
 */
public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
