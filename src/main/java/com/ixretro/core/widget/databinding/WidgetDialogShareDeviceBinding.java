/*
 * Declares the thirteen views of the device sharing dialog as public final fields and gives static
 * factories for getting a binding, either by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding with this layout's resource id.
 * The protected constructor is the only place the fields are assigned, from views a subclass has
 * located. Because two CardView containers are typed from androidx.cardview, that library is
 * needed at runtime.
 */
package com.ixretro.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.R;

/**
 * Base binding for widget_dialog_share_device: the views with ids, as fields named after them.
 */
public abstract class WidgetDialogShareDeviceBinding extends ViewDataBinding {
  /**
   * Typed as Button, unlike the other tappable views here, which are TextView or ImageView.
   */
  @NonNull
  public final android.widget.Button btnAcceptInvite;

  /**
   * One of two CardView containers; cdShareState is the other.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cdShare;

  @NonNull
  public final androidx.cardview.widget.CardView cdShareState;

  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivShareState;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvKnow;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRefuse;

  @NonNull
  public final android.widget.TextView tvShareState;

  @NonNull
  public final android.widget.TextView tvShareStateContent;

  @NonNull
  public final android.widget.TextView tvTipsZoom;

  /**
   * Parameters follow alphabetical field order, not layout order. Among the seven TextView
   * parameters a wrong position compiles and runs but binds the wrong view.
   */
  protected WidgetDialogShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAcceptInvite,
      androidx.cardview.widget.CardView cdShare,
      androidx.cardview.widget.CardView cdShareState,
      android.widget.ImageView ivCloseDialog,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivShareState,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvKnow,
      android.widget.TextView tvName,
      android.widget.TextView tvRefuse,
      android.widget.TextView tvShareState,
      android.widget.TextView tvShareStateContent,
      android.widget.TextView tvTipsZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptInvite = btnAcceptInvite;
    this.cdShare = cdShare;
    this.cdShareState = cdShareState;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHeader = ivHeader;
    this.ivShareState = ivShareState;
    this.tvDeviceName = tvDeviceName;
    this.tvKnow = tvKnow;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvShareState = tvShareState;
    this.tvShareStateContent = tvShareStateContent;
    this.tvTipsZoom = tvTipsZoom;
  }

  @NonNull
  public static WidgetDialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed as given. With false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<WidgetDialogShareDeviceBinding>inflateInternal(inflater, R.layout.widget_dialog_share_device, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDialogShareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is left for the caller to add.
    return ViewDataBinding.<WidgetDialogShareDeviceBinding>inflateInternal(inflater, R.layout.widget_dialog_share_device, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, the same as the inflate overloads without a
   * component argument.
   */
  public static WidgetDialogShareDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDialogShareDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, since the binding found for it is cast directly to
    // this type.
    return (WidgetDialogShareDeviceBinding) bind(component, view, R.layout.widget_dialog_share_device);
  }
}
