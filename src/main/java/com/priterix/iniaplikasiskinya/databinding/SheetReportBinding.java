/*
 * Binds the sheet_report layout, a RelativeLayout root holding btnCancel, btnSend and the text
 * field etKeterangan. Both inflate overloads hand the root to bind. bind looks up btn_cancel,
 * btn_send and et_keterangan in order, throws naming the first missing id, and otherwise returns a
 * binding with all three.
 */
package com.priterix.iniaplikasiskinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priterix.iniaplikasiskinya.R;

public final class SheetReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final RelativeLayout btnSend;

  /**
   * An editable text view; its content is read and written through the usual EditText methods on
   * this field.
   */
  @NonNull
  public final AppCompatEditText etKeterangan;

  private SheetReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull RelativeLayout btnSend,
      @NonNull AppCompatEditText etKeterangan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etKeterangan = etKeterangan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself. It joins parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: with btn_cancel found and btn_send missing, the break leaves id at R.id.btn_send,
    // so the message names btn_send and et_keterangan is never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RelativeLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_keterangan;
      AppCompatEditText etKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (etKeterangan == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new SheetReportBinding((RelativeLayout) rootView, btnCancel, btnSend, etKeterangan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
