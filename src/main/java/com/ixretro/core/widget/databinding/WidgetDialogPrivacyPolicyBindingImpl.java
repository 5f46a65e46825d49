/*
 * Builds the concrete privacy policy binding from one mapBindings pass over the inflated tree,
 * into an 11-slot array. The private constructor casts each slot and reorders the views into the
 * base class's alphabetical parameter order. It then keeps the root FrameLayout, clears the root's
 * tag, and registers itself on the root. No variables or observable fields exist, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Concrete binding for widget_dialog_privacy_policy. It holds no variables and only gathers the views.
 */
public class WidgetDialogPrivacyPolicyBindingImpl extends WidgetDialogPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ten ids take slots 1 through 10 in layout order, leaving 0 for the root.
        sViewsWithIds.put(R.id.cd_pp, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_privacy_policy_content, 3);
        sViewsWithIds.put(R.id.tv_abegal_privacy_policy_content, 4);
        sViewsWithIds.put(R.id.tv_abegal_service_content, 5);
        sViewsWithIds.put(R.id.tv_deny, 6);
        sViewsWithIds.put(R.id.tv_agree, 7);
        sViewsWithIds.put(R.id.cd_pp_not_agree, 8);
        sViewsWithIds.put(R.id.tv_check_pp, 9);
        sViewsWithIds.put(R.id.tv_close_app, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetDialogPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten ids above plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetDialogPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Layout slots are remapped to parameter order. For example tv_deny is in slot 6 but is
        // the ninth argument, and tv_privacy_policy_content in slot 3 comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout has no base field, so it is stored here, and its mapBindings tag is
        // cleared next.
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
     * Reset to 1 by invalidateAll inside the constructor, and cleared to 0 by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
