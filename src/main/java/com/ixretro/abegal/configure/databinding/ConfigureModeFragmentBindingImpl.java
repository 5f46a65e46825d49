/*
 * Holds the concrete data binding for the configure-mode screen. A static table assigns fifteen
 * view ids to array slots. The constructor resolves every slot once and passes the views to the
 * parent class. One dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending: invalidateAll sets that word and schedules a pass, and executeBindings sets no view
 * values and only clears it.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public class ConfigureModeFragmentBindingImpl extends ConfigureModeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root, so the ids take slots 1 to 15. For example,
        // R.id.btn_configure_model_qrcode lands in slot 14, which is later read as the parent's
        // Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_third_sec_title, 1);
        sViewsWithIds.put(R.id.sl_qrcode_chose, 2);
        sViewsWithIds.put(R.id.rl_qrcode_chose, 3);
        sViewsWithIds.put(R.id.iv_configure_qrcode, 4);
        sViewsWithIds.put(R.id.view_midline_qr, 5);
        sViewsWithIds.put(R.id.tv_qr_connect_title, 6);
        sViewsWithIds.put(R.id.tv_qr_connect_content, 7);
        sViewsWithIds.put(R.id.sl_wifi_chose, 8);
        sViewsWithIds.put(R.id.rl_wifi_chose, 9);
        sViewsWithIds.put(R.id.iv_configure_wifi, 10);
        sViewsWithIds.put(R.id.view_midline, 11);
        sViewsWithIds.put(R.id.tv_wifi_connect_title, 12);
        sViewsWithIds.put(R.id.tv_wifi_connect_content, 13);
        sViewsWithIds.put(R.id.btn_configure_model_qrcode, 14);
        sViewsWithIds.put(R.id.tv_configure_model_other, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfigureModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 16 slots. The count must exceed
        // the highest slot used, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConfigureModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Pairing a field with the
        // wrong slot throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping and records this binding on the root view.
        // invalidateAll then marks everything dirty so the first pass runs.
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
        // Accepts any variable id and reports it as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
