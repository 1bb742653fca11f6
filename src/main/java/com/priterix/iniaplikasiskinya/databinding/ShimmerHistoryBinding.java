/*
 * Wraps the root of the shimmer_history layout, which has no child views bound, so bind only
 * checks and casts the root. Both inflate overloads either leave the view detached or add it to
 * the given parent, then pass it to bind.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priterix.iniaplikasiskinya.R;

public final class ShimmerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.shimmer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHistoryBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException named "rootView" before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHistoryBinding((LinearLayout) rootView);
  }
}
