/*
 * Concrete binding for dialog_record_audio. A static table maps eight view ids to slots 1 to 8 of
 * the array mapBindings fills, with the root ConstraintLayout taking slot 0, and the private
 * constructor casts those slots into the abstract class's fields in its parameter order. With no
 * variables or observed fields, one dirty bit marks a pending pass, which executeBindings only
 * clears.
 */
package com.ixretro.abegal.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.play.WaveformView;

@SuppressWarnings({"unchecked","deprecation"})
public class DialogRecordAudioBindingImpl extends DialogRecordAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.g_voice_record, 2);
        sViewsWithIds.put(R.id.tv_done, 3);
        sViewsWithIds.put(R.id.tv_voice_name, 4);
        sViewsWithIds.put(R.id.c_camera_record_timer, 5);
        sViewsWithIds.put(R.id.waveformView, 6);
        sViewsWithIds.put(R.id.iv_start_record, 7);
        sViewsWithIds.put(R.id.iv_stop_record, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRecordAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRecordAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order. Slot 5 is the timer,
        // 2 the group, 7 and 8 the start and stop images, 1, 3 and 4 the cancel, done and name
        // texts, and 6 the waveform.
        super(bindingComponent, root, 0
            , (Chronometer) bindings[5]
            , (Group) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (WaveformView) bindings[6]
            );
        // The root is held in a private field rather than exposed, and its tag is cleared before
        // setRootTag stores this binding there.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock, since there is nothing to bind. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
