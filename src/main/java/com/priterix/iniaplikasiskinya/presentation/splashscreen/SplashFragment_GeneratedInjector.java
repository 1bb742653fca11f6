/*
 * Declares the Hilt hook that injects dependencies into a given SplashFragment.
 */
package com.priterix.iniaplikasiskinya.presentation.splashscreen;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
