/*
 * Fills one address_manager_item row per ABAddressBean in a BaseQuickAdapter. The rows switch
 * between two layouts: in edit mode each shows its check box and hides the edit icon, otherwise
 * the reverse. setEditModel redraws all rows to apply the switch. The empty-view text can be set
 * before or after the adapter is attached. A text set before attaching is kept in mEmptyText and
 * turned into a centered gray TextView in onAttachedToRecyclerView.
 */
package com.ixretro.abegal.address.ui.adapter;

import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.address.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.database.data.address.ABAddressBean;

import java.util.ArrayList;

/**
 * Rows of the address list. In edit mode each row shows its check box (the bean's isChecked) and
 * hides its edit button; otherwise the edit button is a child click.
 */
public class AddressManagerAdapter extends BaseQuickAdapter<ABAddressBean, BaseViewHolder> {

    /**
     * Read by convert for every row; false until setEditModel changes it.
     */
    private boolean mEditModel = false;
    /** Text of the empty view; the view is made once the adapter has a RecyclerView. */
    private String mEmptyText;

    public AddressManagerAdapter() {
        super(R.layout.address_manager_item, new ArrayList<>());
    }

    public void setEditModel(boolean editModel) {
        mEditModel = editModel;
        // Rebinds every visible row so the check box and edit icon follow the new mode at once.
        notifyDataSetChanged();
    }

    public boolean isEditModel() {
        return mEditModel;
    }

    public void setEmptyView(String text) {
        mEmptyText = text;
        // Before attaching there is no RecyclerView to take a Context from, so only the text is
        // stored; onAttachedToRecyclerView builds the view later.
        if (getRecyclerView() != null) {
            setEmptyView(emptyTextView(getRecyclerView()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            // A vertical list unless the layout names another manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // A stored text becomes the empty view only if none was set already, so an attach after
        // setEmptyView(String) does not replace it.
        if (mEmptyText != null && getEmptyView() == null) {
            setEmptyView(emptyTextView(recyclerView));
        }
    }

    private TextView emptyTextView(RecyclerView recyclerView) {
        TextView view = new TextView(recyclerView.getContext());
        view.setId(R.id.tv_address_manager_empty);
        view.setGravity(Gravity.CENTER);
        view.setText(mEmptyText);
        view.setTextColor(ABResourcesUtil.getColor(R.color.colorGray8c));
        return view;
    }

    @Override
    protected void convert(BaseViewHolder helper, ABAddressBean item) {
        // Example: country "" and city "Paris" give "Paris"; country "France" gives "France
        // Paris".
        String region = item.getCountry().isEmpty() ? item.getCity() : item.getCountry() + " " + item.getCity();
        // In this adapter setGone(id, visible) shows the view when visible is true, so the postal
        // code shows only when non-empty, the check box only in edit mode and the edit icon only
        // outside it; clicks on the icon reach the child click listener.
        helper.setText(R.id.tv_address_manager_item_city, region)
                .setText(R.id.tv_address_manager_item_detail, item.getDetail())
                .setText(R.id.tv_address_manager_item_postal, item.getPostalCode())
                .setGone(R.id.tv_address_manager_item_postal, !item.getPostalCode().isEmpty())
                .setGone(R.id.cb_address_manager_item, mEditModel)
                .setChecked(R.id.cb_address_manager_item, item.isChecked())
                .setGone(R.id.iv_address_manager_item_edit, !mEditModel)
                .addOnClickListener(R.id.iv_address_manager_item_edit);
    }
}
