/*
 * Binds the sheet_penginstalan layout, exposing only its RelativeLayout root because the layout
 * has no id-bound child views. bind just rejects null and casts, and both inflate overloads end
 * there.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priterix.iniaplikasiskinya.R;

public final class SheetPenginstalanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SheetPenginstalanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPenginstalanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPenginstalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back, then added to parent only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_penginstalan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPenginstalanBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root throws here with the message
    // rootView before it reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a RelativeLayout.
    return new SheetPenginstalanBinding((RelativeLayout) rootView);
  }
}
