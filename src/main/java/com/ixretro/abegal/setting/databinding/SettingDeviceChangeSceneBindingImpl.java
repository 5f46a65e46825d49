/*
 * Maps the scene layout's inflated tree into its binding's typed fields. With no included layouts,
 * no observed fields and no expressions, the single dirty bit only records that invalidateAll has
 * run since the last executeBindings. executeBindings clears that bit and does nothing else.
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
 * Binding for setting_device_change_scene: the views found by id; no binding
 * expressions.
 */
public class SettingDeviceChangeSceneBindingImpl extends SettingDeviceChangeSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // The views with ids take slots 1 to 5; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_change_scene_submit, 1);
        sViewsWithIds.put(R.id.rv_setting_scene, 2);
        sViewsWithIds.put(R.id.tv_configure_scence_full_color, 3);
        sViewsWithIds.put(R.id.tv_configure_scence_led, 4);
        sViewsWithIds.put(R.id.tv_configure_scence_video, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SettingDeviceChangeSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingDeviceChangeSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it means a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // False once executeBindings has cleared the bit; no nested binding is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag makes hasPendingBindings report false
            // again.
            mDirtyFlags = 0;
        }
    }
}
