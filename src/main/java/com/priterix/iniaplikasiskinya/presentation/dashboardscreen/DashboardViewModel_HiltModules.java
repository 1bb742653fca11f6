/*
 * Registers DashboardViewModel with Hilt's view model lookup through two Dagger modules: KeyModule
 * adds the class name to the HiltViewModelMap key set, and BindsModule binds the instance into the
 * view model map under the same string. The identical strings tie the key-set entry to its map
 * binding.
 */
package com.priterix.iniaplikasiskinya.presentation.dashboardscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priterix.iniaplikasiskinya.presentation.dashboardscreen.DashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priterix.iniaplikasiskinya.presentation.dashboardscreen.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }
}
