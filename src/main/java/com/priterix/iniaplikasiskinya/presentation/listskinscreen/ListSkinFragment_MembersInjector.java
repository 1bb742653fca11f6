/*
 * Fills ListSkinFragment's adapter field after the fragment object exists. injectMembers takes a
 * SkinListAdapter from the provider and passes it to injectAdapter, which assigns the field
 * directly. The field therefore cannot be private.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen;

import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.SkinListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSkinFragment_MembersInjector implements MembersInjector<ListSkinFragment> {
  private final Provider<SkinListAdapter> adapterProvider;

  public ListSkinFragment_MembersInjector(Provider<SkinListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListSkinFragment> create(
      Provider<SkinListAdapter> adapterProvider) {
    return new ListSkinFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ListSkinFragment instance) {
    // A new get() runs on each injection, so whether fragments share an adapter depends on how the
    // provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ListSkinFragment instance, SkinListAdapter adapter) {
    instance.adapter = adapter;
  }
}
