package com.velvarel.andy.mobile.presentation.common;

import dagger.internal.Factory;

/**
 * An enum singleton factory. Each get() returns a new Navigator; the application component scopes
 * it to one instance.
 */
public enum Navigator_Factory implements Factory<Navigator> {
  INSTANCE;

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
