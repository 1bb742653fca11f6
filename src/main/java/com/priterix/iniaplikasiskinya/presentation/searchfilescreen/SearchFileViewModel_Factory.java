/*
 * Supplies SearchFileViewModel instances for Dagger. The view model needs no constructor
 * dependencies, so one shared factory object, created lazily through the nested holder, builds a
 * new view model on every get call.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFileViewModel_Factory implements Factory<SearchFileViewModel> {
  @Override
  public SearchFileViewModel get() {
    return newInstance();
  }

  public static SearchFileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFileViewModel newInstance() {
    return new SearchFileViewModel();
  }

  private static final class InstanceHolder {
    private static final SearchFileViewModel_Factory INSTANCE = new SearchFileViewModel_Factory();
  }
}
