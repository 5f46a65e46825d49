package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.common.databinding.CommomToolbarBinding;

/**
 * Binding for R.layout.main_smll_fragment (the mall page): the title bar, the share button and the
 * container the shop browser is put in.
 */
public abstract class MainSmllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopShare;

  @NonNull
  public final CommomToolbarBinding tlToolbar;

  @NonNull
  public final FrameLayout wdMallBrowserContainer;

  @Bindable
  protected MainViewModel mViewModel;

  protected MainSmllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopShare, CommomToolbarBinding tlToolbar, FrameLayout wdMallBrowserContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopShare = ivShopShare;
    this.tlToolbar = tlToolbar;
    this.wdMallBrowserContainer = wdMallBrowserContainer;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainSmllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (MainSmllFragmentBinding)ViewDataBinding.<MainSmllFragmentBinding>inflateInternal(inflater, R.layout.main_smll_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainSmllFragmentBinding bind(@NonNull View view) {
    return (MainSmllFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_smll_fragment);
  }
}
