/*
 * Holds typed references to the views of the main_mine_fragment layout and offers the static ways
 * to obtain them. The protected constructor stores each view argument once in a public final
 * field, and a concrete subclass supplies those views from the mapped layout. The inflate
 * overloads either use DataBindingUtil's default component or take one explicitly, and they all
 * reach ViewDataBinding.inflateInternal with the same layout resource. bind wraps a view that was
 * already inflated from that layout. Alongside framework views, the fields include a CardView, an
 * AppCompatImageView and a native ad view from the imported ad SDK.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;
import com.ixretro.abegal.main.R;

public abstract class MainMineFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAgednessMode;

    @NonNull
    public final ConstraintLayout clCloudStorage;

    @NonNull
    public final ConstraintLayout clCustomerService;

    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final ConstraintLayout clParentView;

    @NonNull
    public final ConstraintLayout clPicture;

    @NonNull
    public final ConstraintLayout clRemoveAd;

    @NonNull
    public final ConstraintLayout clSetting;

    @NonNull
    public final ConstraintLayout clUserInfo;

    /**
     * Typed as CardView, so callers can use card methods without a cast.
     */
    @NonNull
    public final CardView feedContainerNew;

    @NonNull
    public final ImageView ivAgednessMode;

    @NonNull
    public final ImageView ivCloudStorage;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivDevicePicture;

    @NonNull
    public final ImageView ivDeviceSetting;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivRemoveAd;

    @NonNull
    public final ImageView ivScannerDevice;

    /**
     * Typed as AppCompatImageView, so its AppCompat methods are available without a cast.
     */
    @NonNull
    public final AppCompatImageView ivSelfDataFaceImage;

    /**
     * Typed as the ad SDK's ATNativeView, so ad rendering code can use it directly.
     */
    @NonNull
    public final ATNativeView takuAdContainer;

    @NonNull
    public final TextView tvDeviceNum;

    @NonNull
    public final TextView tvDeviceTitle;

    @NonNull
    public final TextView tvSelfDataNikeName;

    /**
     * Plain View handles: only base View methods are available without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * The argument order must match what the subclass passes. Many parameters share a type, so two
     * swapped ConstraintLayouts would still compile and store the wrong view in each field.
     */
    protected MainMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAgednessMode, ConstraintLayout clCloudStorage, ConstraintLayout clCustomerService,
        ConstraintLayout clHistory, ConstraintLayout clParentView, ConstraintLayout clPicture,
        ConstraintLayout clRemoveAd, ConstraintLayout clSetting, ConstraintLayout clUserInfo,
        CardView feedContainerNew, ImageView ivAgednessMode, ImageView ivCloudStorage, ImageView ivCustomerService,
        ImageView ivDevicePicture, ImageView ivDeviceSetting, ImageView ivHistory, ImageView ivRemoveAd,
        ImageView ivScannerDevice, AppCompatImageView ivSelfDataFaceImage, ATNativeView takuAdContainer,
        TextView tvDeviceNum, TextView tvDeviceTitle, TextView tvSelfDataNikeName, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAgednessMode = clAgednessMode;
        this.clCloudStorage = clCloudStorage;
        this.clCustomerService = clCustomerService;
        this.clHistory = clHistory;
        this.clParentView = clParentView;
        this.clPicture = clPicture;
        this.clRemoveAd = clRemoveAd;
        this.clSetting = clSetting;
        this.clUserInfo = clUserInfo;
        this.feedContainerNew = feedContainerNew;
        this.ivAgednessMode = ivAgednessMode;
        this.ivCloudStorage = ivCloudStorage;
        this.ivCustomerService = ivCustomerService;
        this.ivDevicePicture = ivDevicePicture;
        this.ivDeviceSetting = ivDeviceSetting;
        this.ivHistory = ivHistory;
        this.ivRemoveAd = ivRemoveAd;
        this.ivScannerDevice = ivScannerDevice;
        this.ivSelfDataFaceImage = ivSelfDataFaceImage;
        this.takuAdContainer = takuAdContainer;
        this.tvDeviceNum = tvDeviceNum;
        this.tvDeviceTitle = tvDeviceTitle;
        this.tvSelfDataNikeName = tvSelfDataNikeName;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload accepts any component object, and the cast assumes inflateInternal built the
     * binding for main_mine_fragment.
     */
    @NonNull
    @Deprecated
    public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (MainMineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_mine_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and the root element's layout parameters are
     * not resolved.
     */
    @NonNull
    public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainMineFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_mine_fragment, null, false, component);
    }

    /**
     * Binds a view that was inflated from main_mine_fragment without a binding, using the default
     * component.
     */
    public static MainMineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so that the base class can create or return the binding for that view.
     */
    @Deprecated
    public static MainMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainMineFragmentBinding)bind(component, view, R.layout.main_mine_fragment);
    }
}
