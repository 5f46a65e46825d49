/*
 * Binds the layout_pet_ai_picture_popup layout, whose LinearLayout root holds two LinearLayout
 * options, album upload and take-photo upload, plus a CardView. Both inflate paths end in bind,
 * which checks the children one by one and returns a holder of final references once all three
 * exist. A missing child ends binding with a NullPointerException carrying the resource name of
 * the first ID not found.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class LayoutPetAiPicturePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clAlbumUpload;

  @NonNull
  public final LinearLayout clTakePhotoUpload;

  @NonNull
  public final CardView cvPetPicturePopup;

  private LayoutPetAiPicturePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAlbumUpload, @NonNull LinearLayout clTakePhotoUpload,
      @NonNull CardView cvPetPicturePopup) {
    this.rootView = rootView;
    this.clAlbumUpload = clAlbumUpload;
    this.clTakePhotoUpload = clTakePhotoUpload;
    this.cvPetPicturePopup = cvPetPicturePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPetAiPicturePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetAiPicturePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and, when attachToParent is true, added to parent
    // afterwards. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_pet_ai_picture_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPetAiPicturePopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block lets every failed lookup share one exit. break skips the constructor call
    // and falls through to the error path, with id still set to the failed view.
    missingId: {
      id = R.id.cl_album_upload;
      LinearLayout clAlbumUpload = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumUpload == null) {
        break missingId;
      }

      id = R.id.cl_take_photo_upload;
      LinearLayout clTakePhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (clTakePhotoUpload == null) {
        break missingId;
      }

      id = R.id.cv_pet_picture_popup;
      CardView cvPetPicturePopup = ViewBindings.findChildViewById(rootView, id);
      if (cvPetPicturePopup == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null, and the cast requires the
      // root to be a LinearLayout.
      return new LayoutPetAiPicturePopupBinding((LinearLayout) rootView, clAlbumUpload,
          clTakePhotoUpload, cvPetPicturePopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
