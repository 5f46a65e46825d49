/*
 * Concrete binding for the main camera pager layout. The constructor maps a 13-slot array from the
 * root, passes slots 1 to 12 to the superclass in its parameter order, and keeps the root
 * ConstraintLayout from slot 0. The view model arrives either directly through setViewModel or by
 * id through setVariable, and is only stored. executeBindings reads none of it and just clears the
 * dirty flag, so the flag tells whether a rebind has run since the last invalidateAll.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.indicator.PagerIndicatorView;
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.shadow.ABShadowView;
import com.ixretro.core.widget.viewpager.NoCacheViewPager;

public class MainFragmentMainCameraVpBindingImpl extends MainFragmentMainCameraVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Uses indices 1 to 12; slot 0, the root, is located by its tag. The array size of 13
        // passed to mapBindings must stay above the largest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_main_fragment_camera, 1); //绑定ViewId
        sViewsWithIds.put(R.id.vp_main_fragment_camera, 2);
        sViewsWithIds.put(R.id.pi_main_camera, 3);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_full, 4);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_intercom, 5);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_menu, 6);
        sViewsWithIds.put(R.id.main_fragment_camera_menu_content, 7);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_share, 8);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_cloud, 9);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_tf, 10);
        sViewsWithIds.put(R.id.iv_main_fragment_camera_setting, 11);
        sViewsWithIds.put(R.id.rv_main_camera_preview, 12);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;   //脏标记，view 是否需要重新加载

    //入口
    public MainFragmentMainCameraVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    //实现  绑定 view
    private MainFragmentMainCameraVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: iv_main_fragment_camera_cloud maps to 9, so bindings[9] becomes the first view
        // argument, even though it appears ninth in the table.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[7], (PagerIndicatorView) bindings[3], (ABRecyclerView) bindings[12], (ABShadowView) bindings[1], (NoCacheViewPager) bindings[2]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root in slot 0.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. For any other id the model is left untouched and
        // false is returned, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DoorBellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    //设置 ViewModel
    @Override
    public void setViewModel(@Nullable DoorBellViewModel ViewModel) {
        // Stores the reference as given, including null, without touching the dirty flag.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists whose change could be reported
        // here.
        return false;
    }

}
