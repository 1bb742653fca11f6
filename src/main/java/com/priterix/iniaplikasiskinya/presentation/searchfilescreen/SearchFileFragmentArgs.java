/*
 * Carries the search-file screen's single required String argument, Namafile, in a raw HashMap
 * under the key "Namafile". An instance comes from one of three places: a Bundle, a
 * SavedStateHandle or the nested Builder. Each of these rejects a missing or null Namafile with an
 * IllegalArgumentException. toBundle and toSavedStateHandle write the value back under the same
 * key, so that key string must stay identical in every method here. equals, hashCode and toString
 * depend only on the Namafile value.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFileFragmentArgs implements NavArgs {
  /**
   * An instance made by fromBundle, fromSavedStateHandle or Builder.build always holds a non-null
   * Namafile here.
   */
  private final HashMap arguments = new HashMap();

  private SearchFileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchFileFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setNamafile calls on the
    // builder leave an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchFileFragmentArgs fromBundle(Bundle bundle) {
    SearchFileFragmentArgs __result = new SearchFileFragmentArgs();
    // Sets the loader before any value is read, so the Bundle unparcels its contents with this
    // app's class loader.
    bundle.setClassLoader(SearchFileFragmentArgs.class.getClassLoader());
    // A missing key and an explicit null value are both rejected, because the argument has no
    // default to fall back on.
    if (bundle.containsKey("Namafile")) {
      String namafile;
      namafile = bundle.getString("Namafile");
      if (namafile == null) {
        throw new IllegalArgumentException("Argument \"Namafile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Namafile", namafile);
    }
    else {
      throw new IllegalArgumentException("Required argument \"Namafile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SearchFileFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchFileFragmentArgs __result = new SearchFileFragmentArgs();
    // Applies the same checks as fromBundle. The cast below throws ClassCastException if the
    // stored value is not a String.
    if (savedStateHandle.contains("Namafile")) {
      String namafile;
      namafile = (String) savedStateHandle.get("Namafile");
      if (namafile == null) {
        throw new IllegalArgumentException("Argument \"Namafile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Namafile", namafile);
    }
    else {
      throw new IllegalArgumentException("Required argument \"Namafile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getNamafile() {
    // Returns null only when the key is absent, which no public way of building an instance
    // allows.
    return (String) arguments.get("Namafile");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey check leaves an absent argument out of the output instead of writing a null.
    if (arguments.containsKey("Namafile")) {
      String namafile = (String) arguments.get("Namafile");
      __result.putString("Namafile", namafile);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("Namafile")) {
      String namafile = (String) arguments.get("Namafile");
      __result.set("Namafile", namafile);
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
    SearchFileFragmentArgs that = (SearchFileFragmentArgs) object;
    // Two instances are equal when both have or both lack the key and their Namafile strings match
    // by String.equals. For example, two built from "x" are equal.
    if (arguments.containsKey("Namafile") != that.arguments.containsKey("Namafile")) {
      return false;
    }
    if (getNamafile() != null ? !getNamafile().equals(that.getNamafile()) : that.getNamafile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + Namafile.hashCode(), or 31 when the value is null, which is consistent with
    // equals comparing only that value.
    result = 31 * result + (getNamafile() != null ? getNamafile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFileFragmentArgs{"
        + "Namafile=" + getNamafile()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SearchFileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String Namafile) {
      if (Namafile == null) {
        throw new IllegalArgumentException("Argument \"Namafile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Namafile", Namafile);
    }

    /**
     * Each build call returns a new instance with its own copy of the current entries.
     */
    public SearchFileFragmentArgs build() {
      SearchFileFragmentArgs result = new SearchFileFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNamafile(String Namafile) {
      if (Namafile == null) {
        throw new IllegalArgumentException("Argument \"Namafile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Namafile", Namafile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getNamafile() {
      return (String) arguments.get("Namafile");
    }
  }
}
