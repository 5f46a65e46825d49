/*
 * Concrete binding for the QR-code scan screen. It maps six view ids to slots and resolves them,
 * together with the root, into the parent's fields in one constructor. A single dirty-flag word,
 * guarded by this object's lock, is set by invalidateAll and cleared by executeBindings, which
 * binds no values. Unlike the other screens here, the root view is itself one of the parent's
 * public fields.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;

public class ConfigureQrCodeScanFragmentBindingImpl extends ConfigureQrCodeScanFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code_scan_image, 1);
        sViewsWithIds.put(R.id.iv_qr_code_scan_action, 2);
        sViewsWithIds.put(R.id.tv_qr_code_scan_text_2, 3);
        sViewsWithIds.put(R.id.tv_qrcode_scan_voice, 4);
        sViewsWithIds.put(R.id.btn_qrcode_scan_submit, 5);
        sViewsWithIds.put(R.id.tv_qrcode_no_voice, 6);
    }

    public ConfigureQrCodeScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 from the table. A new id therefore needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigureQrCodeScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as clConfQrcode, so that field and getRoot() refer to the
        // same ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag after mapping, then records this binding on the root.
        this.clConfQrcode.setTag(null);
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
