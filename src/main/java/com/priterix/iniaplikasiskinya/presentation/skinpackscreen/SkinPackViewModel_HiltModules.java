/*
 * Registers SkinPackViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule places the view model into a map of ViewModel keyed by that name. KeyModule
 * contributes the same name to a key set. Both strings must match exactly for the lookup to find
 * this view model.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinPackViewModel_HiltModules {
  // Never instantiated; the class only groups the two nested modules.
  private SkinPackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priterix.iniaplikasiskinya.presentation.skinpackscreen.SkinPackViewModel")
    public abstract ViewModel binds(SkinPackViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priterix.iniaplikasiskinya.presentation.skinpackscreen.SkinPackViewModel";
    }
  }
}
