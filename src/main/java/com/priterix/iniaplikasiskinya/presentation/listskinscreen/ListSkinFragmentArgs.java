/*
 * Holds the one navigation argument of ListSkinFragment, the boolean isSearch, in a raw HashMap
 * under the key "isSearch". fromBundle and fromSavedStateHandle read the value and throw
 * IllegalArgumentException when it is absent, because it has no default. toBundle and
 * toSavedStateHandle write it back only when the key is present. Builder seeds or copies its own
 * map, and build() passes that map to the private constructor, which copies it, so changing the
 * Builder later leaves built instances unchanged.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListSkinFragmentArgs implements NavArgs {
  /**
   * Values are boxed Boolean. Every public way to get an instance puts this key: both
   * from-methods, and Builder.build() fed by either Builder constructor. That is why the getters
   * can unbox without a containsKey check.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ListSkinFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ListSkinFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ListSkinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ListSkinFragmentArgs __result = new ListSkinFragmentArgs();
    // Sets the app's class loader before any read, so Parcelable contents of the bundle can be
    // unmarshalled.
    bundle.setClassLoader(ListSkinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSearch")) {
      boolean isSearch;
      isSearch = bundle.getBoolean("isSearch");
      __result.arguments.put("isSearch", isSearch);
    } else {
      throw new IllegalArgumentException("Required argument \"isSearch\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ListSkinFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ListSkinFragmentArgs __result = new ListSkinFragmentArgs();
    if (savedStateHandle.contains("isSearch")) {
      boolean isSearch;
      // The generic get is inferred as Boolean here and unboxed into the primitive local.
      isSearch = savedStateHandle.get("isSearch");
      __result.arguments.put("isSearch", isSearch);
    } else {
      throw new IllegalArgumentException("Required argument \"isSearch\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public boolean getIsSearch() {
    return (boolean) arguments.get("isSearch");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the value only when the key is present, so an instance without it round-trips to an
    // empty Bundle rather than a default false.
    if (arguments.containsKey("isSearch")) {
      boolean isSearch = (boolean) arguments.get("isSearch");
      __result.putBoolean("isSearch", isSearch);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSearch")) {
      boolean isSearch = (boolean) arguments.get("isSearch");
      __result.set("isSearch", isSearch);
    }
    return __result;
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
    ListSkinFragmentArgs that = (ListSkinFragmentArgs) object;
    // Presence is compared before the value. Two instances are equal only if both carry isSearch
    // and the two booleans match.
    if (arguments.containsKey("isSearch") != that.arguments.containsKey("isSearch")) {
      return false;
    }
    if (getIsSearch() != that.getIsSearch()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier hash seeded with 1. True gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getIsSearch() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ListSkinFragmentArgs{"
        + "isSearch=" + getIsSearch()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setIsSearch on this Builder never changes the original
     * instance.
     */
    public Builder(ListSkinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isSearch) {
      this.arguments.put("isSearch", isSearch);
    }

    @NonNull
    public ListSkinFragmentArgs build() {
      // The constructor copies this map with putAll, so the Builder can keep being changed and
      // reused after build().
      ListSkinFragmentArgs result = new ListSkinFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsSearch(boolean isSearch) {
      this.arguments.put("isSearch", isSearch);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsSearch() {
      return (boolean) arguments.get("isSearch");
    }
  }
}
