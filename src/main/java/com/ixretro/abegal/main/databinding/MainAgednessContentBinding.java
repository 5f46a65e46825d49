/*
 * Holds the views of the main_agedness_content layout so callers can reach them without repeated
 * lookups. inflate inflates that layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required child by id in a fixed order and constructs the binding only
 * when every lookup succeeds. If any lookup returns null, bind throws a NullPointerException
 * naming the resource of the first missing id. The root view is exposed through getRoot and also
 * as appMainContent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

/**
 * A view Bindings class for the layout file {@code main_agedness_content.xml}
 */
public final class MainAgednessContentBinding implements ViewBinding {

    /**
     * Same object as appMainContent, because bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appMainContent;

    @NonNull
    public final ConstraintLayout clAddView;

    @NonNull
    public final ConstraintLayout clCustomerView;

    @NonNull
    public final ConstraintLayout clMainContent;

    @NonNull
    public final ConstraintLayout clNewsView;

    @NonNull
    public final ImageView ivDeviceAdd;

    @NonNull
    public final ImageView ivDeviceNews;

    @NonNull
    public final ImageView ivDeviceService;

    @NonNull
    public final AppCompatImageView ivMainTopLeftIcon;

    @NonNull
    public final AppCompatImageView ivMessageInfo;

    @NonNull
    public final TextView tvTestEnvFlag;

    /**
     * Reachable only through bind, so every field is non-null once an instance exists.
     */
    private MainAgednessContentBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final ConstraintLayout appMainContent,
                                       @NonNull final ConstraintLayout clAddView,
                                       @NonNull final ConstraintLayout clCustomerView,
                                       @NonNull final ConstraintLayout clMainContent,
                                       @NonNull final ConstraintLayout clNewsView,
                                       @NonNull final ImageView ivDeviceAdd,
                                       @NonNull final ImageView ivDeviceNews,
                                       @NonNull final ImageView ivDeviceService,
                                       @NonNull final AppCompatImageView ivMainTopLeftIcon,
                                       @NonNull final AppCompatImageView ivMessageInfo,
                                       @NonNull final TextView tvTestEnvFlag) {
        this.rootView = rootView;
        this.appMainContent = appMainContent;
        this.clAddView = clAddView;
        this.clCustomerView = clCustomerView;
        this.clMainContent = clMainContent;
        this.clNewsView = clNewsView;
        this.ivDeviceAdd = ivDeviceAdd;
        this.ivDeviceNews = ivDeviceNews;
        this.ivDeviceService = ivDeviceService;
        this.ivMainTopLeftIcon = ivMainTopLeftIcon;
        this.ivMessageInfo = ivMessageInfo;
        this.tvTestEnvFlag = tvTestEnvFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates {@link MainAgednessContentBinding} from a {@link LayoutInflater}.
     *
     * @param layoutInflater the layout inflater
     * @return an inflated instance of {@link MainAgednessContentBinding}
     */
    @NonNull
    public static MainAgednessContentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root gets no layout parameters from
        // a parent.
        return MainAgednessContentBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link MainAgednessContentBinding} from a {@link LayoutInflater} with a parent {@link ViewGroup}.
     *
     * @param layoutInflater the layout inflater
     * @param parent The parent view group reference
     * @param attachToParent Whether to attach to the parent. if {@code true} the inflated view will be added to the parent as its child.
     * @return an inflated instance of {@link MainAgednessContentBinding}
     */
    @NonNull
    public static MainAgednessContentBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent, which is what bind needs. The parent, when given, still supplies
        // layout parameters.
        final var root = layoutInflater.inflate(R.layout.main_agedness_content, parent, false);
        if (attachToParent) {
            // The view is added to the parent here instead, so a caller passing true must also
            // pass a non-null parent.
            parent.addView(root);
        }
        return MainAgednessContentBinding.bind(root);
    }

    /**
     * Binds the provided view to an pre-inflated layout for {@link MainAgednessContentBinding}.
     *
     * @param rootView A pre-inflated root view of the layout {@link ConstraintLayout}.
     * @return an instance of {@link MainAgednessContentBinding}
     */
    @NonNull
    public static MainAgednessContentBinding bind(@NonNull final View rootView) {
        // The root itself is taken as appMainContent, so the layout's root must be a
        // ConstraintLayout or this cast throws ClassCastException.
        var appMainContent = (ConstraintLayout) rootView;
        // id is updated before each lookup so that, if the chain stops, it still names the view
        // that was not found. For example, a missing iv_device_news leaves id at
        // R.id.iv_device_news, and the lookups after it never run.
        int id = R.id.cl_add_view;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when nothing matches.
        var clAddView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clAddView != null) {
            id = R.id.cl_customer_view;
            var clCustomerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCustomerView != null) {
                id = R.id.cl_main_content;
                var clMainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clMainContent != null) {
                    id = R.id.cl_news_view;
                    var clNewsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clNewsView != null) {
                        id = R.id.iv_device_add;
                        var ivDeviceAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivDeviceAdd != null) {
                            id = R.id.iv_device_news;
                            var ivDeviceNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivDeviceNews != null) {
                                id = R.id.iv_device_service;
                                var ivDeviceService = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivDeviceService != null) {
                                    id = R.id.iv_main_top_left_icon;
                                    var ivMainTopLeftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivMainTopLeftIcon != null) {
                                        id = R.id.iv_message_info;
                                        var ivMessageInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivMessageInfo != null) {
                                            id = R.id.tv_test_env_flag;
                                            var tvTestEnvFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTestEnvFlag != null) {
                                                // Reached only when all ten child lookups found a
                                                // view.
                                                return new MainAgednessContentBinding((ConstraintLayout) rootView, appMainContent, clAddView, clCustomerView, clMainContent, clNewsView, ivDeviceAdd, ivDeviceNews, ivDeviceService, ivMainTopLeftIcon, ivMessageInfo, tvTestEnvFlag);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, in package:type/entry
        // form, so the message points at the layout entry to check.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
