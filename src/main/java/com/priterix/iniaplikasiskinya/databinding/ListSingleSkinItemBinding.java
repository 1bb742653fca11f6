/*
 * View binding for a skin grid cell. inflate builds the views and passes the root to bind, which
 * finds the title, takes the root as listWallpaperItem, and finds the image. The first id it
 * cannot find is named in the error.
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
 * Binds R.layout.list_single_skin_item. listWallpaperItem is the root itself, the tappable cell.
 */
public final class ListSingleSkinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Same object as rootView, so anything set on it applies to the whole cell.
   */
  @NonNull
  public final LinearLayout listWallpaperItem;

  @NonNull
  public final ImageView listwallpaperimg;

  private ListSingleSkinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryTitle,
      @NonNull LinearLayout listWallpaperItem, @NonNull ImageView listwallpaperimg) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.listWallpaperItem = listWallpaperItem;
    this.listwallpaperimg = listwallpaperimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleSkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so bind gets the cell's own root, not the parent; the manual
    // attach below needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_single_skin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleSkinItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.categoryTitle;
      // categoryTitle is checked before the root cast, so a layout missing it reports the missing
      // id even if its root is not a LinearLayout. With categoryTitle present, a root of another
      // type throws ClassCastException at the cast below.
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // listWallpaperItem is the root itself, cast without a lookup.
      LinearLayout listWallpaperItem = (LinearLayout) rootView;

      id = R.id.listwallpaperimg;
      ImageView listwallpaperimg = ViewBindings.findChildViewById(rootView, id);
      if (listwallpaperimg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ListSingleSkinItemBinding((LinearLayout) rootView, categoryTitle,
          listWallpaperItem, listwallpaperimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
