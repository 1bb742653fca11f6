/*
 * Binds the screen_history layout, whose root must be a ConstraintLayout, to five child views
 * looked up by id. inflate builds the tree and calls bind. bind returns an instance holding the
 * root and those children, or throws NullPointerException naming the first id it could not find.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priterix.iniaplikasiskinya.R;

/**
 * Unlike the dashboard and download bindings, no public field here aliases the root; each one is a
 * looked-up child.
 */
public final class ScreenHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView skinList;

  @NonNull
  public final TextView teksdata;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private ScreenHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView listTitle, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView skinList, @NonNull TextView teksdata) {
    this.rootView = rootView;
    this.back = back;
    this.listTitle = listTitle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skinList = skinList;
    this.teksdata = teksdata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is attached to parent only when attachToParent is true.
   */
  @NonNull
  public static ScreenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root instead of parent; parent only provides
    // LayoutParams here.
    View root = inflater.inflate(R.layout.screen_history, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Checks run in the order back, list_title, shimmerViewContainer, skinList, teksdata. A layout
    // lacking both skinList and teksdata reports skinList.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.skinList;
      RecyclerView skinList = ViewBindings.findChildViewById(rootView, id);
      if (skinList == null) {
        break missingId;
      }

      id = R.id.teksdata;
      TextView teksdata = ViewBindings.findChildViewById(rootView, id);
      if (teksdata == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root of another type therefore
      // throws ClassCastException only once every child was found.
      return new ScreenHistoryBinding((ConstraintLayout) rootView, back, listTitle,
          shimmerViewContainer, skinList, teksdata);
    }
    // Gives the full resource name, for example "com.priterix.iniaplikasiskinya:id/teksdata" when
    // teksdata is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
