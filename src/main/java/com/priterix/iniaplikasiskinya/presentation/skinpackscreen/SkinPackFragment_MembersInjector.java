/*
 * Fills SkinPackFragment's adapter field. injectMembers asks the stored provider for a
 * PackListAdapter and passes it to injectAdapter, which assigns the field directly. The field
 * therefore cannot be private, and injection must run before the fragment uses the adapter.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen;

import com.priterix.iniaplikasiskinya.presentation.skinpackscreen.adapter.PackListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinPackFragment_MembersInjector implements MembersInjector<SkinPackFragment> {
  // Supplies the adapter each time injectMembers runs.
  private final Provider<PackListAdapter> adapterProvider;

  public SkinPackFragment_MembersInjector(Provider<PackListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SkinPackFragment> create(
      Provider<PackListAdapter> adapterProvider) {
    return new SkinPackFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SkinPackFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SkinPackFragment instance, PackListAdapter adapter) {
    instance.adapter = adapter;
  }
}
