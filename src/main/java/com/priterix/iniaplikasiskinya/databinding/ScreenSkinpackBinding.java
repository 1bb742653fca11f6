/*
 * Binds the screen_skinpack layout to typed references for its ConstraintLayout root and four
 * child views: back, categoriesTitle, menuList and textSquad. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the four ids in order and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

public final class ScreenSkinpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView categoriesTitle;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView textSquad;

  /**
   * Reached only through bind, after all four lookups have returned non-null views.
   */
  private ScreenSkinpackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView categoriesTitle, @NonNull RecyclerView menuList,
      @NonNull TextView textSquad) {
    this.rootView = rootView;
    this.back = back;
    this.categoriesTitle = categoriesTitle;
    this.menuList = menuList;
    this.textSquad = textSquad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSkinpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSkinpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the returned view is the layout root and not
    // parent. It is then added by hand only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_skinpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSkinpackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: if back and categories_title resolve but menuList does not, the break leaves id at
    // R.id.menuList. The error then names menuList, and text_squad is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.categories_title;
      TextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.text_squad;
      TextView textSquad = ViewBindings.findChildViewById(rootView, id);
      if (textSquad == null) {
        break missingId;
      }

      // ClassCastException here if the given root is not a ConstraintLayout.
      return new ScreenSkinpackBinding((ConstraintLayout) rootView, back, categoriesTitle,
          menuList, textSquad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
