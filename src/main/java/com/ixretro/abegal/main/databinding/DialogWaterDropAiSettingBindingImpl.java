/*
 * Implements the AI setting dialog binding. sViewsWithIds assigns each of thirteen child ids a
 * slot. mapBindings collects the views into a fourteen-entry array, and the constructor passes
 * them to the base class in parameter order. No variables or observed fields exist, so one dirty
 * bit only marks a pending pass. executeBindings clears that bit and touches no view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class DialogWaterDropAiSettingBindingImpl extends DialogWaterDropAiSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 13 in the order listed here. Slot 0 is held for the root,
        // which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_self_data_face_image, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.tv_message_1, 6);
        sViewsWithIds.put(R.id.tv_message_2, 7);
        sViewsWithIds.put(R.id.cb_message, 8);
        sViewsWithIds.put(R.id.iv_long_video, 9);
        sViewsWithIds.put(R.id.tv_long_video_1, 10);
        sViewsWithIds.put(R.id.tv_long_video_2, 11);
        sViewsWithIds.put(R.id.cb_message1, 12);
        sViewsWithIds.put(R.id.btn_sure, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWaterDropAiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus the thirteen mapped ids, one more than the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWaterDropAiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order. For example, btnSure
        // takes slot 13, cbMessage takes slot 8 and view1 takes slot 4, which is last. The 0 means
        // no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root. Its plain tag is cleared before setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one pass is scheduled during
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit ever used, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as every write to them.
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
            // Always returns true, whatever variableId is given, and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
