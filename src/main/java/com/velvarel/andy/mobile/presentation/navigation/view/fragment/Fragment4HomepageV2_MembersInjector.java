/*
 * Fills the injected fields of a Fragment4HomepageV2. It first runs the BaseFragment injector for
 * inherited fields, then sets the homepage presenter from its provider. Instances are built
 * through create with both collaborators.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment4HomepageV2_MembersInjector
    implements MembersInjector<Fragment4HomepageV2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FragmentPresenter4Homepage> presenter4HomepageProvider;

  public Fragment4HomepageV2_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4Homepage> presenter4HomepageProvider) {
    // Constructor arguments are checked only by assertions, which do nothing unless the VM enables
    // them.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenter4HomepageProvider != null;
    this.presenter4HomepageProvider = presenter4HomepageProvider;
  }

  @Override
  public void injectMembers(Fragment4HomepageV2 instance) {
    // A null target fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether each call returns a new or a shared presenter depends on the provider.
    instance.presenter4Homepage = presenter4HomepageProvider.get();
  }

  public static MembersInjector<Fragment4HomepageV2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FragmentPresenter4Homepage> presenter4HomepageProvider) {
    return new Fragment4HomepageV2_MembersInjector(
        supertypeInjector, presenter4HomepageProvider);
  }
}
