/*
 * Binds the screen_listskin layout: inflate builds the tree and delegates to bind. bind finds four
 * required children by id in a fixed order and stores them with the ConstraintLayout root, or
 * throws NullPointerException naming the first id it could not find. The fields match the history
 * binding, except that no teksdata view is required.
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
 * Final and constructed only in bind; since every field is final, a binding keeps referring to the
 * tree it was built from.
 */
public final class ScreenListskinBinding implements ViewBinding {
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

  /**
   * Stores the references; the null checks have already run in bind.
   */
  private ScreenListskinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView listTitle, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView skinList) {
    this.rootView = rootView;
    this.back = back;
    this.listTitle = listTitle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skinList = skinList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams and stays detached until the caller adds it.
   */
  @NonNull
  public static ScreenListskinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenListskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's LayoutParams while inflate still
    // returns the root rather than parent.
    View root = inflater.inflate(R.layout.screen_listskin, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenListskinBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // With only shimmerViewContainer and skinList absent, the exception names
    // shimmerViewContainer, because it is checked first.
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

      // Because the root is cast only here, a wrong root type surfaces as ClassCastException after
      // all four children were found.
      return new ScreenListskinBinding((ConstraintLayout) rootView, back, listTitle,
          shimmerViewContainer, skinList);
    }
    // Yields a name such as "com.priterix.iniaplikasiskinya:id/skinList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
