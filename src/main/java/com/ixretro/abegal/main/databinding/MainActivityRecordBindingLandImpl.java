package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the landscape variant of main_activity_record (tag "layout-land/main_activity_record_0").
 * It holds the same views, with the same ids, as the portrait variant.
 */
public class MainActivityRecordBindingLandImpl extends MainActivityRecordBindingImpl {

    public MainActivityRecordBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
