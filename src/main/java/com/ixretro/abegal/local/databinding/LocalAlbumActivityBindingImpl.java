/*
 * Concrete binding for the album layout. mapBindings collects the inflated views into an index
 * array, the constructor hands them to the parent, and a dirty-flag word stays non-zero until
 * executeBindings runs. executeBindings only clears the flags, so no view is ever written from the
 * view model. viewModel is the only variable id that setVariable accepts.
 */
package com.ixretro.abegal.local.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.local.BR;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel;
import com.ixretro.core.widget.ABDatePicker;

public class LocalAlbumActivityBindingImpl extends LocalAlbumActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_right, 2);
        sViewsWithIds.put(R.id.ll_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_title, 4);
        sViewsWithIds.put(R.id.ic_drop_down, 5);
        sViewsWithIds.put(R.id.bt_local_video, 6);
        sViewsWithIds.put(R.id.bt_local_photo, 7);
        sViewsWithIds.put(R.id.g_line, 8);
        sViewsWithIds.put(R.id.dp_local_album, 9);
        sViewsWithIds.put(R.id.v_local_album_line, 10);
        sViewsWithIds.put(R.id.rv_local_album, 11);
        sViewsWithIds.put(R.id.cl_delete_panel, 12);
        sViewsWithIds.put(R.id.cb_all_selected, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
    }

    public LocalAlbumActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is the array size: slots 1 through 14 come from sViewsWithIds, plus slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LocalAlbumActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts pick slots by index; for example, bindings[7] is the view with
        // R.id.bt_local_photo and bindings[0] is the root ConstraintLayout. The 0 means no
        // observable fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (CheckBox) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ABDatePicker) bindings[9]
            , (Guideline) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[11]
            , (Toolbar) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[10]
            );
        // Clears the tag the inflater left on the root; setRootTag then links the root view to
        // this binding so that later bind calls can find it.
        this.clLocalAlbumParent.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // A value that is not a LocalAlbumViewModel throws ClassCastException here; any other
            // variable id returns false, so the caller knows it was not accepted.
            setViewModel((LocalAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalAlbumViewModel ViewModel) {
        // Only stores the reference; no dirty flag is set, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
