/*
 * Binds the sheet_gagaldownload layout, a RelativeLayout root with btnCancel and btnDownload. It
 * uses the same ids, btn_cancel and btn_download, as the download sheet. The inflate overloads
 * pass the inflated root to bind. bind resolves both ids in order and throws naming the first
 * missing one.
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

public final class SheetGagaldownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final RelativeLayout btnDownload;

  /**
   * Callers cannot construct this directly. bind supplies both child views only after confirming
   * each exists.
   */
  private SheetGagaldownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull RelativeLayout btnDownload) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGagaldownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGagaldownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the lookups in bind search only beneath this layout's own root, sharing ids with
    // other sheets cannot pick up their views. The root is attached to parent only on request.
    View root = inflater.inflate(R.layout.sheet_gagaldownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGagaldownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // If btn_cancel is absent, the break happens before btn_download is tried, so only btn_cancel
    // is reported even when both are missing.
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

      // The cast requires a RelativeLayout root, or ClassCastException is thrown.
      return new SheetGagaldownloadBinding((RelativeLayout) rootView, btnCancel, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
