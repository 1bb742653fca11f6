/*
 * Exposes KeyModule's class-name key as a Dagger factory. get and provide both return the string
 * from KeyModule.provide after checkNotNullFromProvides confirms it is non-null, and create always
 * hands out one shared factory instance.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
