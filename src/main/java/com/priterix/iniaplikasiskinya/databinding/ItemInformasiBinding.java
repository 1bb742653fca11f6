/*
 * View binding for an announcement row. inflate builds the views and passes the root to bind,
 * which finds the two text views and the image by id and wraps them with the LinearLayout root, or
 * throws naming the first id it cannot find.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

/**
 * Binds R.layout.item_informasi, one announcement row: picture, text and date.
 */
public final class ItemInformasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTanggal;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView imginformasi;

  private ItemInformasiBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryTanggal,
      @NonNull TextView categoryTitle, @NonNull ImageView imginformasi) {
    this.rootView = rootView;
    this.categoryTanggal = categoryTanggal;
    this.categoryTitle = categoryTitle;
    this.imginformasi = imginformasi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so bind gets the row's own root, not the parent; the manual
    // attach below needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_informasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformasiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      // imginformasi is looked up last; if only it is missing, both text views are found first and
      // the error still names R.id.imginformasi.
      id = R.id.imginformasi;
      ImageView imginformasi = ViewBindings.findChildViewById(rootView, id);
      if (imginformasi == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout, else ClassCastException.
      return new ItemInformasiBinding((LinearLayout) rootView, categoryTanggal, categoryTitle,
          imginformasi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
