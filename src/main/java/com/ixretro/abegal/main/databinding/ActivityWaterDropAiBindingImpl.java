/*
 * Maps an inflated water-drop tree onto ActivityWaterDropAiBinding's fields. The static
 * sViewsWithIds table gives each of the 22 views with ids a slot from 1 to 22. mapBindings fills a
 * 23-entry array from the tree with the root at 0, and the private constructor casts each entry
 * into the base class's parameter order. Nothing is bound, so mDirtyFlags is the only state.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it and executeBindings
 * clears it, all under this object's lock.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/** ActivityWaterDropAiBinding for layout/activity_water_drop_ai_0: slot 0 is the root, the views with ids follow in layout order; no variables. */
public class ActivityWaterDropAiBindingImpl extends ActivityWaterDropAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in layout order, but the base constructor takes its views alphabetically, so
        // the casts below jump between slots. For example, btn_re_upload at slot 18 is the second
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.cl_navigation_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_whitelist, 5);
        sViewsWithIds.put(R.id.tv_posture_analysis, 6);
        sViewsWithIds.put(R.id.cl_upload_video, 7);
        sViewsWithIds.put(R.id.nes_cloud, 8);
        sViewsWithIds.put(R.id.cl_view1, 9);
        sViewsWithIds.put(R.id.cl_upload_water_video, 10);
        sViewsWithIds.put(R.id.iv_water_drop, 11);
        sViewsWithIds.put(R.id.tv_water_drop_title, 12);
        sViewsWithIds.put(R.id.tv_water_drop_des, 13);
        sViewsWithIds.put(R.id.btn_upload_file, 14);
        sViewsWithIds.put(R.id.cl_get_water_drop_data, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.recyclerview_control, 17);
        sViewsWithIds.put(R.id.btn_re_upload, 18);
        sViewsWithIds.put(R.id.tv_remind, 19);
        sViewsWithIds.put(R.id.cl_get_white_list, 20);
        sViewsWithIds.put(R.id.recyclerview_white_list, 21);
        sViewsWithIds.put(R.id.tv_no_white_data, 22);
    }

    public ActivityWaterDropAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the 22 ids listed above, so adding an id means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWaterDropAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is reset here; setRootTag then attaches this binding to that same
        // root view.
        this.appMainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which is the one flag this binding uses, so any nonzero value
                // means a rebind is due.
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
     * All bits start set, so hasPendingBindings is true from construction. Java runs this
     * initializer right after the super constructor returns, before invalidateAll replaces the
     * value with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
