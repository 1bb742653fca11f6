/*
 * Binds the sheet_download layout, a RelativeLayout root holding btnCancel and btnDownload. The
 * inflate overloads hand the inflated root to bind. bind looks up btn_cancel, then btn_download,
 * and throws naming the first one missing, or builds the binding with both views.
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

public final class SheetDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCancel is an image view, while btnDownload is typed as a RelativeLayout, not a Button.
   */
  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final RelativeLayout btnDownload;

  private SheetDownloadBinding(@NonNull RelativeLayout rootView,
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
  public static SheetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it and not parent. It is added to
    // parent afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: if btn_cancel is found but btn_download is not, id is R.id.btn_download at the
    // break and the message names btn_download.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new SheetDownloadBinding((RelativeLayout) rootView, btnCancel, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
