/*
 * Builds the binding for the main_item_cloud layout, whose root is a LinearLayout. A static table
 * maps thirty-six view ids to slots 1 to 36, mapBindings fills those slots from the view tree, and
 * the private constructor casts each one and passes it to MainItemCloudBinding in that class's
 * parameter order. No variables or observable fields exist. Rebinding is only a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without changing any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public class MainItemCloudBindingImpl extends MainItemCloudBinding {

    /**
     * A null includes table tells mapBindings that no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the constructor's casts. For example, R.id.rl_ai_person
        // goes to slot 8, read as a RelativeLayout, and R.id.v_cloud_vertical_line goes to slot 3,
        // read as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_item_bg, 1);
        sViewsWithIds.put(R.id.iv_cloud_circle, 2);
        sViewsWithIds.put(R.id.v_cloud_vertical_line, 3);
        sViewsWithIds.put(R.id.tv_cloud_time, 4);
        sViewsWithIds.put(R.id.tv_cloud_date, 5);
        sViewsWithIds.put(R.id.tv_tag_name, 6);
        sViewsWithIds.put(R.id.tv_similar, 7);
        sViewsWithIds.put(R.id.rl_ai_person, 8);
        sViewsWithIds.put(R.id.person_one, 9);
        sViewsWithIds.put(R.id.note_one, 10);
        sViewsWithIds.put(R.id.person_two, 11);
        sViewsWithIds.put(R.id.note_two, 12);
        sViewsWithIds.put(R.id.person_more_three, 13);
        sViewsWithIds.put(R.id.tv_person_name, 14);
        sViewsWithIds.put(R.id.iv_cloud_pir_bg, 15);
        sViewsWithIds.put(R.id.iv_cloud_pir, 16);
        sViewsWithIds.put(R.id.iv_pet_bg, 17);
        sViewsWithIds.put(R.id.iv_pet, 18);
        sViewsWithIds.put(R.id.iv_cloud_radar_bg, 19);
        sViewsWithIds.put(R.id.iv_cloud_radar, 20);
        sViewsWithIds.put(R.id.iv_cloud_fire_bg, 21);
        sViewsWithIds.put(R.id.iv_cloud_fire, 22);
        sViewsWithIds.put(R.id.iv_human_gait_bg, 23);
        sViewsWithIds.put(R.id.iv_human_gait, 24);
        sViewsWithIds.put(R.id.iv_cloud_fence_bg, 25);
        sViewsWithIds.put(R.id.iv_cloud_fence, 26);
        sViewsWithIds.put(R.id.iv_pet_posture_bg, 27);
        sViewsWithIds.put(R.id.iv_pet_posture, 28);
        sViewsWithIds.put(R.id.iv_cloud_call_bg, 29);
        sViewsWithIds.put(R.id.iv_cloud_call, 30);
        sViewsWithIds.put(R.id.iv_cloud_img, 31);
        sViewsWithIds.put(R.id.iv_face_img, 32);
        sViewsWithIds.put(R.id.iv_gait_img, 33);
        sViewsWithIds.put(R.id.iv_cloud_gif, 34);
        sViewsWithIds.put(R.id.iv_cloud_icon, 35);
        sViewsWithIds.put(R.id.item_delete, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainItemCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 37 is slot 0 for the root plus the thirty-six mapped ids, the
        // highest being 36 for item_delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MainItemCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange returning false. The casts run in the
        // superclass's parameter order, so the first argument is slot 1 but the second is slot 36,
        // the delete icon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Slot 0 always holds the root view given to mapBindings, cast to the LinearLayout the
        // layout declares.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then attaches this binding to the root view.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, yet nothing is stored, since this
        // class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because this layout has no expressions to apply to its
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super call, before the constructor body; invalidateAll then
     * overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
