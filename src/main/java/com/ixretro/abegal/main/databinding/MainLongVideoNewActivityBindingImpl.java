/*
 * Concrete binding for main_long_video_new_activity, whose tree contains one included toolbar
 * layout with its own binding. mapBindings fills 19 slots: slot 0 is the root LinearLayout, slot 1
 * is the included toolbar's binding, and slots 2 to 18 are the ids in the table. The private
 * constructor passes these slots to the superclass in its parameter order. The toolbar binding is
 * a contained child, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on the child.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.common.R;

/**
 * Binds a layout whose top LinearLayout includes the commom_dual_toolbar layout. The R imported
 * here is com.ixretro.common.R, so the ids of this layout are written with their full package.
 */
public class MainLongVideoNewActivityBindingImpl extends MainLongVideoNewActivityBinding {

    /**
     * Built with 19 slots, matching the count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root in slot 0 includes one layout. The included tree is recognised by this layout
        // name, its binding lands in slot 1, and its layout id comes from the common module's R.
        sIncludes.setIncludes(0
            , new String[]{"commom_dual_toolbar"}
            , new int[]{1}
            , new int[]{R.layout.commom_dual_toolbar});
        // Slots start at 2 because the root and the include take 0 and 1. For example,
        // R.id.btn_cancel maps to 17, and bindings[17] is the first view argument to the
        // superclass, btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.csl_father_bg_new, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.vp_long_video, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_time_type, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_cloud_sd_video_dual, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_claud_play, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_sdcard_play, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_due_remind, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips1, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_title, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips2, 12);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_tips3, 13);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_expire_date, 14);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_content, 15);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.btn_to_top_up, 16);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.btn_cancel, 17);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_cancel, 18);
    }
    // views
    @Nullable
    private final com.ixretro.common.databinding.CommomDualToolbarBinding mboundView01;

    public MainLongVideoNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        // 19 is one root slot, one include slot and the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the superclass parameter in the same position. Slot 0 goes to
     * clParentView, so that field is the root view itself.
     */
    private MainLongVideoNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.ixretro.core.widget.ABThemeButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.ixretro.core.widget.ABScrollViewPager) bindings[3]
            );
        // Clears the root's tag before setRootTag records this binding on the same view.
        this.clParentView.setTag(null);
        // The include's slot holds a binding object rather than a view, so it is cast to the
        // toolbar binding type.
        this.mboundView01 = (com.ixretro.common.databinding.CommomDualToolbarBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so rebind requests from the child are
        // handed to this binding and run from its executeBindings.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Must come after mboundView01 is assigned, because invalidateAll calls into it and would
        // fail on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so its views are refreshed on the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding alone is enough to report this binding as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flag first, then runs the toolbar binding's pending work
            // in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
