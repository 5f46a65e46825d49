/*
 * Exposes the hot-start ad screen's logo area, ad container and root layout as typed fields, and
 * offers static factories that either inflate the activity_hot_start_ad layout or attach to a view
 * that is already inflated. The overloads without a component argument fetch the default binding
 * component and delegate to the overloads that take one. Those overloads pass the layout id to the
 * base class's inflateInternal, or to the base bind for an existing view. A concrete subclass
 * locates the views and hands them to the constructor.
 */
package com.ixretro.abegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.R;

public abstract class ActivityHotStartAdBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLogo;
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view arguments arrive already located by the subclass; _localFieldCount goes unchanged
     * to the base class, which keeps track of observed fields.
     */
    protected ActivityHotStartAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clLogo, FrameLayout flAdContainer, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLogo = clLogo;
        this.flAdContainer = flAdContainer;
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityHotStartAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHotStartAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_start_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHotStartAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHotStartAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the returned root has no parent and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_start_ad, null, false, component);
    }

    public static ActivityHotStartAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotStartAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the layout through the registered mappers; the cast assumes they
        // return this layout's binding for the view.
        return (ActivityHotStartAdBinding)bind(component, view, R.layout.activity_hot_start_ad);
    }
}
