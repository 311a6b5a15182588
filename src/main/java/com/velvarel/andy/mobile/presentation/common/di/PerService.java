package com.velvarel.andy.mobile.presentation.common.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Dagger scope: one instance per service component, i.e. per MainService.
 */
@Scope
@Retention(RUNTIME)
public @interface PerService {
}
