/*
 * Declares the one entry point that injects members into a given DashboardFragment.
 */
package com.priterix.iniaplikasiskinya.presentation.dashboardscreen;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
