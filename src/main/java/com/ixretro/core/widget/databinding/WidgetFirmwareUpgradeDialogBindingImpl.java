/*
 * Binds the firmware-upgrade dialog layout to typed view fields and holds no data variables. The
 * public constructor asks mapBindings to collect seven views into slots given by sViewsWithIds,
 * with the root LinearLayout in slot 0. The private constructor then hands the six child views to
 * the superclass. A single dirty flag drives the binding cycle: construction calls invalidateAll,
 * which sets the flag and requests a rebind, and executeBindings only clears it, since there is
 * nothing to write into the views.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Concrete binding for widget_firmware_upgrade_dialog. It holds no variables and only gathers the views.
 */
public class WidgetFirmwareUpgradeDialogBindingImpl extends WidgetFirmwareUpgradeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot of the bindings array that the private constructor reads;
        // slot 0 is kept for the root, so the count 7 passed to mapBindings is the six ids plus
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.tv_old_firmware_upgrade, 2);
        sViewsWithIds.put(R.id.tv_new_firmware_upgrade, 3);
        sViewsWithIds.put(R.id.tv_update_content, 4);
        sViewsWithIds.put(R.id.btn_next_update, 5);
        sViewsWithIds.put(R.id.btn_now_update, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetFirmwareUpgradeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetFirmwareUpgradeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so the two buttons in slots 5 and 6 come first; the 0 is the number of observed
        // fields, of which there are none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is answered with true and the value is discarded.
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
     * Field initialisers run before the constructor body, so the invalidateAll call in the
     * constructor overwrites this all-ones value with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
