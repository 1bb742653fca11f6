/*
 * Declares the one entry point that injects members into a given MainActivity.
 */
package com.priterix.iniaplikasiskinya.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
