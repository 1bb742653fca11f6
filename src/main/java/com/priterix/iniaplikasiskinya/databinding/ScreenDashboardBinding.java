/*
 * Holds typed references to the views of the screen_dashboard layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves seventeen children by id in a fixed order and throws NullPointerException naming the
 * first one it cannot find. Otherwise it builds one instance whose final fields and getRoot()
 * point into that tree. A caller that already holds an inflated tree can call bind directly.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.priterix.iniaplikasiskinya.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * The class is final and its constructor private, so every instance comes from bind, either called
 * directly or through inflate.
 */
public final class ScreenDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(); bind stores the same object in coordinator.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageCarousel carousel;

  /**
   * bind never looks this up: it assigns the root view itself, so coordinator and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final MaterialCardView courousel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout imgYt;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final LinearLayout linehistory;

  @NonNull
  public final LinearLayout linenews;

  @NonNull
  public final LinearLayout menuBug;

  @NonNull
  public final LinearLayout menuOriginalskin;

  @NonNull
  public final LinearLayout menuSkin;

  @NonNull
  public final LinearLayout menuSkinbaru;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView teksInformasi;

  @NonNull
  public final TextView teksMenu;

  @NonNull
  public final TextView teksSubscribe;

  /**
   * Only stores the arguments; its sole caller is bind, which has already null-checked each child.
   */
  private ScreenDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
      @NonNull ImageCarousel carousel, @NonNull ConstraintLayout coordinator,
      @NonNull MaterialCardView courousel, @NonNull EditText etSearch, @NonNull LinearLayout imgYt,
      @NonNull RelativeLayout layAds, @NonNull LinearLayout linehistory,
      @NonNull LinearLayout linenews, @NonNull LinearLayout menuBug,
      @NonNull LinearLayout menuOriginalskin, @NonNull LinearLayout menuSkin,
      @NonNull LinearLayout menuSkinbaru, @NonNull LinearLayout note,
      @NonNull LinearLayout searchView, @NonNull TextView teksInformasi,
      @NonNull TextView teksMenu, @NonNull TextView teksSubscribe) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.carousel = carousel;
    this.coordinator = coordinator;
    this.courousel = courousel;
    this.etSearch = etSearch;
    this.imgYt = imgYt;
    this.layAds = layAds;
    this.linehistory = linehistory;
    this.linenews = linenews;
    this.menuBug = menuBug;
    this.menuOriginalskin = menuOriginalskin;
    this.menuSkin = menuSkin;
    this.menuSkinbaru = menuSkinbaru;
    this.note = note;
    this.searchView = searchView;
    this.teksInformasi = teksInformasi;
    this.teksMenu = teksMenu;
    this.teksSubscribe = teksSubscribe;
  }

  /**
   * Narrows the View return type of the interface to ConstraintLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_* attributes are not turned into LayoutParams, and
   * the caller must attach the view itself.
   */
  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the new root rather than parent. A non-null
    // parent is used only to build the root's LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, an absent child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but that is checked only at the coordinator cast. If
   * btn_search is absent, the NullPointerException for it comes before any ClassCastException.
   */
  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_search;
      // The generic result is cast to the declared type. A view with this id but of another class
      // therefore throws ClassCastException on this assignment and never reaches the null test.
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // The cast runs here, between the carousel and courousel checks, so a root of the wrong type
      // fails only after the first two lookups succeed.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.courousel;
      MaterialCardView courousel = ViewBindings.findChildViewById(rootView, id);
      if (courousel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_yt;
      LinearLayout imgYt = ViewBindings.findChildViewById(rootView, id);
      if (imgYt == null) {
        break missingId;
      }

      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.linehistory;
      LinearLayout linehistory = ViewBindings.findChildViewById(rootView, id);
      if (linehistory == null) {
        break missingId;
      }

      id = R.id.linenews;
      LinearLayout linenews = ViewBindings.findChildViewById(rootView, id);
      if (linenews == null) {
        break missingId;
      }

      id = R.id.menu_bug;
      LinearLayout menuBug = ViewBindings.findChildViewById(rootView, id);
      if (menuBug == null) {
        break missingId;
      }

      id = R.id.menu_originalskin;
      LinearLayout menuOriginalskin = ViewBindings.findChildViewById(rootView, id);
      if (menuOriginalskin == null) {
        break missingId;
      }

      id = R.id.menu_skin;
      LinearLayout menuSkin = ViewBindings.findChildViewById(rootView, id);
      if (menuSkin == null) {
        break missingId;
      }

      id = R.id.menu_skinbaru;
      LinearLayout menuSkinbaru = ViewBindings.findChildViewById(rootView, id);
      if (menuSkinbaru == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.teks_informasi;
      TextView teksInformasi = ViewBindings.findChildViewById(rootView, id);
      if (teksInformasi == null) {
        break missingId;
      }

      id = R.id.teks_menu;
      TextView teksMenu = ViewBindings.findChildViewById(rootView, id);
      if (teksMenu == null) {
        break missingId;
      }

      id = R.id.teks_subscribe;
      TextView teksSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (teksSubscribe == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast again for the
      // rootView field, so it and coordinator refer to one view.
      return new ScreenDashboardBinding((ConstraintLayout) rootView, btnSearch, carousel,
          coordinator, courousel, etSearch, imgYt, layAds, linehistory, linenews, menuBug,
          menuOriginalskin, menuSkin, menuSkinbaru, note, searchView, teksInformasi, teksMenu,
          teksSubscribe);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.priterix.iniaplikasiskinya:id/note" when note is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported. For example, if both note and teks_menu are absent, the
    // message names note, because lookups stop at the first failure in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
