/*
 * Declares one method through which a HistoryFragment receives its injected dependencies.
 */
package com.priterix.iniaplikasiskinya.presentation.historyscreen;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
