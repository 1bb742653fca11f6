/*
 * Builds SplashViewModel for Dagger. The factory keeps a SkinRepository provider, and each get
 * call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.priterix.iniaplikasiskinya.presentation.splashscreen;

import com.priterix.iniaplikasiskinya.data.repository.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SkinRepository> skinRepositoryProvider;

  public SplashViewModel_Factory(Provider<SkinRepository> skinRepositoryProvider) {
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is queried on every get, so whether successive view models share a repository
    // depends on how SkinRepository is bound.
    return newInstance(skinRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SkinRepository> skinRepositoryProvider) {
    return new SplashViewModel_Factory(skinRepositoryProvider);
  }

  public static SplashViewModel newInstance(SkinRepository skinRepository) {
    return new SplashViewModel(skinRepository);
  }
}
