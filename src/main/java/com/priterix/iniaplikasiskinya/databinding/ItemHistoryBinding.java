/*
 * View binding for a history row. inflate builds the views and passes the root to bind, which
 * finds the two text views by id and wraps them with the LinearLayout root, or throws naming the
 * first id it cannot find.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

/**
 * Binds R.layout.item_history, one install record: pack name and date.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTanggal;

  @NonNull
  public final TextView categoryTitle;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryTanggal,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTanggal = categoryTanggal;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so bind gets the row's own root, not the parent; the manual
    // attach below needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // categoryTanggal is checked before categoryTitle, so if both are missing the error names
      // categoryTanggal.
      id = R.id.categoryTanggal;
      TextView categoryTanggal = ViewBindings.findChildViewById(rootView, id);
      if (categoryTanggal == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemHistoryBinding((LinearLayout) rootView, categoryTanggal, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
