/*
 * Offers the ListSkinViewModel key string as a Dagger Factory. get() and the static provide() both
 * forward to KeyModule.provide() and send the result through
 * Preconditions.checkNotNullFromProvides, which throws on null. create() returns a single shared
 * instance.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListSkinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListSkinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListSkinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory keeps no state, so one object serves every create() call. The JVM builds it on
     * first access to InstanceHolder.
     */
    private static final ListSkinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListSkinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
