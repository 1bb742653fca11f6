/*
 * Exposes the InformasiViewModel key string as a Dagger Factory. get() and the static provide()
 * both call KeyModule.provide() and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws if it is null. create() hands out one
 * shared instance.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformasiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InformasiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InformasiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory holds no fields, so every create() call can return this single object. The JVM
     * creates it when InstanceHolder is first touched.
     */
    private static final InformasiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformasiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
