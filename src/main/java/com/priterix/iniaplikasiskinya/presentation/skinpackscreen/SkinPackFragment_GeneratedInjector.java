/*
 * Declares one method that injects members into a given SkinPackFragment.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen;

public interface SkinPackFragment_GeneratedInjector {
  void injectSkinPackFragment(SkinPackFragment skinPackFragment);
}
