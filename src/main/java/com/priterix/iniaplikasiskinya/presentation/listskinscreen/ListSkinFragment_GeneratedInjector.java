/*
 * Declares one method through which a ListSkinFragment receives its injected dependencies.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen;

public interface ListSkinFragment_GeneratedInjector {
  void injectListSkinFragment(ListSkinFragment listSkinFragment);
}
