/*
 * Makes InformasiViewModel known to Hilt's view-model map. KeyModule's @IntoSet provider adds the
 * class name to the key set. BindsModule's @Binds @IntoMap method maps that same string key to the
 * InformasiViewModel upcast to ViewModel, so the set entry and the map entry stay paired.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InformasiViewModel_HiltModules {
  private InformasiViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds. Renaming or moving the class means
      // changing both strings.
      return "com.priterix.iniaplikasiskinya.presentation.informasiscreen.InformasiViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priterix.iniaplikasiskinya.presentation.informasiscreen.InformasiViewModel")
    public abstract ViewModel binds(InformasiViewModel vm);
  }
}
