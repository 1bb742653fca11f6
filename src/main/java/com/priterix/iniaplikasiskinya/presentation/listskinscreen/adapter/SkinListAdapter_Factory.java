/*
 * Supplies SkinListAdapter instances for Dagger. One shared, stateless factory object answers
 * every get call with a new adapter built by its no-argument constructor.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinListAdapter_Factory implements Factory<SkinListAdapter> {
  @Override
  public SkinListAdapter get() {
    return newInstance();
  }

  public static SkinListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkinListAdapter newInstance() {
    return new SkinListAdapter();
  }

  // The holder class delays creating the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final SkinListAdapter_Factory INSTANCE = new SkinListAdapter_Factory();
  }
}
