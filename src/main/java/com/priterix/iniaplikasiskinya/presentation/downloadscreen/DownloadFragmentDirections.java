/*
 * Builds the one navigation action out of the download screen, which carries a required non-null
 * Namafile string. The action object keeps Namafile in a map, rejects null in both the constructor
 * and the setter, writes it to a Bundle in getArguments, and compares and hashes by that string
 * plus the action ID.
 */
package com.priterix.iniaplikasiskinya.presentation.downloadscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priterix.iniaplikasiskinya.R;

import java.util.HashMap;

public class DownloadFragmentDirections {
  private DownloadFragmentDirections() {
  }

  @NonNull
  public static ActionDownloadFragmenttoSearchFileFragment actionDownloadFragmenttoSearchFileFragment(
      @NonNull String Namafile) {
    return new ActionDownloadFragmenttoSearchFileFragment(Namafile);
  }

  public static class ActionDownloadFragmenttoSearchFileFragment implements NavDirections {
    /**
     * Raw map; the constructor always stores Namafile and the setter refuses null, so getNamafile
     * returns a non-null string.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDownloadFragmenttoSearchFileFragment(@NonNull String Namafile) {
      // Enforces the @NonNull contract at runtime with an IllegalArgumentException naming the
      // argument.
      if (Namafile == null) {
        throw new IllegalArgumentException("Argument \"Namafile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Namafile", Namafile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadFragmenttoSearchFileFragment setNamafile(@NonNull String Namafile) {
      if (Namafile == null) {
        throw new IllegalArgumentException("Argument \"Namafile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Namafile", Namafile);
      // Returning this lets a caller chain setNamafile onto the factory result before navigating.
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Namafile")) {
        String Namafile = (String) arguments.get("Namafile");
        __result.putString("Namafile", Namafile);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadFragmenttoSearchFileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNamafile() {
      return (String) arguments.get("Namafile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDownloadFragmenttoSearchFileFragment that = (ActionDownloadFragmenttoSearchFileFragment) object;
      if (arguments.containsKey("Namafile") != that.arguments.containsKey("Namafile")) {
        return false;
      }
      // Written null-safe, although both sides are non-null here since every path stores a
      // non-null string.
      if (getNamafile() != null ? !getNamafile().equals(that.getNamafile()) : that.getNamafile() != null) {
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
      // Example: a Namafile with hash h gives 31 + h, then 31*(31 + h) plus the action ID; int
      // arithmetic wraps on overflow without error.
      result = 31 * result + (getNamafile() != null ? getNamafile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadFragmenttoSearchFileFragment(actionId=" + getActionId() + "){"
          + "Namafile=" + getNamafile()
          + "}";
    }
  }
}
