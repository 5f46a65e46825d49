/*
 * Keeps four address text boxes and the view model's four ObservableField<String>s in step in both
 * directions. mapBindings uses the slot tables in the static block to find the views, and the
 * toolbar arrives as an included binding. Changes are kept as bits in mDirtyFlags: onFieldChange
 * sets a field's bit, setViewmodel sets the variable bit and invalidateAll sets the all bit.
 * executeBindings takes and clears those bits, moves observers to the current fields and pushes
 * their text into the views. On a full bind it also attaches text watchers, whose inverse
 * listeners write typed text back into the fields.
 */
package com.ixretro.abegal.address.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.abegal.address.BR;
import com.ixretro.abegal.address.ui.viewmodel.AddressViewModel;

public class AddressEditActivityBindingImpl extends AddressEditActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 country, 3 city, 4 detail, 5 postal code, 6 auto-address
        // text, 7 save button.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout is included directly under root slot 0 and its binding is stored in
        // slot 1, which the constructor casts to CommomToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Views that have ids but no expressions are mapped from id to slot so mapBindings can
        // place them in bindings[2] to bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.et_address_country, 2);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.et_address_city, 3);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.tv_edit_address_detail, 4);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.et_address_postal, 5);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.tv_configure_address_auto_address, 6);
        sViewsWithIds.put(com.ixretro.abegal.address.R.id.btn_edit_address_save, 7);
    }

    /** Local fields: 0 toolbar, 1 country, 2 city, 3 detail, 4 postal code. */
    private static final int FIELD_COUNTRY = 1;
    /**
     * Field ids serve both as local observer slots for updateRegistration and as the shift for
     * dirty bits, e.g. city is 2 so its bit is 1 << 2 = 0x4.
     */
    private static final int FIELD_CITY = 2;
    private static final int FIELD_DETAIL = 3;
    private static final int FIELD_POSTAL = 4;
    /** Dirty bits: 1 << field id for the fields, then the variable and "everything". */
    private static final long DIRTY_FIELDS = 0x1eL;
    /**
     * Bit 5, just above the field bits 1 to 4 that 0x1e covers (0x2 | 0x4 | 0x8 | 0x10).
     */
    private static final long DIRTY_VIEWMODEL = 0x20L;
    /**
     * Set by invalidateAll alone; this is the only bit that makes executeBindings attach the text
     * watchers.
     */
    private static final long DIRTY_ALL = 0x40L;

    /**
     * Each listener is made once per binding, so every full bind hands the same instance to
     * setTextWatcher.
     */
    private final InverseBindingListener countryListener = inverse(FIELD_COUNTRY);
    private final InverseBindingListener cityListener = inverse(FIELD_CITY);
    private final InverseBindingListener detailListener = inverse(FIELD_DETAIL);
    private final InverseBindingListener postalListener = inverse(FIELD_POSTAL);

    /**
     * Starts with all bits set; every read and write happens under synchronized(this), because
     * field changes can arrive on other threads.
     */
    private long mDirtyFlags = -1L;

    public AddressEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, e.g. bindings[3] is the city box and
        // bindings[2] the country box.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.clAddressEdit.setTag(null);
        // Makes the toolbar a child binding, so hasPendingBindings and lifecycle changes take it
        // into account.
        setContainedBinding(this.tlToolbar);
        setRootTag(root);
        // The first executeBindings then registers observers, fills all four boxes and attaches
        // the watchers.
        invalidateAll();
    }

    /** What the user typed goes back into the view model's field. */
    private InverseBindingListener inverse(int field) {
        // mViewmodel is read each time the text changes, so a later setViewmodel redirects writes
        // without new listeners; while it is null, typed text is not stored.
        return () -> {
            AddressViewModel viewmodel = mViewmodel;
            if (viewmodel == null) {
                return;
            }
            ObservableField<String> target = fieldOf(viewmodel, field);
            TextView view = viewOf(field);
            // Setting the field notifies it, which comes back through onFieldChange as that
            // field's dirty bit; TextViewBindingAdapter.setText then leaves the view alone because
            // the text is unchanged.
            target.set(TextViewBindingAdapter.getTextString(view));
        };
    }

    private ObservableField<String> fieldOf(AddressViewModel viewmodel, int field) {
        switch (field) {
            case FIELD_COUNTRY: return viewmodel.mCountryAdd;
            case FIELD_CITY: return viewmodel.mCityAdd;
            case FIELD_DETAIL: return viewmodel.mDetailAdd;
            // FIELD_POSTAL and any other id fall through to the postal field; the callers here
            // pass only 1 to 4.
            default: return viewmodel.mPostal;
        }
    }

    private TextView viewOf(int field) {
        switch (field) {
            case FIELD_COUNTRY: return etAddressCountry;
            case FIELD_CITY: return etAddressCity;
            case FIELD_DETAIL: return tvEditAddressDetail;
            default: return etAddressPostal;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of adding to them, since DIRTY_ALL alone already makes
        // executeBindings redo everything.
        synchronized(this) {
                mDirtyFlags = DIRTY_ALL;
        }
        // The toolbar is invalidated too, so a full rebind also covers the included layout.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of its own counts as pending; otherwise the answer depends on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return tlToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the "viewmodel" variable is known; any other id returns false so the caller can
        // tell it was not taken.
        if (BR.viewmodel == variableId) {
            setViewmodel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable AddressViewModel Viewmodel) {
        // The field is written before the flag, so the rebind that follows reads the new view
        // model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= DIRTY_VIEWMODEL;
        }
        // Tells observers of this binding's @Bindable viewmodel property that it changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Takes slots 0 to 4 when the whole observable changed (BR._all); e.g. a change to the
        // city field arrives as slot 2 and sets bit 0x4.
        if (localFieldId >= 0 && localFieldId <= FIELD_POSTAL && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel viewmodel = mViewmodel;
        // Nothing to do for the text boxes when neither a field, the view model nor a full bind is
        // pending.
        if ((dirtyFlags & (DIRTY_FIELDS | DIRTY_VIEWMODEL | DIRTY_ALL)) != 0) {
            for (int field = FIELD_COUNTRY; field <= FIELD_POSTAL; field++) {
                ObservableField<String> source = viewmodel == null ? null : fieldOf(viewmodel, field);
                if ((dirtyFlags & (DIRTY_VIEWMODEL | DIRTY_ALL)) != 0) {
                    // Re-registration is needed only when the view model changed or on a full
                    // bind; it moves slot field's observer to the new ObservableField, or drops it
                    // when the source is null.
                    updateRegistration(field, source);
                }
                // Example: with only 0x4 set, only field 2 passes this test, so only the city box
                // is refreshed.
                if ((dirtyFlags & ((1L << field) | DIRTY_VIEWMODEL | DIRTY_ALL)) != 0) {
                    // When there is no view model, the box is given null text.
                    TextViewBindingAdapter.setText(viewOf(field), source == null ? null : source.get());
                }
            }
        }
        if ((dirtyFlags & DIRTY_ALL) != 0) {
            TextViewBindingAdapter.setTextWatcher(etAddressCountry, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(etAddressCity, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(tvEditAddressDetail, null, null, null, detailListener);
            TextViewBindingAdapter.setTextWatcher(etAddressPostal, null, null, null, postalListener);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(tlToolbar);
    }
}
