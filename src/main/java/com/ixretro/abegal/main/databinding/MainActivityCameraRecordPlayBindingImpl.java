/*
 * Concrete binding for main_activity_camera_record_play. A static table maps four view IDs to
 * slots 1 to 4 of the array filled by mapBindings, with slot 0 holding the root, and the
 * constructor casts each slot into its typed field. setVariable routes only the viewModel ID to
 * setViewModel. invalidateAll sets a nonzero dirty flag, and executeBindings clears it without
 * writing to any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;

public class MainActivityCameraRecordPlayBindingImpl extends MainActivityCameraRecordPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. For example, aiv_camera_picture_status
        // maps to 2, so bindings[2] becomes aivCameraPictureStatus in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_camera_play_full_player, 1);
        sViewsWithIds.put(R.id.aiv_camera_picture_status, 2);
        sViewsWithIds.put(R.id.iv_camera_full_mute, 3);
        sViewsWithIds.put(R.id.iv_camera_play_close, 4);
    }

    private long mDirtyFlags = -1L;

    public MainActivityCameraRecordPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 for the root plus the four IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainActivityCameraRecordPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.ixretro.abegal.main.widget.player.ABFullVideoPlayer) bindings[1]
        );
        // Clears the root's tag once it has been mapped, and setRootTag then associates the root
        // with this binding.
        this.rlCameraPlayRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID is refused with false, and the model is left untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel ViewModel) {
        // This only stores the model for getViewModel; it sets no dirty flag and no view reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
