/*
 * Binds a layout whose root is a LinearLayout. A static table maps fifteen view ids to slots 1 to
 * 15 of the array that mapBindings fills from the root view. The private constructor casts each
 * slot to its view type and passes the views to the superclass, and the root stays in slot 0. No
 * variables or observed fields exist here, so binding is only a dirty-flag cycle: invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainItemAiCloudBindingImpl extends MainItemAiCloudBinding {

    /**
     * Null means this layout has no included layouts, so mapBindings resolves every view through
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the constructor casts; for example
        // R.id.iv_cloud_img goes to slot 10, which the constructor reads as an AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_item_content, 1);
        sViewsWithIds.put(R.id.cl_cloud_expire_tips, 2);
        sViewsWithIds.put(R.id.tv_cloud_expire_tips, 3);
        sViewsWithIds.put(R.id.cl_main_item_bg, 4);
        sViewsWithIds.put(R.id.iv_event_type, 5);
        sViewsWithIds.put(R.id.tv_event_description, 6);
        sViewsWithIds.put(R.id.recyclerview_ai_info, 7);
        sViewsWithIds.put(R.id.tv_event_time, 8);
        sViewsWithIds.put(R.id.iv_close_low_batter_event, 9);
        sViewsWithIds.put(R.id.iv_cloud_img, 10);
        sViewsWithIds.put(R.id.iv_cloud_bg, 11);
        sViewsWithIds.put(R.id.lottie_loading_blue, 12);
        sViewsWithIds.put(R.id.iv_cloud_icon, 13);
        sViewsWithIds.put(R.id.ll_delete_event, 14);
        sViewsWithIds.put(R.id.item_delete, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainItemAiCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers slot 0 for the root plus the fifteen mapped ids, whose
        // highest slot is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainItemAiCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false. The arguments follow the superclass parameter order, not slot
        // order, so the slots appear out of sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this binding has no variables that could need separate
                // flags.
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
        // Every variable id is reported as set without anything being stored, since this binding
        // holds no variable fields.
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
     * This initializer runs after the super call returns and before the constructor body.
     * invalidateAll at the end of the constructor then replaces the all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
