/*
 * Builds the concrete binding for the device sharing dialog. A single mapBindings walk fills a
 * 14-slot array: the root in slot 0 and thirteen ids in slots 1 to 13. The private constructor
 * casts each slot and passes the views to the base class in its alphabetical parameter order, and
 * keeps the root FrameLayout for itself. No data is bound, so invalidateAll, hasPendingBindings
 * and executeBindings just set, read and clear one dirty flag.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Concrete binding for widget_dialog_share_device. It holds no variables and only gathers the views.
 */
public class WidgetDialogShareDeviceBindingImpl extends WidgetDialogShareDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order from 1 through 13. Adding an id means a new slot
        // number and a larger array size below.
        sViewsWithIds.put(R.id.cd_share, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_device_name, 5);
        sViewsWithIds.put(R.id.btn_accept_invite, 6);
        sViewsWithIds.put(R.id.tv_refuse, 7);
        sViewsWithIds.put(R.id.cd_share_state, 8);
        sViewsWithIds.put(R.id.iv_share_state, 9);
        sViewsWithIds.put(R.id.tv_share_state, 10);
        sViewsWithIds.put(R.id.tv_share_state_content, 11);
        sViewsWithIds.put(R.id.tv_tips_zoom, 12);
        sViewsWithIds.put(R.id.tv_know, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetDialogShareDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the thirteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WidgetDialogShareDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots: tv_know is in slot 13 but is the eighth argument, btn_accept_invite in
        // slot 6 is the first, and tv_tips_zoom in slot 12 is the last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root has no base field, so it is stored here. Its tag is cleared next, now that
        // mapBindings has read it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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

    /**
     * The all-ones initial value never survives construction, because invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
