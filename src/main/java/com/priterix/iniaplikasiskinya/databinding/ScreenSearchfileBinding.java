/*
 * Binds the screen_searchfile layout to typed references for its eleven named child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each id in a fixed order and stops at the first
 * one it cannot find, throwing an error that names that id. When every lookup succeeds it builds
 * an instance whose final fields keep those same views for its lifetime.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

public final class ScreenSearchfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it with the narrower ConstraintLayout type
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCarifile;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ConstraintLayout linebutton;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView loadingteks;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tekansearch;

  @NonNull
  public final TextView teks;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ScreenSearchfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btnCarifile, @NonNull Button btnDelete, @NonNull Button btnSelectAll,
      @NonNull FrameLayout frameLoading, @NonNull ConstraintLayout linebutton,
      @NonNull TextView listTitle, @NonNull TextView loadingteks, @NonNull RecyclerView rvFiles,
      @NonNull TextView tekansearch, @NonNull TextView teks) {
    this.rootView = rootView;
    this.back = back;
    this.btnCarifile = btnCarifile;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.frameLoading = frameLoading;
    this.linebutton = linebutton;
    this.listTitle = listTitle;
    this.loadingteks = loadingteks;
    this.rvFiles = rvFiles;
    this.tekansearch = tekansearch;
    this.teks = teks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when a parent is given lets the inflater resolve the root's layout
    // attributes against parent and still return the root itself rather than parent, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.screen_searchfile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: if back and btnCarifile are found but btnDelete is not, id still holds
    // R.id.btnDelete at the break, so the message below names that entry in the form
    // package:id/btnDelete.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCarifile;
      Button btnCarifile = ViewBindings.findChildViewById(rootView, id);
      if (btnCarifile == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      Button btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.frameLoading;
      FrameLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.linebutton;
      ConstraintLayout linebutton = ViewBindings.findChildViewById(rootView, id);
      if (linebutton == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.loadingteks;
      TextView loadingteks = ViewBindings.findChildViewById(rootView, id);
      if (loadingteks == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tekansearch;
      TextView tekansearch = ViewBindings.findChildViewById(rootView, id);
      if (tekansearch == null) {
        break missingId;
      }

      id = R.id.teks;
      TextView teks = ViewBindings.findChildViewById(rootView, id);
      if (teks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, such as a view
      // inflated from another layout.
      return new ScreenSearchfileBinding((ConstraintLayout) rootView, back, btnCarifile, btnDelete,
          btnSelectAll, frameLoading, linebutton, listTitle, loadingteks, rvFiles, tekansearch,
          teks);
    }
    // The label and this local share a name, which Java allows because labels live in their own
    // namespace. getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
