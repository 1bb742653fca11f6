/*
 * Registers HistoryViewModel with Hilt's view-model map in two halves. KeyModule adds the fully
 * qualified class name to the string set marked HiltViewModelMap.KeySet. BindsModule puts the
 * HistoryViewModel instance, typed as ViewModel, into the HiltViewModelMap map under that same
 * string.
 */
package com.priterix.iniaplikasiskinya.presentation.historyscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, so the key set
      // entry and the map entry name the same view model.
      return "com.priterix.iniaplikasiskinya.presentation.historyscreen.HistoryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priterix.iniaplikasiskinya.presentation.historyscreen.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }
}
