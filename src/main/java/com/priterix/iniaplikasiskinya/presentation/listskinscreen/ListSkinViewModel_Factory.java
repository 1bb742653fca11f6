/*
 * Builds ListSkinViewModel objects for Dagger. The factory stores a SkinRepository provider, and
 * each get() pulls a repository from it and hands it to newInstance, which calls the constructor.
 * create() only wraps a provider, and newInstance serves callers that already hold a repository.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen;

import com.priterix.iniaplikasiskinya.data.repository.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListSkinViewModel_Factory implements Factory<ListSkinViewModel> {
  private final Provider<SkinRepository> skinRepositoryProvider;

  public ListSkinViewModel_Factory(Provider<SkinRepository> skinRepositoryProvider) {
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  @Override
  public ListSkinViewModel get() {
    // The repository is resolved at each call, not at factory creation, so its sharing follows the
    // provider's scope.
    return newInstance(skinRepositoryProvider.get());
  }

  public static ListSkinViewModel_Factory create(
      Provider<SkinRepository> skinRepositoryProvider) {
    return new ListSkinViewModel_Factory(skinRepositoryProvider);
  }

  public static ListSkinViewModel newInstance(SkinRepository skinRepository) {
    return new ListSkinViewModel(skinRepository);
  }
}
