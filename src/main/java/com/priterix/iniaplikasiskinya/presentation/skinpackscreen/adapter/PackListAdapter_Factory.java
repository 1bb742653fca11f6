/*
 * Supplies PackListAdapter instances to Dagger through one shared factory object, and each get or
 * newInstance call builds a new adapter that takes no arguments.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen.adapter;

import dagger.internal.Factory;

public final class PackListAdapter_Factory implements Factory<PackListAdapter> {
  @Override
  public PackListAdapter get() {
    return newInstance();
  }

  public static PackListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackListAdapter newInstance() {
    return new PackListAdapter();
  }

  /**
   * This holder class is loaded only when create first runs, so the JVM initializes INSTANCE once
   * and only on demand.
   */
  private static final class InstanceHolder {
    private static final PackListAdapter_Factory INSTANCE = new PackListAdapter_Factory();
  }
}
