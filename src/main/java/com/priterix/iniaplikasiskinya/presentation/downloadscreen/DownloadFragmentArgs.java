/*
 * Holds the single required SkinData argument of the download screen and converts it between a
 * Bundle, a SavedStateHandle and this typed object. Both from methods reject a missing or null
 * SkinData with IllegalArgumentException, and Builder applies the same null check, so each
 * instance carries a non-null model. toBundle and toSavedStateHandle pick Parcelable or
 * Serializable storage from SkinModel's type at runtime.
 */
package com.priterix.iniaplikasiskinya.presentation.downloadscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel;

import java.io.Serializable;
import java.util.HashMap;

public class DownloadFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the no-arg constructor leaves it empty until a from
   * method fills it.
   */
  private final HashMap arguments = new HashMap();

  private DownloadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DownloadFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later changes to the builder's map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DownloadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DownloadFragmentArgs __result = new DownloadFragmentArgs();
    // Gives the bundle this class's loader so it can unmarshal SkinModel when the value is read.
    bundle.setClassLoader(DownloadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SkinData")) {
      // The type test runs on SkinModel's class, so the unsupported branch is taken only when it
      // implements neither interface.
      if (Parcelable.class.isAssignableFrom(SkinModel.class) || Serializable.class.isAssignableFrom(SkinModel.class)) {
        SkinModel skinData = (SkinModel) bundle.get("SkinData");
        if (skinData == null) {
          throw new IllegalArgumentException("Argument \"SkinData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SkinData", skinData);
      } else {
        throw new UnsupportedOperationException(SkinModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"SkinData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DownloadFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DownloadFragmentArgs __result = new DownloadFragmentArgs();
    if (savedStateHandle.contains("SkinData")) {
      // Unlike fromBundle, the value is read directly with no class loader or type check before
      // the cast.
      SkinModel skinData = (SkinModel) savedStateHandle.get("SkinData");
      if (skinData == null) {
        throw new IllegalArgumentException("Argument \"SkinData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SkinData", skinData);
    } else {
      throw new IllegalArgumentException("Required argument \"SkinData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SkinModel getSkinData() {
    // Every construction path stores SkinData, so the cast returns the stored model.
    return (SkinModel) arguments.get("SkinData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("SkinData")) {
      SkinModel skinData = (SkinModel) arguments.get("SkinData");
      // Parcelable is tried first, so a type implementing both interfaces is stored as a
      // parcelable; a null value also takes this branch, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(SkinModel.class) || skinData == null) {
        __result.putParcelable("SkinData", Parcelable.class.cast(skinData));
      } else if (Serializable.class.isAssignableFrom(SkinModel.class)) {
        __result.putSerializable("SkinData", Serializable.class.cast(skinData));
      } else {
        throw new UnsupportedOperationException(SkinModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("SkinData")) {
      SkinModel skinData = (SkinModel) arguments.get("SkinData");
      // Same preference order as toBundle, under the same key that fromSavedStateHandle reads
      // back.
      if (Parcelable.class.isAssignableFrom(SkinModel.class) || skinData == null) {
        __result.set("SkinData", Parcelable.class.cast(skinData));
      } else if (Serializable.class.isAssignableFrom(SkinModel.class)) {
        __result.set("SkinData", Serializable.class.cast(skinData));
      } else {
        throw new UnsupportedOperationException(SkinModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DownloadFragmentArgs that = (DownloadFragmentArgs) object;
    // Key presence is checked before values so a missing argument is not matched with a stored
    // null.
    if (arguments.containsKey("SkinData") != that.arguments.containsKey("SkinData")) {
      return false;
    }
    if (getSkinData() != null ? !getSkinData().equals(that.getSkinData()) : that.getSkinData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null SkinData adds 0; otherwise the result is 31 plus the model's hash code.
    result = 31 * result + (getSkinData() != null ? getSkinData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DownloadFragmentArgs{"
        + "SkinData=" + getSkinData()
        + "}";
  }

  /**
   * Mutable argument set for creating or changing an instance; both constructors leave SkinData
   * set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DownloadFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SkinModel SkinData) {
      if (SkinData == null) {
        throw new IllegalArgumentException("Argument \"SkinData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SkinData", SkinData);
    }

    @NonNull
    public DownloadFragmentArgs build() {
      DownloadFragmentArgs result = new DownloadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSkinData(@NonNull SkinModel SkinData) {
      // Checks null at runtime because the annotation alone does not stop Java callers passing
      // null.
      if (SkinData == null) {
        throw new IllegalArgumentException("Argument \"SkinData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SkinData", SkinData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SkinModel getSkinData() {
      return (SkinModel) arguments.get("SkinData");
    }
  }
}
