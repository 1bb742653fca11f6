/*
 * Dagger Factory that creates a DashboardViewModel from a SkinRepository provider. get asks the
 * provider at call time, so each call builds a new view model with the repository that provider
 * returns then.
 */
package com.priterix.iniaplikasiskinya.presentation.dashboardscreen;

import com.priterix.iniaplikasiskinya.data.repository.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<SkinRepository> skinRepositoryProvider;

  public DashboardViewModel_Factory(Provider<SkinRepository> skinRepositoryProvider) {
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(skinRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<SkinRepository> skinRepositoryProvider) {
    return new DashboardViewModel_Factory(skinRepositoryProvider);
  }

  /**
   * Static path for building the view model when a repository is already in hand, bypassing the
   * provider.
   */
  public static DashboardViewModel newInstance(SkinRepository skinRepository) {
    return new DashboardViewModel(skinRepository);
  }
}
