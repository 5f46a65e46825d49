/*
 * Exposes the home device layout's list and refresh views as typed fields. It also offers static
 * entry points that either inflate main_fragment_home_device or attach to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart, which does the work.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixretro.abegal.main.R;

public abstract class MainFragmentHomeDeviceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvHomeDevice;
    @NonNull
    public final SmartRefreshLayout srlCloudList;

    /**
     * Called by the concrete binding with the views it has already found in the hierarchy; they
     * are stored as given.
     */
    protected MainFragmentHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHomeDevice, SmartRefreshLayout srlCloudList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeDevice = rvHomeDevice;
        this.srlCloudList = srlCloudList;
    }

    //ViewDataBinding抽象类 不能new 外部实例化用
    public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MainFragmentHomeDeviceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that view.
        return ViewDataBinding.<MainFragmentHomeDeviceBinding>inflateInternal(inflater, R.layout.main_fragment_home_device, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return MainFragmentHomeDeviceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is returned detached, and it must be added to a
        // container by the caller.
        return ViewDataBinding.<MainFragmentHomeDeviceBinding>inflateInternal(inflater, R.layout.main_fragment_home_device, null,                 false, component);
    }


    //实现 数据 与view的绑定
    public static MainFragmentHomeDeviceBinding bind(@NonNull View view) {
        return MainFragmentHomeDeviceBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    //实现 数据 与view的绑定
    @Deprecated
    public static MainFragmentHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from main_fragment_home_device, whose
        // layout id is what bind uses to choose the binding class.
        return (MainFragmentHomeDeviceBinding) bind(component, view, R.layout.main_fragment_home_device);
    }

}
