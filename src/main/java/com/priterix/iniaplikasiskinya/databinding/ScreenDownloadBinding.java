/*
 * Binds the screen_download layout: inflate creates the tree and hands it to bind. bind resolves
 * fifteen children by id in a fixed order and throws on the first one absent; otherwise it stores
 * them with the root in a single instance. The root, which must be a ConstraintLayout, also fills
 * the coordinator field, and getRoot() returns that same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.priterix.iniaplikasiskinya.R;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ScreenDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnDownloadmanual;

  @NonNull
  public final LinearLayout btnHapus;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final CardView cardDown;

  @NonNull
  public final CardView cardNote;

  /**
   * Holds the root view rather than a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ConstraintLayout img;

  @NonNull
  public final LinearLayout linkyt;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView namafile;

  @NonNull
  public final TextView sizefile;

  @NonNull
  public final TextView teksUpdate;

  /**
   * Declared as plain View, so bind accepts a view of any class with this id and cannot throw
   * ClassCastException for it.
   */
  @NonNull
  public final View top;

  @NonNull
  public final ShapeableImageView wallpaperViewImg;

  /**
   * Stores references only; bind has already checked each one for null before calling.
   */
  private ScreenDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnDownloadmanual,
      @NonNull LinearLayout btnHapus, @NonNull LinearLayout btnReport, @NonNull CardView cardDown,
      @NonNull CardView cardNote, @NonNull ConstraintLayout coordinator,
      @NonNull ConstraintLayout img, @NonNull LinearLayout linkyt, @NonNull TextView listTitle,
      @NonNull TextView namafile, @NonNull TextView sizefile, @NonNull TextView teksUpdate,
      @NonNull View top, @NonNull ShapeableImageView wallpaperViewImg) {
    this.rootView = rootView;
    this.back = back;
    this.btnDownload = btnDownload;
    this.btnDownloadmanual = btnDownloadmanual;
    this.btnHapus = btnHapus;
    this.btnReport = btnReport;
    this.cardDown = cardDown;
    this.cardNote = cardNote;
    this.coordinator = coordinator;
    this.img = img;
    this.linkyt = linkyt;
    this.listTitle = listTitle;
    this.namafile = namafile;
    this.sizefile = sizefile;
    this.teksUpdate = teksUpdate;
    this.top = top;
    this.wallpaperViewImg = wallpaperViewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container LayoutParams and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ScreenDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root. parent, when given, only supplies the
    // root's LayoutParams; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.screen_download, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. With both back and top absent, the exception
   * names back.
   */
  @NonNull
  public static ScreenDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      // If a view with this id exists but is not an ImageView, this assignment throws
      // ClassCastException before the null test.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_Downloadmanual;
      LinearLayout btnDownloadmanual = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadmanual == null) {
        break missingId;
      }

      id = R.id.btnHapus;
      LinearLayout btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.card_down;
      CardView cardDown = ViewBindings.findChildViewById(rootView, id);
      if (cardDown == null) {
        break missingId;
      }

      id = R.id.card_note;
      CardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only after the seven
      // lookups above have succeeded.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.img;
      ConstraintLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linkyt;
      LinearLayout linkyt = ViewBindings.findChildViewById(rootView, id);
      if (linkyt == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.namafile;
      TextView namafile = ViewBindings.findChildViewById(rootView, id);
      if (namafile == null) {
        break missingId;
      }

      id = R.id.sizefile;
      TextView sizefile = ViewBindings.findChildViewById(rootView, id);
      if (sizefile == null) {
        break missingId;
      }

      id = R.id.teks_update;
      TextView teksUpdate = ViewBindings.findChildViewById(rootView, id);
      if (teksUpdate == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.wallpaperViewImg;
      ShapeableImageView wallpaperViewImg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperViewImg == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned non-null. The root is passed twice: once cast
      // as rootView and once as coordinator.
      return new ScreenDownloadBinding((ConstraintLayout) rootView, back, btnDownload,
          btnDownloadmanual, btnHapus, btnReport, cardDown, cardNote, coordinator, img, linkyt,
          listTitle, namafile, sizefile, teksUpdate, top, wallpaperViewImg);
    }
    // Yields a name such as "com.priterix.iniaplikasiskinya:id/btn_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
