package com.velvarel.andy.mobile.presentation.common.di;

/**
 * Implemented by the classes that build and hold a Dagger component for their collaborators.
 */
public interface HasComponent<C> {
    C getComponent();
}
