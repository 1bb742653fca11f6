/*
 * Exposes KeyModule's class-name key as a Dagger factory. get and provide both return the string
 * from KeyModule.provide once checkNotNullFromProvides confirms it is non-null, and create returns
 * one shared factory instance.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinPackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkinPackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SkinPackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SkinPackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkinPackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
