/*
 * Describes the navigation action from ListSkinFragment to the download screen, carrying one
 * required SkinModel under the key "SkinData". The static factory returns an
 * ActionListSkinFragmenttoDownloadFragment. That object refuses null both at construction and in
 * setSkinData. When asked for getArguments, it packs the model into a fresh Bundle, and
 * getActionId names the action with R.id.action_listSkinFragmenttoDownloadFragment.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priterix.iniaplikasiskinya.R;
import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel;

import java.io.Serializable;
import java.util.HashMap;

public class ListSkinFragmentDirections {
  private ListSkinFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionListSkinFragmenttoDownloadFragment actionListSkinFragmenttoDownloadFragment(
      @NonNull SkinModel SkinData) {
    return new ActionListSkinFragmenttoDownloadFragment(SkinData);
  }

  /**
   * A mutable NavDirections object: setSkinData replaces the argument in place and returns the
   * same object for chaining.
   */
  public static class ActionListSkinFragmenttoDownloadFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Both the constructor and setSkinData check for null, so
     * "SkinData" always holds a non-null SkinModel.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListSkinFragmenttoDownloadFragment(@NonNull SkinModel SkinData) {
      if (SkinData == null) {
        throw new IllegalArgumentException("Argument \"SkinData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SkinData", SkinData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionListSkinFragmenttoDownloadFragment setSkinData(@NonNull SkinModel SkinData) {
      if (SkinData == null) {
        throw new IllegalArgumentException("Argument \"SkinData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SkinData", SkinData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not touch this
      // action's stored argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("SkinData")) {
        SkinModel SkinData = (SkinModel) arguments.get("SkinData");
        // Picks the Bundle method from SkinModel's declared type at run time, trying Parcelable
        // first and then Serializable. A null value would also take the Parcelable branch because
        // Class.cast(null) returns null. If SkinModel is neither type, the call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SkinModel.class) || SkinData == null) {
          __result.putParcelable("SkinData", (Parcelable) Parcelable.class.cast(SkinData));
        } else if (Serializable.class.isAssignableFrom(SkinModel.class)) {
          __result.putSerializable("SkinData", (Serializable) Serializable.class.cast(SkinData));
        } else {
          throw new UnsupportedOperationException(SkinModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_listSkinFragmenttoDownloadFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SkinModel getSkinData() {
      return (SkinModel) arguments.get("SkinData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      ActionListSkinFragmenttoDownloadFragment that = (ActionListSkinFragmenttoDownloadFragment) object;
      if (arguments.containsKey("SkinData") != that.arguments.containsKey("SkinData")) {
        return false;
      }
      // Compares the two models by equals, falling back to a reference check against null, so
      // SkinModel's own equals decides whether two actions match.
      if (getSkinData() != null ? !getSkinData().equals(that.getSkinData()) : that.getSkinData() != null) {
        return false;
      }
      // The action id is a constant for this class, so this check only matters if the id resource
      // value changes between compared objects.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds the model's hash and then the action id into the 31-multiplier chain. For example, a
      // model hash h and id a give 31*(31+h)+a.
      result = 31 * result + (getSkinData() != null ? getSkinData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Includes the action id and the model's own toString, for logging navigation calls.
      return "ActionListSkinFragmenttoDownloadFragment(actionId=" + getActionId() + "){"
          + "SkinData=" + getSkinData()
          + "}";
    }
  }
}
