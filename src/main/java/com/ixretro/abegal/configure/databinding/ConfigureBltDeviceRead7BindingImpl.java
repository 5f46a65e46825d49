/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar and fixed views found by
 * id, and hands them to the superclass as typed fields. Slot numbers tie the two static tables to
 * the constructor's casts: the included toolbar takes slot 1 and the views found by id take slots
 * 2 to 16. The layout declares no variables or expressions, so the dirty bits only track the
 * toolbar and a whole-layout refresh. Each binding pass clears those bits and runs the toolbar's
 * bindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.common.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class ConfigureBltDeviceRead7BindingImpl extends ConfigureBltDeviceRead7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover the root at 0, the toolbar include at 1 and the fifteen id-mapped
        // views at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Includes under the root view (slot 0): the include tagged commom_toolbar is inflated
        // from R.layout.commom_toolbar and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {R.layout.commom_toolbar});
        // Maps view ids to slots; mapBindings places each matching view at its slot, so these
        // numbers must agree with the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.iv_add_fail, 2);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_blt_title, 3);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_content, 4);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.cl_error_description, 5);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_recommend_check, 6);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_more_help, 7);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_title, 8);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_error_content, 9);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.cl_fail_description, 10);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_device_token_title, 11);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_device_token, 12);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_device_code_title, 13);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_device_code, 14);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_feedback, 15);
        sViewsWithIds.put(com.ixretro.abegal.configure.R.id.tv_next, 16);
    }

    public ConfigureBltDeviceRead7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-element array the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single field, id 0, is the toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.clParentView.setTag(null);
        // Registers the toolbar binding as a child so that its rebinds are driven through this
        // binding.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by the refresh
        // bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, the whole-layout refresh; the toolbar is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this layout as well.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared for this layout; nothing is stored and true comes back for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a change to all of the toolbar's properties sets bit 0x1; a change to a single
        // field returns false and leaves the flags alone.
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
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the pass sets a bit again and is picked up next time.
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings here keeps it in step with this layout in one pass.
        executeBindingsOn(tlToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
