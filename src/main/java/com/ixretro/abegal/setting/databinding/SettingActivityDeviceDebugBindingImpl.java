/*
 * Fills the device-debug binding in a single pass over the view tree. mapBindings uses sIncludes
 * and sViewsWithIds to place the root, the included toolbar binding and twenty ID'd views into a
 * 22-slot array, and the constructor hands those slots to the parent class by type. No variables
 * are declared, so the only tracked state is one dirty bit for the toolbar. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to the toolbar binding, which keeps the
 * two in step.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

public class SettingActivityDeviceDebugBindingImpl extends SettingActivityDeviceDebugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: slot 0 is the root ConstraintLayout, slot 1 holds the commom_toolbar
        // include, and slots 2 to 21 hold the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits directly under slot 0 and is stored in slot 1, which the constructor
        // casts to CommomToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Maps each view resource ID to its slot. For example, btn_test goes to slot 21, which the
        // constructor casts to Button for btnTest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_loading_blue, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.tv_status_title, 4);
        sViewsWithIds.put(R.id.tv_status_content, 5);
        sViewsWithIds.put(R.id.iv_loading_phone, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.lottie_view_app_to_service, 8);
        sViewsWithIds.put(R.id.iv_loading_service, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
        sViewsWithIds.put(R.id.lottie_view_service_to_device, 11);
        sViewsWithIds.put(R.id.iv_loading_device, 12);
        sViewsWithIds.put(R.id.tv_device, 13);
        sViewsWithIds.put(R.id.cl_recyclerview, 14);
        sViewsWithIds.put(R.id.tv_view1, 15);
        sViewsWithIds.put(R.id.tv_view2, 16);
        sViewsWithIds.put(R.id.tv_view3, 17);
        sViewsWithIds.put(R.id.tv_view4, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
        sViewsWithIds.put(R.id.btn_test, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingActivityDeviceDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SettingActivityDeviceDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, whose only case is slot 0, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which is no longer needed once the slots are mapped.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding of this one, so its changes and executions are
        // tied to this binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the toolbar is bound even if no
        // one calls invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1 bit and marks a full rebind. The toolbar
                // is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        // Schedules executeBindings to run later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so that its own LiveData observation follows this
        // screen's lifecycle.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a change to the whole toolbar object sets bit 0 and returns true, which asks for a
        // rebind. A change to any single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before running, so a change that arrives during
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, because this binding has none of its own.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tl_toolbar
    flag mapping end*/
}
