/*
 * Lays out a sectioned vertical list of cloud clips in two kinds of rows. Header rows show a
 * month-day label. Each item row shows an hour label and a nested horizontal list of that group's
 * clips. Nested adapters are cached by date plus time, so a recycled row reuses its group's
 * adapter instead of building a new one. All nested lists share one view pool. The edit-mode flag
 * and click listener are pushed into each nested adapter on every bind.
 */
package com.ixretro.abegal.cloud.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.data.CloudVideoSectionBean;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.databinding.EmptyViewBinding;

import java.util.HashMap;
import java.util.List;

public class CloudAlbumVerticalAdapter extends BaseSectionQuickAdapter<CloudVideoSectionBean, BaseViewHolder> {
    private final String TAG = CloudAlbumVerticalAdapter.class.getName();

    private String mDevName = "";
    private boolean mIsEditModel = false;
    private boolean mIsDataSetChanged = true;

    /**
     * A single pool for every nested RecyclerView, so horizontal cards recycle across rows.
     */
    private RecyclerView.RecycledViewPool mSharedPool = new RecyclerView.RecycledViewPool();
    /**
     * Keyed by the section's date string followed by its time string; each entry lives as long as
     * this adapter.
     */
    private HashMap<String, CloudAlbumHorizontalAdapter> mAapterHashMap = new HashMap<>();


    private CloudAlbumHorizontalAdapter.HorizontalItemClickListener mHorizontalItemClickListener;

    public CloudAlbumVerticalAdapter(int layoutResId, int sectionHeadResId, List<CloudVideoSectionBean> data,
                                     String devName, CloudAlbumHorizontalAdapter.HorizontalItemClickListener listener) {
        super(layoutResId, sectionHeadResId, data);
        mDevName = devName;
        mHorizontalItemClickListener = listener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CloudVideoSectionBean item) {
        TextView tvTitle = helper.getView(R.id.tv_album_header_item_title);
        // Expects at least three dash-separated parts; the header shows the second and third, so a
        // value ending in -05-07 shows as 05-07.
        String[] date = item.getDate().split("-");
        String month = date[1];
        String day = date[2];
        tvTitle.setText(String.format("%s-%s", month, day));
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudVideoSectionBean item) {

        // Only the hour is kept, so "14:35" is shown as "14:00".
        String[] time = item.getTime().split(":");
        String showTime = time[0]+":00";

        ABLogUtil.LOGI(CloudAlbumVerticalAdapter.class.getName(), " convert time : "+showTime, false);
        helper.setText(R.id.tv_album_vertical_item_time, showTime);

        RecyclerView rcView = helper.getView(R.id.rv_album_horizontal_item);
        rcView.setRecycledViewPool(mSharedPool);

        // A group seen before reuses its cached adapter and gets the new clip list; otherwise a
        // new adapter is built and cached.
        CloudAlbumHorizontalAdapter adapter = mAapterHashMap.get(item.getDate() + item.getTime());
        if (adapter == null) {
            adapter = new CloudAlbumHorizontalAdapter(item.t, mDevName);
            mAapterHashMap.put(item.getDate() + item.getTime(), adapter);
        }else{
            adapter.updateData(item.t);
        }
        adapter.setEditModel(mIsEditModel);
        adapter.setHorizontalItemClickListener(mHorizontalItemClickListener);

        // A recycled row keeps its layout manager, so one is created only the first time the row
        // is bound.
        if (rcView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp().getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager.setInitialPrefetchItemCount(4);
            rcView.setLayoutManager(linearLayoutManager);
        }

        // A recycled row may hold another group's adapter, so it is swapped in that case. When the
        // adapter is already attached, it is refreshed because updateData does not notify.
        if (rcView.getAdapter() == null || adapter != rcView.getAdapter()) {
            rcView.setAdapter(adapter);
        } else {
            rcView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Pass isAttach as false when the list is not yet shown; the new flag then applies at the next
     * bind.
     */
    public void setEditModel(boolean isEditModel, boolean isAttach) {
        mIsEditModel = isEditModel;
        if (isAttach) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(String... empty) {
        // Inflated with a null parent, then attached through the base setEmptyView(View). A
        // description passed in replaces the empty view's text.
        View emptyView = LayoutInflater.from(Utils.getApp()).inflate(com.ixretro.common.R.layout.empty_view, null);
        if (empty.length > 0) {
            EmptyViewBinding binding = DataBindingUtil.bind(emptyView);
            binding.tvEmptyDescription.setText(empty[0]);
        }
        setEmptyView(emptyView);
    }
}
