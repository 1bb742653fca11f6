/*
 * Exposes the splash-to-dashboard navigation action as an argument-free NavDirections built from
 * its action id.
 */
package com.priterix.iniaplikasiskinya.presentation.splashscreen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priterix.iniaplikasiskinya.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmenttoDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragmenttoDashboardFragment);
  }
}
