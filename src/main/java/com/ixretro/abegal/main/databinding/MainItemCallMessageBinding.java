/*
 * Wraps a layout with a LinearLayout root and one required TextView in a typed view binding. Both
 * inflate overloads end in bind, which looks the text view up by id. If the view is absent, bind
 * throws instead of returning, so any binding it returns holds a non-null view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainItemCallMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCallMessageConent;

    private MainItemCallMessageBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView tvCallMessageConent) {
        this.rootView = rootView;
        this.tvCallMessageConent = tvCallMessageConent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemCallMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the layout is still measured against the
        // parent's layout params, and it is added afterwards. Passing attachToParent as true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.main_item_call_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemCallMessageBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, the labeled block exits with id still holding the missing view's
        // id, and the code after the block names it in the exception.
        missingId: {
            id = R.id.tv_call_message_conent;
            TextView tvCallMessageConent = ViewBindings.findChildViewById(rootView, id);
            if (tvCallMessageConent == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type fails
            // with ClassCastException.
            return new MainItemCallMessageBinding((LinearLayout) rootView, tvCallMessageConent);
        }
        // getResourceName returns the full package:type/name form of the id, which makes the error
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
