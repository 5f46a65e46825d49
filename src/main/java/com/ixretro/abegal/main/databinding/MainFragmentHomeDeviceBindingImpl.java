/*
 * Concrete binding for the home device layout. The constructor maps a three-slot view array from
 * the root, hands slots 2 and 1 to the superclass as the list and the refresh layout, and keeps
 * slot 0, the root ConstraintLayout, in a private field. No variables or observable fields exist,
 * so the dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixretro.abegal.main.R;

public class MainFragmentHomeDeviceBindingImpl extends MainFragmentHomeDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent because the root is located by its tag. The array size of 3 passed to
        // mapBindings covers indices 0 to 2.
        sViewsWithIds.put(R.id.srl_cloud_list, 1); //绑定ViewId
        sViewsWithIds.put(R.id.rv_home_device, 2);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;   //脏标记，view 是否需要重新加载

    //入口
    public MainFragmentHomeDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //实现  绑定 view
    private MainFragmentHomeDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the RecyclerView from slot 2
        // precedes the refresh layout from slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);

        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root in slot 0.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which does nothing here but reset the flag to 0.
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

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so nothing here triggers a rebind.
        return false;
    }

}
