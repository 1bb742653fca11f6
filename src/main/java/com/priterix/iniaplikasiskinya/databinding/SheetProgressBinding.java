/*
 * Binds the sheet_progress layout, whose root is a LinearLayout holding btnCancel,
 * progressBarStatus and textProgress. Both inflate overloads end in bind. bind resolves
 * btn_cancel, progressBarStatus and text_progress in order, throwing naming the first missing id
 * or returning a binding with all three.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

public final class SheetProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other sheets, where btnCancel is an image view, here it is typed as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final ProgressBar progressBarStatus;

  @NonNull
  public final TextView textProgress;

  private SheetProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull ProgressBar progressBarStatus,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressBarStatus = progressBarStatus;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root itself is returned. It is attached afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sheet_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: if btn_cancel and progressBarStatus resolve but text_progress does not, id is
    // R.id.text_progress at the break, and the message names text_progress.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressBarStatus;
      ProgressBar progressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatus == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, not RelativeLayout, so a root of another type throws
      // ClassCastException here.
      return new SheetProgressBinding((LinearLayout) rootView, btnCancel, progressBarStatus,
          textProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
