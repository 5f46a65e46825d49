/*
 * Shows a device's cloud clips as fixed-width cards in a horizontal list, one row per group of
 * clips. Each card gets a time, an event icon, a duration, the device name, an edit-mode checkbox
 * and a cover image. getItemView inflates a data binding and stores it on the item view, and
 * convert later reads it back. convert also tags each card with its position. onClick uses that
 * tag to find the clip and passes the thumbnail and clip to the listener. updateData and
 * setEditModel only change fields, so the caller must refresh the list afterwards.
 */
package com.ixretro.abegal.cloud.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloud.BR;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.shadow.ABShadowView;
import com.ixretro.database.data.cloud.CloudVideoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CloudAlbumHorizontalAdapter extends LibBaseAdapter<CloudVideoBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Formats to date plus hour and minute; convert keeps only the part after the space.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private String mDevName;
    private boolean mIsEditModel = false;
    private HorizontalItemClickListener mHorizontalItemClickListener;

    /**
     * Card width in pixels, computed once per adapter from the screen width.
     */
    private int mImgSize;

    CloudAlbumHorizontalAdapter(List<CloudVideoBean> data, String devName) {
        super(R.layout.cloud_album_horizontal_item, data);
        mDevName = devName;
        // Takes three 30dp gaps off the screen width and divides the rest by 2.4, so about two and
        // a half cards fit across. For example, a 1080px screen where 30dp is 90px gives (1080 -
        // 270) / 2.4 = 337.5, truncated to 337.
        mImgSize = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30) * 3) / 2.4));
        ABLogUtil.LOGI(CloudAlbumHorizontalAdapter.class.getName(), "data size :" + data.size(), false);
    }

    /**
     * Only swaps the list reference and does not notify; CloudAlbumVerticalAdapter calls
     * notifyDataSetChanged after calling this.
     */
    public void updateData(List<CloudVideoBean> videoList) {
        mData = videoList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudVideoBean item) {

        // The binding is the one getItemView stored under this tag key. A view inflated by the
        // superclass fallback has no binding under that key.
        ViewDataBinding binding = (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(BR.cloud, item);
        binding.executePendingBindings();
        int position = helper.getAdapterPosition();

        ABShadowView cardView = helper.getView(R.id.sv_cloud_album_horizontal_item);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        // Layout params are reset only when the width differs, which avoids a new layout request
        // on every rebind.
        if (layoutParams.width != mImgSize) {
            layoutParams.width = mImgSize;
            cardView.setLayoutParams(layoutParams);
        }

        String timeTemp = mSimpleDateFormat.format(new Date(item.getCreateDate()));
        // Keeps only the "HH:mm" half of the formatted text, since the header row already shows
        // the date.
        String time = timeTemp.split(" ")[1];
        helper.setText(R.id.tv_cloud_album_horizontal_time, time);

        //1：呼叫 2:移动  3:永久
        if (item.getEventType().equals("1")) {
            //bellCall
            helper.setImageResource(R.id.iv_cloud_album_horizontal_icon, R.drawable.ic_cloud_call);
        } else if (item.getEventType().equals("2")) {
            //motion
            helper.setImageResource(R.id.iv_cloud_album_horizontal_icon, R.drawable.ic_cloud_motion);
        } else if (item.getEventType().equals("3")) {
            //permanent
            helper.setImageResource(R.id.iv_cloud_album_horizontal_icon, R.drawable.ic_cloud_permanent_video);
        } else if (item.getEventType().equals("6")) {
            helper.setImageResource(R.id.iv_cloud_album_horizontal_icon, R.drawable.ic_cloud_call);
        }

        // Duration is read as seconds and shown as minutes:seconds, so "125" becomes 02:05; a null
        // duration shows 00:00.
        int duration = 0;
        if (item.getDuration() != null) {
            duration = Integer.parseInt((String) item.getDuration());
        }
        try {
            // If the padded format throws, the catch falls back to unpadded fields, so 125 seconds
            // would show as 2:5.
            helper.setText(R.id.tv_cloud_album_horizontal_duration, String.format(Locale.getDefault(), "%1$02d:%2$02d", duration / 60, duration % 60));
        }catch (Exception e){
            helper.setText(R.id.tv_cloud_album_horizontal_duration, String.format(Locale.getDefault(), "%d:%d", duration / 60, duration % 60));
        }
        helper.<TextView>getView(R.id.tv_cloud_album_horizontal_title).setText(mDevName);

        CheckBox checkBox = helper.getView(R.id.cb_item_cloud_album_checked);
        checkBox.setChecked(item.getChecked());
        // The checkbox always reflects the clip's checked flag but is shown only in edit mode.
        checkBox.setVisibility(mIsEditModel ? View.VISIBLE : View.GONE);

        // The cover URL comes from encryptionSource, which gets the cover path and the device
        // token joined with the cloud plan.
        String url = OSSWapper.getInstance().encryptionSource(item.getCoverPath(), item.getDeviceToken() + item.getCloudPlan());
        ABGlideUtil.loadWithPlaceholder(helper.getView(R.id.iv_cloud_album_horizontal_item), url, R.drawable.ic_cloud_album_normal);

        // The plain view tag holds the adapter position for onClick; the binding uses a keyed tag,
        // so the two do not collide.
        helper.itemView.setTag(helper.getAdapterPosition());
        helper.itemView.setOnClickListener(this);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (dataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View v = dataBinding.getRoot();
        v.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
        return v;
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in convert and indexes straight into the current
        // data list.
        int position = (int) v.getTag();
        ImageView imageView = v.findViewById(R.id.iv_cloud_album_horizontal_item);
        CloudVideoBean bean = getData().get(position);
        if (mHorizontalItemClickListener != null) {
            mHorizontalItemClickListener.onItemClick(imageView, bean);
        }
    }

    /**
     * Read on the next bind only; the vertical adapter sets it before attaching or refreshing this
     * adapter.
     */
    public void setEditModel(boolean isEditModel) {
        mIsEditModel = isEditModel;
    }

    public void setHorizontalItemClickListener(HorizontalItemClickListener listener) {
        mHorizontalItemClickListener = listener;
    }

    public interface HorizontalItemClickListener {
        void onItemClick(View view, CloudVideoBean item);
    }
}
