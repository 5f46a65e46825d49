/*
 * Binds the layout_tip_popup_window layout: a ConstraintLayout root with a TabLayoutView and an
 * ABRecyclerView. bind takes clView from the root itself, then looks up mYPKTabLayoutView and
 * rl_pet_music_movement in that order. It builds the holder only when both are found, and a
 * missing child raises a NullPointerException naming its ID.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

public final class LayoutTipPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind assigns the cast root to
   * it.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TabLayoutView mYPKTabLayoutView;

  @NonNull
  public final ABRecyclerView rlPetMusicMovement;

  private LayoutTipPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull TabLayoutView mYPKTabLayoutView,
      @NonNull ABRecyclerView rlPetMusicMovement) {
    this.rootView = rootView;
    this.clView = clView;
    this.mYPKTabLayoutView = mYPKTabLayoutView;
    this.rlPetMusicMovement = rlPetMusicMovement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it. So a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tip_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipPopupWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This is assigned before any lookup, so a wrong root type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.mYPKTabLayoutView;
      TabLayoutView mYPKTabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mYPKTabLayoutView == null) {
        break missingId;
      }

      id = R.id.rl_pet_music_movement;
      ABRecyclerView rlPetMusicMovement = ViewBindings.findChildViewById(rootView, id);
      if (rlPetMusicMovement == null) {
        break missingId;
      }

      return new LayoutTipPopupWindowBinding((ConstraintLayout) rootView, clView,
          mYPKTabLayoutView, rlPetMusicMovement);
    }
    // getResourceName turns the failed numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
