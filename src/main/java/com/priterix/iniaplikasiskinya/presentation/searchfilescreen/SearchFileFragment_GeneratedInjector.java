/*
 * Declares one method that injects members into a given SearchFileFragment.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen;

public interface SearchFileFragment_GeneratedInjector {
  void injectSearchFileFragment(SearchFileFragment searchFileFragment);
}
