/*
 * Concrete binding for the picture-mode dialog layout, which has no variables and no observable
 * fields. The public constructor calls mapBindings to fill a 29-slot array from the layout, with
 * slot 0 as the root and slots 1 to 28 taken from the id table. The private constructor then
 * passes each slot to the parent's fields. mDirtyFlags, guarded by synchronized(this), records
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it without writing to any view.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

public class WidgetPictureModeDialogBindingImpl extends WidgetPictureModeDialogBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.btn_sure to 28, which
     * the private constructor then casts to the Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_image_mode, 3);
        sViewsWithIds.put(R.id.cl_smart_mode, 4);
        sViewsWithIds.put(R.id.iv_smart_mode, 5);
        sViewsWithIds.put(R.id.tv_smart_mode_title, 6);
        sViewsWithIds.put(R.id.tv_smart_mode_content, 7);
        sViewsWithIds.put(R.id.cb_remember_smart, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.cl_night_mode, 10);
        sViewsWithIds.put(R.id.iv_night_mode, 11);
        sViewsWithIds.put(R.id.tv_night_mode_title, 12);
        sViewsWithIds.put(R.id.tv_night_mode_content, 13);
        sViewsWithIds.put(R.id.cb_remember_night, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.cl_starlight_mode, 16);
        sViewsWithIds.put(R.id.iv_starlight_mode, 17);
        sViewsWithIds.put(R.id.tv_starlight_mode_title, 18);
        sViewsWithIds.put(R.id.tv_starlight_mode_content, 19);
        sViewsWithIds.put(R.id.cb_remember_starlight, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.cl_colorful_mode, 22);
        sViewsWithIds.put(R.id.iv_colorful_mode, 23);
        sViewsWithIds.put(R.id.tv_colorful_mode_title, 24);
        sViewsWithIds.put(R.id.tv_colorful_mode_content, 25);
        sViewsWithIds.put(R.id.cb_remember_colorful, 26);
        sViewsWithIds.put(R.id.tv_tips, 27);
        sViewsWithIds.put(R.id.btn_sure, 28);
    }
    /**
     * Starting with all bits set makes the binding report pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public WidgetPictureModeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 is 28 id-mapped slots plus slot 0 for the root, so adding a view to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private WidgetPictureModeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Clears the tag that mapBindings used to recognise the root, so that setRootTag can then
        // store this binding on the root for later lookup from the view.
        this.clOnTouchOutside.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means the binding was invalidated and executeBindings has not yet
            // run.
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
        // With zero local fields nothing is observed, so no change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work there is, since no view property is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
