/*
 * Concrete binding for configure_ap_device_read3 that finds the layout's views once and passes
 * them to the abstract parent. mapBindings walks the root's tree and fills a 14-slot array. Slot 0
 * holds the root ConstraintLayout, and slots 1 to 13 hold the views whose ids appear in
 * sViewsWithIds. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings only maintain the dirty flag. invalidateAll followed by the scheduled
 * executeBindings simply clears that flag.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public class ConfigureApDeviceRead3BindingImpl extends ConfigureApDeviceRead3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_read4_next
        // maps to 12, so that Button is read back as bindings[12] and becomes btnRead4Next.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_wifi_setting, 1);
        sViewsWithIds.put(R.id.tv_four_sec_title, 2);
        sViewsWithIds.put(R.id.cl_config_blt, 3);
        sViewsWithIds.put(R.id.tv_configure_description, 4);
        sViewsWithIds.put(R.id.cl_wifi_name, 5);
        sViewsWithIds.put(R.id.et_wifi_name, 6);
        sViewsWithIds.put(R.id.tv_choose_wifi, 7);
        sViewsWithIds.put(R.id.cl_wifi_pwd, 8);
        sViewsWithIds.put(R.id.et_wifi_pwd, 9);
        sViewsWithIds.put(R.id.iv_password_is_show, 10);
        sViewsWithIds.put(R.id.btn_tip, 11);
        sViewsWithIds.put(R.id.btn_read4_next, 12);
        sViewsWithIds.put(R.id.tv_problem, 13);
    }

    public ConfigureApDeviceRead3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at index 0 plus thirteen mapped ids, so the highest
        // slot is 13. sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConfigureApDeviceRead3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed for changes, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on the root ConstraintLayout (slot 0). setRootTag then records this
        // binding on the root, so the binding can later be found from the view.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and marks a full pass as due. requestRebind schedules
                // that pass rather than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // The layout has no variables, so nothing is stored. The method still returns true for
            // every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to write. Clearing the flags is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
