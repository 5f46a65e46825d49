/*
 * Supplies the concrete binding for main_self_data_activity. It maps ten view ids to slots in one
 * array, lets ViewDataBinding fill that array from the inflated tree, and passes the slots to the
 * parent constructor. The layout declares no variables or observed fields, so the dirty flag only
 * records whether a rebind has been requested. executeBindings has nothing to apply beyond
 * clearing that flag.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABThemeButton;

public class MainSelfDataActivityBindingImpl extends MainSelfDataActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array; slot 0 is kept
        // for the root, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_test, 1);
        sViewsWithIds.put(R.id.v_self_data_header, 2);
        sViewsWithIds.put(R.id.iv_self_data_close, 3);
        sViewsWithIds.put(R.id.tv_self_data_nikeName, 4);
        sViewsWithIds.put(R.id.iv_scan_qr, 5);
        sViewsWithIds.put(R.id.iv_self_data_faceImage, 6);
        sViewsWithIds.put(R.id.iv_self_data_cloud, 7);
        sViewsWithIds.put(R.id.rl_reset_login_password, 8);
        sViewsWithIds.put(R.id.rl_login_out, 9);
        sViewsWithIds.put(R.id.btn_self_data_out_login, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MainSelfDataActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and stores each id-matched view at its slot, so the
        // private constructor can read the views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainSelfDataActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ABThemeButton) bindings[10]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag on the root removes the layout marker from the view, and setRootTag
        // then stores this binding on the root so later lookups find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a full rebind as pending; requestRebind then schedules
                // executeBindings, which resets the flag.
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
            // No variables exist for this layout, so nothing is stored; the result is true for
            // every id.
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
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
