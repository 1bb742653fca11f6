/*
 * Gives typed access to four children of the screen_informasi layout plus its ConstraintLayout
 * root. inflate creates the tree and calls bind, which looks up each child by id. It returns a
 * binding, or throws NullPointerException naming the first id not found.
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

import com.priterix.iniaplikasiskinya.R;

/**
 * Instances exist only through bind, since the class is final and its constructor private.
 */
public final class ScreenInformasiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView informasiList;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView teksdata;

  /**
   * Only stores the references; null checks already ran in bind.
   */
  private ScreenInformasiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView informasiList, @NonNull TextView listTitle, @NonNull TextView teksdata) {
    this.rootView = rootView;
    this.back = back;
    this.informasiList = informasiList;
    this.listTitle = listTitle;
    this.teksdata = teksdata;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without LayoutParams from any container.
   */
  @NonNull
  public static ScreenInformasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInformasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the new root; a given parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.screen_informasi, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInformasiBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of taking the null branch.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.informasiList;
      RecyclerView informasiList = ViewBindings.findChildViewById(rootView, id);
      if (informasiList == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.teksdata;
      TextView teksdata = ViewBindings.findChildViewById(rootView, id);
      if (teksdata == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout passes all four
      // lookups and then throws ClassCastException.
      return new ScreenInformasiBinding((ConstraintLayout) rootView, back, informasiList, listTitle,
          teksdata);
    }
    // Yields, for example, "com.priterix.iniaplikasiskinya:id/informasiList" when informasiList is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
