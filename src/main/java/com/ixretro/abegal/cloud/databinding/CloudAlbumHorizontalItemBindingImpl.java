/*
 * Concrete binding for cloud_album_horizontal_item that keeps the checkbox and the bound
 * CloudVideoBean's checked flag in step in both directions. setCloud and change notices from the
 * bean set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and copies checked onto the checkbox; on passes that follow invalidateAll it
 * also installs the listener that writes user toggles back into the bean. The bean is registered
 * as local field 0, so its property changes arrive through onFieldChange.
 */
package com.ixretro.abegal.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixretro.abegal.cloud.BR;
import com.ixretro.abegal.cloud.R;
import com.ixretro.database.data.cloud.CloudVideoBean;

public class CloudAlbumHorizontalItemBindingImpl extends CloudAlbumHorizontalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the slots of views that only need a lookup. Slot 0 is the root, and slot 1 is
        // the checkbox, which has a binding expression and is found by its tag instead.
        sViewsWithIds.put(R.id.sv_cloud_album_horizontal_item, 2);
        sViewsWithIds.put(R.id.iv_cloud_album_horizontal_item, 3);
        sViewsWithIds.put(R.id.tv_cloud_album_horizontal_duration, 4);
        sViewsWithIds.put(R.id.iv_cloud_album_horizontal_icon, 5);
        sViewsWithIds.put(R.id.tv_cloud_album_horizontal_title, 6);
        sViewsWithIds.put(R.id.tv_cloud_album_horizontal_time, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbItemCloudAlbumCheckedandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies isChecked into cloud.checked; it does
        // nothing while no bean is set.
        @Override
        public void onChange() {
            // Inverse of cloud.checked
            boolean cbItemCloudAlbumCheckedJavaLangBooleanTrueCbItemCloudAlbumCheckedJavaLangBooleanFalse = cbItemCloudAlbumChecked.isChecked();
            // cloud != null
            boolean cloudJavaLangObjectNull = false;
            // cloud
            CloudVideoBean cloud = mCloud;
            // cloud.checked = ((checked) ? (true) : (false))
            boolean cloudCheckedJavaLangBooleanCbItemCloudAlbumCheckedJavaLangBooleanTrueCbItemCloudAlbumCheckedJavaLangBooleanFalse = false;

            cloudJavaLangObjectNull = (cloud) != (null);
            if (cloudJavaLangObjectNull) {




                cloudCheckedJavaLangBooleanCbItemCloudAlbumCheckedJavaLangBooleanTrueCbItemCloudAlbumCheckedJavaLangBooleanFalse =
                ((cbItemCloudAlbumCheckedJavaLangBooleanTrueCbItemCloudAlbumCheckedJavaLangBooleanFalse) ? (true) : (false));

                cloud.setChecked(cloudCheckedJavaLangBooleanCbItemCloudAlbumCheckedJavaLangBooleanTrueCbItemCloudAlbumCheckedJavaLangBooleanFalse);
            }
        }
    };

    public CloudAlbumHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root, the checkbox and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudAlbumHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the CloudVideoBean.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.ixretro.core.widget.shadow.ABShadowView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags now that the views have been found.
        this.cbItemCloudAlbumChecked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but executeBindings masks with 0x7, so this pass both sets
                // the checkbox and installs its listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cloud is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this binding.
        if (BR.cloud == variableId) {
            setCloud((CloudVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloud(@Nullable CloudVideoBean Cloud) {
        // Stops watching the previous bean and starts watching the new one, so its notices reach
        // onFieldChange as local field 0.
        updateRegistration(0, Cloud);
        this.mCloud = Cloud;
        synchronized(this) {
            // Bit 0x1 marks the whole bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cloud);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCloud((CloudVideoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCloud(CloudVideoBean Cloud, int fieldId) {
        // A notice for all properties sets 0x1 and one for checked sets 0x2; notices for other
        // properties are ignored because no view shows them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // views update sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudVideoBean mCloud = this.mCloud;
        boolean cloudChecked = false;

        // Any of the three bits causes checked to be read again; a null bean leaves it false,
        // which unchecks the box. Example: the bean notifies checked, the flags become 0x2, and
        // 0x2 & 0x7 is nonzero, so the box is updated.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mCloud != null) {
                    // read cloud.checked
                    cloudChecked = mCloud.getChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library adapter only calls setChecked when the value differs, so writing a user
            // toggle back to the view does not fire the listener a second time.
            CompoundButtonBindingAdapter.setChecked(this.cbItemCloudAlbumChecked, cloudChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is installed only on passes that carry 0x4, and only invalidateAll sets
            // that bit; the first listener argument is null, so no plain change listener is
            // attached.
            CompoundButtonBindingAdapter.setListeners(this.cbItemCloudAlbumChecked, null, cbItemCloudAlbumCheckedandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cloud
        flag 1 (0x2L): cloud.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
