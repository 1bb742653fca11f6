/*
 * Builds SkinPackViewModel for Dagger from a SkinRepository. get pulls a repository from the
 * stored provider at call time and passes it to newInstance, which calls the view model's
 * constructor. Unlike the dependency-free factories, each create call returns a new factory bound
 * to the given provider.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen;

import com.priterix.iniaplikasiskinya.data.repository.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinPackViewModel_Factory implements Factory<SkinPackViewModel> {
  private final Provider<SkinRepository> skinRepositoryProvider;

  public SkinPackViewModel_Factory(Provider<SkinRepository> skinRepositoryProvider) {
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  @Override
  public SkinPackViewModel get() {
    return newInstance(skinRepositoryProvider.get());
  }

  public static SkinPackViewModel_Factory create(Provider<SkinRepository> skinRepositoryProvider) {
    return new SkinPackViewModel_Factory(skinRepositoryProvider);
  }

  // Can be called directly with any repository, with no provider involved.
  public static SkinPackViewModel newInstance(SkinRepository skinRepository) {
    return new SkinPackViewModel(skinRepository);
  }
}
