/*
 * Creates InformasiAdapter objects, which need no dependencies. get() delegates to newInstance,
 * which calls the no-argument constructor. create() returns one shared factory held in a nested
 * class that is initialized on first use.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen.adapter;

import dagger.internal.Factory;

public final class InformasiAdapter_Factory implements Factory<InformasiAdapter> {
  @Override
  public InformasiAdapter get() {
    return newInstance();
  }

  public static InformasiAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformasiAdapter newInstance() {
    return new InformasiAdapter();
  }

  private static final class InstanceHolder {
    private static final InformasiAdapter_Factory INSTANCE = new InformasiAdapter_Factory();
  }
}
