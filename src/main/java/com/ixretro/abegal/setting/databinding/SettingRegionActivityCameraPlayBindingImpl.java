/*
 * Binds the detection-region preview layout. The root ConstraintLayout stays private as
 * mboundView0, and nine views found by id go to the base class's public fields. There are no
 * includes, variables or observed fields, so the dirty flag only records that an initial rebind is
 * due, and executeBindings only clears it.
 */
package com.ixretro.abegal.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

/**
 * Binding for setting_region_activity_camera_play: the views found by id; no binding
 * expressions.
 */
public class SettingRegionActivityCameraPlayBindingImpl extends SettingRegionActivityCameraPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow these puts, and the base constructor receives them in the same
        // order. So clCameraLoading is bindings[1] and vpCameraPlayFullPlayer is bindings[9].
        sViewsWithIds.put(R.id.cl_camera_loading, 1);
        sViewsWithIds.put(R.id.e_camera_play_error, 2);
        sViewsWithIds.put(R.id.iv_camera_play_close, 3);
        sViewsWithIds.put(R.id.iv_fence_close, 4);
        sViewsWithIds.put(R.id.iv_fence_complete, 5);
        sViewsWithIds.put(R.id.iv_fence_delete, 6);
        sViewsWithIds.put(R.id.iv_loading, 7);
        sViewsWithIds.put(R.id.preview_grid_wire, 8);
        sViewsWithIds.put(R.id.vp_camera_play_full_player, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SettingRegionActivityCameraPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingRegionActivityCameraPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each view argument is cast from its slot to the type the
        // matching base field declares.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.ixretro.abegal.setting.ui.play.ABPlayerErrorView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.ixretro.abegal.setting.widget.GridSurfaceView) bindings[8]
                , (com.ixretro.abegal.setting.ui.play.ABFullVideoOldPlayer) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is mapped, so its tag is cleared; setRootTag then stores this binding on the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout, and requestRebind schedules the pass that
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
