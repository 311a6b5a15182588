/*
 * Supplies the Activity by calling ActivityModule.activity() on every get(). It caches nothing
 * itself and rejects a null result.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Dagger factory binding Activity to the result of ActivityModule.activity.
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provided = module.activity();
    // The module returns its stored field, so this fires only when ActivityModule was given a null
    // activity.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
