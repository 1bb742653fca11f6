/*
 * View binding for a file row. inflate builds the views from the layout, then bind looks up the
 * check box, icon and name by id in that order and wraps them with the LinearLayout root. The
 * first lookup that fails stops the search and raises an error naming that id.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

/**
 * Binds R.layout.item_file, one found file: icon, name and a selection check box.
 */
public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectFolder;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFolder;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectFolder,
      @NonNull ImageView ivFile, @NonNull TextView tvFolder) {
    this.rootView = rootView;
    this.cbSelectFolder = cbSelectFolder;
    this.ivFile = ivFile;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind gets the row's own root rather than the parent,
    // which is attached by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order. Example: if the layout lacks ivFile, the check box is found,
      // id becomes R.id.ivFile, the break skips tvFolder, and the message ends in ":id/ivFile".
      id = R.id.cbSelectFolder;
      CheckBox cbSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectFolder == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast requires the root to be a
      // LinearLayout, else ClassCastException.
      return new ItemFileBinding((LinearLayout) rootView, cbSelectFolder, ivFile, tvFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
