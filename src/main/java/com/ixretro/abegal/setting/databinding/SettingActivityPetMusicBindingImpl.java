/*
 * Builds the pet-sound binding from an inflated tree and keeps its included toolbar binding in
 * step. The constructor maps the tree into eight slots, casts them into the parent's fields, links
 * the toolbar as observed field 0 and invalidates everything. mDirtyFlags, guarded by a lock on
 * this object, records a toolbar change (0x1) or a full invalidation (0x2). executeBindings clears
 * the flags and runs only the toolbar's pending work, because the layout binds no expressions.
 */
package com.ixretro.abegal.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;

/**
 * Binding for setting_activity_pet_music: the included toolbar, the views found by id; no binding
 * expressions.
 */
public class SettingActivityPetMusicBindingImpl extends SettingActivityPetMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 the toolbar include and 2 to 7 the views with
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a child of slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"commom_toolbar"}, new int[] {1},
                new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Lets mapBindings find untagged views by id and drop each into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_audio, 2);
        sViewsWithIds.put(R.id.btn_stop_audio, 3);
        sViewsWithIds.put(R.id.cl_edit_view, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.tv_edit_name, 6);
        sViewsWithIds.put(R.id.tv_remove_voice, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so that every bit reads as dirty before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SettingActivityPetMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array of length 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingActivityPetMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, the toolbar being the only one.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        // Without this link, toolbar changes would never reach onFieldChange.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // Called after all fields are assigned, since it uses tlToolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a full invalidation supersedes a pending toolbar bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means the rebind also refreshes it.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits answer first; otherwise the toolbar's pending state decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so false is returned for every id.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar binding gets the same lifecycle owner.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with BR._all counts; it sets bit 0x1 and returns true so that a rebind
        // follows.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing happens before the toolbar runs, so changes during that pass remain
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
