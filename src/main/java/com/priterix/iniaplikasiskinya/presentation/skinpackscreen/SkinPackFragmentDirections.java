/*
 * Describes the navigation action from the skin-pack screen to the list-skin screen, which carries
 * one boolean argument, isSearch. The static method creates the action object, and its constructor
 * fills the map so isSearch is always present. getArguments copies the flag into a Bundle under
 * the key "isSearch", and getActionId returns the action's resource id for navigation. equals and
 * hashCode combine the flag with that action id.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.priterix.iniaplikasiskinya.R;

import java.util.HashMap;

public class SkinPackFragmentDirections {
  private SkinPackFragmentDirections() {
  }

  public static ActionSkinPackFragmenttoListSkinFragment actionSkinPackFragmenttoListSkinFragment(
      boolean isSearch) {
    return new ActionSkinPackFragmenttoListSkinFragment(isSearch);
  }

  public static class ActionSkinPackFragmenttoListSkinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSkinPackFragmenttoListSkinFragment(boolean isSearch) {
      // Storing the flag here means every instance holds the key, so the unboxing casts in
      // getIsSearch and getArguments never meet a null.
      arguments.put("isSearch", isSearch);
    }

    @SuppressWarnings("unchecked")
    public ActionSkinPackFragmenttoListSkinFragment setIsSearch(boolean isSearch) {
      this.arguments.put("isSearch", isSearch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("isSearch")) {
        boolean isSearch = (boolean) arguments.get("isSearch");
        __outArgs.putBoolean("isSearch", isSearch);
      }
      return __outArgs;
    }

    @Override
    public int getActionId() {
      return R.id.action_skinPackFragmenttoListSkinFragment;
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
      ActionSkinPackFragmenttoListSkinFragment that = (ActionSkinPackFragmenttoListSkinFragment) object;
      if (arguments.containsKey("isSearch") != that.arguments.containsKey("isSearch")) {
        return false;
      }
      // Instances are equal only when both the flag and the action id match.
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
      // With isSearch true and an action id of N, the result is 31 * (31 + 1) + N, which is 992 +
      // N.
      result = 31 * result + (getIsSearch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSkinPackFragmenttoListSkinFragment(actionId=" + getActionId() + "){"
          + "isSearch=" + getIsSearch()
          + "}";
    }
  }
}
