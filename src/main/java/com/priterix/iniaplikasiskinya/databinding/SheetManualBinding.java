/*
 * Binds the sheet_manual layout, a RelativeLayout root with three child views: btnCancel,
 * btnDownload and btnTutorial. Both inflate overloads route through bind. bind looks up
 * btn_cancel, btn_download and btn_tutorial in that order and throws at the first gap, otherwise
 * returning a binding that holds all three.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

public final class SheetManualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final RelativeLayout btnDownload;

  /**
   * Typed as a RelativeLayout like btnDownload, not as a Button.
   */
  @NonNull
  public final RelativeLayout btnTutorial;

  private SheetManualBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull RelativeLayout btnDownload,
      @NonNull RelativeLayout btnTutorial) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnTutorial = btnTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind. parent is then joined only when
    // attachToParent is true, and it must be non-null.
    View root = inflater.inflate(R.layout.sheet_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetManualBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: if the first two ids resolve but btn_tutorial does not, id is R.id.btn_tutorial at
    // the break, and the thrown message names btn_tutorial.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download;
      RelativeLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      RelativeLayout btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new SheetManualBinding((RelativeLayout) rootView, btnCancel, btnDownload, btnTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
