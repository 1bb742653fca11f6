/*
 * View binding for a menu cell. inflate builds the views and passes the root to bind, which takes
 * the root as btnClick, then finds the image and the title by id, or throws naming the first id it
 * cannot find.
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
 * Binds R.layout.item_menupack. btnClick is the root itself, the tappable grid cell.
 */
public final class ItemMenupackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so a listener set on btnClick covers the whole
   * cell.
   */
  @NonNull
  public final LinearLayout btnClick;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView teksJudul;

  private ItemMenupackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClick,
      @NonNull ImageView imgMenu, @NonNull TextView teksJudul) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.imgMenu = imgMenu;
    this.teksJudul = teksJudul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenupackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenupackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so bind gets the cell's own root, not the parent; the manual
    // attach below needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_menupack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenupackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // btnClick is the root itself, cast without a lookup.
      LinearLayout btnClick = (LinearLayout) rootView;

      id = R.id.img_menu;
      // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.teks_judul;
      TextView teksJudul = ViewBindings.findChildViewById(rootView, id);
      if (teksJudul == null) {
        break missingId;
      }

      return new ItemMenupackBinding((LinearLayout) rootView, btnClick, imgMenu, teksJudul);
    }
    // Example: without teks_judul in the layout, img_menu is found, id becomes R.id.teks_judul,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
