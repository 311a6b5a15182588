/*
 * Supplies BookActivityPresenter instances: each get builds a fresh presenter with its no-argument
 * constructor and then passes it to the stored MembersInjector, so nothing is cached.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BookActivityPresenter_Factory implements Factory<BookActivityPresenter> {
  private final MembersInjector<BookActivityPresenter> membersInjector;

  public BookActivityPresenter_Factory(MembersInjector<BookActivityPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BookActivityPresenter get() {  
    BookActivityPresenter instance = new BookActivityPresenter();
    // Injection runs after construction; without it the returned presenter would have its injected
    // members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BookActivityPresenter> create(MembersInjector<BookActivityPresenter> membersInjector) {  
    return new BookActivityPresenter_Factory(membersInjector);
  }
}
