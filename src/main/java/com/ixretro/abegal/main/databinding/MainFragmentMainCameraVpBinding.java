/*
 * Describes the main camera pager screen as twelve typed view fields plus one bindable
 * DoorBellViewModel. It supplies static factories that either inflate main_fragment_main_camera_vp
 * or attach to an existing view inflated from it. Callers get an instance from inflate or bind and
 * then hand over the view model through setViewModel, which the concrete class implements;
 * getViewModel reads the same field back. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.indicator.PagerIndicatorView;
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.shadow.ABShadowView;
import com.ixretro.core.widget.viewpager.NoCacheViewPager;

public abstract class MainFragmentMainCameraVpBinding extends ViewDataBinding {

    /**
     * Null until the concrete class stores a model in setViewModel; this class never writes it.
     */
    @Bindable
    protected DoorBellViewModel mViewModel; //声明 变量
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraCloud;
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraFull;
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraIntercom;
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraMenu;
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraSetting;
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraShare;
    @NonNull
    public final AppCompatImageView ivMainFragmentCameraTf;
    @NonNull
    public final ConstraintLayout mainFragmentCameraMenuContent;
    @NonNull
    public final PagerIndicatorView piMainCamera;
    @NonNull
    public final ABRecyclerView rvMainCameraPreview;
    @NonNull
    public final ABShadowView svMainFragmentCamera;
    @NonNull
    public final NoCacheViewPager vpMainFragmentCamera;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
     * class passes 0. Each view argument is stored exactly as received.
     */
    protected MainFragmentMainCameraVpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMainFragmentCameraCloud, AppCompatImageView ivMainFragmentCameraFull, AppCompatImageView ivMainFragmentCameraIntercom, AppCompatImageView ivMainFragmentCameraMenu, AppCompatImageView ivMainFragmentCameraSetting, AppCompatImageView ivMainFragmentCameraShare, AppCompatImageView ivMainFragmentCameraTf, ConstraintLayout mainFragmentCameraMenuContent, PagerIndicatorView piMainCamera, ABRecyclerView rvMainCameraPreview, ABShadowView svMainFragmentCamera, NoCacheViewPager vpMainFragmentCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMainFragmentCameraCloud = ivMainFragmentCameraCloud;
        this.ivMainFragmentCameraFull = ivMainFragmentCameraFull;
        this.ivMainFragmentCameraIntercom = ivMainFragmentCameraIntercom;
        this.ivMainFragmentCameraMenu = ivMainFragmentCameraMenu;
        this.ivMainFragmentCameraSetting = ivMainFragmentCameraSetting;
        this.ivMainFragmentCameraShare = ivMainFragmentCameraShare;
        this.ivMainFragmentCameraTf = ivMainFragmentCameraTf;
        this.mainFragmentCameraMenuContent = mainFragmentCameraMenuContent;
        this.piMainCamera = piMainCamera;
        this.rvMainCameraPreview = rvMainCameraPreview;
        this.svMainFragmentCamera = svMainFragmentCamera;
        this.vpMainFragmentCamera = vpMainFragmentCamera;
    }

    //ViewDataBinding抽象类 不能new 外部实例化用
    public static MainFragmentMainCameraVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The unqualified inflate resolves to this class's four-argument overload, so the default
        // component is the only thing added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //ViewDataBinding抽象类 不能new 外部实例化用
    @NonNull
    @Deprecated
    public static MainFragmentMainCameraVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<MainFragmentMainCameraVpBinding>inflateInternal(inflater, R.layout.main_fragment_main_camera_vp, root, attachToRoot, component);
    }

    @NonNull
    public static MainFragmentMainCameraVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainFragmentMainCameraVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view comes back detached and must be added to a container
        // by the caller.
        return ViewDataBinding.<MainFragmentMainCameraVpBinding>inflateInternal(inflater, R.layout.main_fragment_main_camera_vp, null,                 false, component);
    }


    //实现 数据 与view的绑定
    public static MainFragmentMainCameraVpBinding bind(@NonNull View view) {
        // Resolves to the two-argument bind below, which adds the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //实现 数据 与view的绑定
    @Deprecated
    public static MainFragmentMainCameraVpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from main_fragment_main_camera_vp,
        // because that layout id decides which binding class the lookup returns.
        return (MainFragmentMainCameraVpBinding) bind(component, view, R.layout.main_fragment_main_camera_vp);
    }

    /**
     * The concrete class decides what storing the model involves; callers use this method or
     * setVariable with the viewModel id.
     */
    public abstract void setViewModel(@Nullable DoorBellViewModel viewModel);

    /**
     * Returns the model as last stored, or null if setViewModel has not run.
     */
    public DoorBellViewModel getViewModel() {
        return mViewModel;
    }
}
