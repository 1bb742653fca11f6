/*
 * Builds navigation directions out of the dashboard screen: three destinations need only an action
 * ID, while the list-skin action carries an isSearch boolean. The argument-carrying class keeps
 * its value in a map, copies it into a Bundle in getArguments, and defines equality and hashing
 * over that argument plus the action ID, so two directions built the same way compare equal.
 */
package com.priterix.iniaplikasiskinya.presentation.dashboardscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priterix.iniaplikasiskinya.R;

import java.util.HashMap;

public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static ActionDashboardFragmenttoListSkinFragment actionDashboardFragmenttoListSkinFragment(
      boolean isSearch) {
    return new ActionDashboardFragmenttoListSkinFragment(isSearch);
  }

  @NonNull
  public static NavDirections actionDashboardFragmenttoHistoryFragment() {
    // ActionOnlyNavDirections carries just the action ID with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmenttoHistoryFragment);
  }

  @NonNull
  public static NavDirections actionDashboardFragmenttoSkinPackFragment() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmenttoSkinPackFragment);
  }

  @NonNull
  public static NavDirections actionDashboardFragmenttoInformasiFragment() {
    return new ActionOnlyNavDirections(R.id.action_dashboardFragmenttoInformasiFragment);
  }

  public static class ActionDashboardFragmenttoListSkinFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts isSearch and nothing removes it,
     * so the unboxing cast in getIsSearch always finds a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDashboardFragmenttoListSkinFragment(boolean isSearch) {
      this.arguments.put("isSearch", isSearch);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDashboardFragmenttoListSkinFragment setIsSearch(boolean isSearch) {
      // Returns this so the setter can be chained onto the factory call before navigating.
      this.arguments.put("isSearch", isSearch);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Since the key is always present, the returned bundle always contains isSearch.
      if (arguments.containsKey("isSearch")) {
        boolean isSearch = (boolean) arguments.get("isSearch");
        __result.putBoolean("isSearch", isSearch);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dashboardFragmenttoListSkinFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearch() {
      return (boolean) arguments.get("isSearch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDashboardFragmenttoListSkinFragment that = (ActionDashboardFragmenttoListSkinFragment) object;
      // Key presence is compared first so an absent argument is never treated as equal to a stored
      // one.
      if (arguments.containsKey("isSearch") != that.arguments.containsKey("isSearch")) {
        return false;
      }
      if (getIsSearch() != that.getIsSearch()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: isSearch true gives 31*1+1 = 32, then 31*32 = 992 plus the action ID; false gives
      // 31, then 961 plus the action ID.
      result = 31 * result + (getIsSearch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDashboardFragmenttoListSkinFragment(actionId=" + getActionId() + "){"
          + "isSearch=" + getIsSearch()
          + "}";
    }
  }
}
