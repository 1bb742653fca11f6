/*
 * Builds InformasiViewModel objects for Dagger. The factory keeps a SkinRepository provider, and
 * each get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor. create() wraps a provider, and newInstance can be called directly when a repository
 * is already in hand.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen;

import com.priterix.iniaplikasiskinya.data.repository.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformasiViewModel_Factory implements Factory<InformasiViewModel> {
  private final Provider<SkinRepository> skinRepositoryProvider;

  public InformasiViewModel_Factory(Provider<SkinRepository> skinRepositoryProvider) {
    this.skinRepositoryProvider = skinRepositoryProvider;
  }

  @Override
  public InformasiViewModel get() {
    // The repository is fetched on every call. Whether calls share one repository therefore
    // depends on the provider's scope, not on this factory.
    return newInstance(skinRepositoryProvider.get());
  }

  public static InformasiViewModel_Factory create(
      Provider<SkinRepository> skinRepositoryProvider) {
    return new InformasiViewModel_Factory(skinRepositoryProvider);
  }

  public static InformasiViewModel newInstance(SkinRepository skinRepository) {
    return new InformasiViewModel(skinRepository);
  }
}
