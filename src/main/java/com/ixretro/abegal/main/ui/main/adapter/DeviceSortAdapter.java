/*
 * Shows the user's devices in a reorderable list with a name and a rounded snapshot for each.
 * Dragging begins when the drag icon is touched, which requires an ItemTouchHelper passed to
 * attachItemTouchHelper. The caller's touch callback then calls swap to reorder deviceNews in
 * place, and getDeviceNews returns that same reordered list. Unless isTipStatus is set, a guide is
 * shown on the second row and hidden five seconds after binding.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.helper.RoundedCorners1;
import com.ixretro.database.data.user.DeviceNew;

import java.util.Collections;
import java.util.List;

public class DeviceSortAdapter extends RecyclerView.Adapter<DeviceSortAdapter.MyViewHolder> {
    private Context mContext;
    private ItemTouchHelper itemTouchHelper;
    private List<DeviceNew> deviceNews;
    /**
     * When false, the sort guide appears on position 1 and is then hidden.
     */
    private boolean isTipStatus;

    public DeviceSortAdapter(Context mContext, List<DeviceNew> deviceNews, boolean isTipStatus) {
        this.mContext = mContext;
        this.deviceNews = deviceNews;
        this.isTipStatus = isTipStatus;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_device, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (!isTipStatus) {
            // Only position 1 shows the guide image and button; every other row hides them.
            holder.ivSortGuide.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            holder.btnSortGuide.setVisibility(position == 1? View.VISIBLE : View.GONE);
            // After 5000 ms both guide views are hidden on this holder, whatever item it shows by
            // then.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.ivSortGuide.setVisibility(View.GONE);
                    holder.btnSortGuide.setVisibility(View.GONE);
                }
            }, 5000);
        }
        holder.tvDeviceName.setText(deviceNews.get(position).getRemark());
        RequestOptions options = new RequestOptions();
        // A recycled holder first cancels its earlier snapshot load, so an old image can't land in
        // the row after it is rebound.
        if (holder.snapTarget != null) {
            Glide.with(mContext).clear(holder.snapTarget);
        }
        // Memory and disk caches are both skipped, so each bind reloads the snapshot file from its
        // saved path.
        holder.snapTarget = Glide.with(mContext)
                .load(deviceNews.get(position).getSavaSnapPath())
                .placeholder(R.drawable.home_img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options.transform(new CenterCrop(), new RoundedCorners1()))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.ivDeviceImg.setImageDrawable(resource);
                    }

                    // Nothing is cleared here, so the last image stays in view after the request
                    // is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return deviceNews.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivDeviceImg;
        AppCompatImageView dragIcon;
        AppCompatImageView ivSortGuide;
        TextView tvDeviceName;
        Button btnSortGuide;
        CustomTarget<Drawable> snapTarget;

        public MyViewHolder(View view) {
            super(view);
            dragIcon = view.findViewById(R.id.iv_sort);
            ivSortGuide = view.findViewById(R.id.iv_sort_guide);
            btnSortGuide = view.findViewById(R.id.btn_sort_guide);
            tvDeviceName = view.findViewById(R.id.tv_device_name);
            ivDeviceImg = view.findViewById(R.id.iv_device_img);
            // On ACTION_DOWN the parent is asked not to intercept the gesture and a drag starts if
            // a helper is attached; returning false lets the touch continue to other handlers.
            dragIcon.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (itemTouchHelper != null) {
                        itemTouchHelper.startDrag(MyViewHolder.this);
                    }
                }
                return false;
            });
        }
    }

    /**
     * The two entries swap in the list and the move is announced, so the order stays the same for
     * each drag step; both positions must be valid indices.
     */
    public void swap(int firstPosition, int secondPosition) {
        Collections.swap(deviceNews, firstPosition, secondPosition);
        notifyItemMoved(firstPosition, secondPosition);
    }

    /**
     * Without this call, touching the drag icon starts no drag.
     */
    public void attachItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    /**
     * Returns the adapter's own list, so it reflects every swap.
     */
    public List<DeviceNew> getDeviceNews() {
        return deviceNews;
    }
}
