/*
 * Binds a sectioned album grid. Header rows show their header text. Content rows show a square
 * thumbnail, an HH:mm time, a device name, a video marker for non-image items and a checkbox.
 * Thumbnail size is computed once per adapter from the screen width so that three cells fit across
 * a row. The edit-mode flag decides whether every row's checkbox is shown. setEmptyView builds the
 * placeholder shown when the list is empty, with optional text.
 */
package com.ixretro.abegal.local.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.databinding.EmptyViewBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LocalAlbumAdapter extends BaseSectionQuickAdapter<LocalAlbumItemSectionBean, BaseViewHolder> {
    /**
     * Read on every content bind, so a change reaches rows only when they are rebound.
     */
    private boolean mEditModel =false;
    /**
     * With isRefresh false, rows already on screen keep their old checkbox visibility until they
     * are rebound for another reason.
     */
    public  void setEditModel(boolean isEdit,boolean isRefresh){
        this.mEditModel =isEdit;
        if (isRefresh){
            notifyDataSetChanged();
        }
    }
    /**
     * Screen width minus 30dp of margins, split three ways; e.g. 1080px at density 3 gives (1080 -
     * 90) / 3 = 330px per cell.
     */
    private int mImgSize = (int) ((ScreenUtils.getScreenWidth() - UIUtil.dip2px(Utils.getApp().getApplicationContext(), 15 * 2)) / 3);
    public LocalAlbumAdapter(int layoutResId, int sectionHeadResId, List<LocalAlbumItemSectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LocalAlbumItemSectionBean item) {
        ABLogUtil.LOGI(LocalAlbumAdapter.class.getName()," item.header : "+item.header, false);
        helper.setText(R.id.tv_item_local_album_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalAlbumItemSectionBean item) {
        LocalAlbumItemDataBean localAlbumItemDataBean = item.t;
        CardView cardView = helper.getView(R.id.cv_local_item_cover);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        // Params are written only when they differ, so a recycled cell that is already square does
        // not trigger another layout pass.
        if (params.height!=mImgSize || params.width!=mImgSize){
            params.height = mImgSize;
            params.width = mImgSize;
            cardView.setLayoutParams(params);
        }

        AppCompatImageView appCompatImageView = helper.getView(R.id.iv_item_local_album_cover_video);

        AppCompatImageView cover = helper.getView(R.id.iv_item_local_album_cover);

        CheckBox checkBox = helper.getView(R.id.cb_item_local_album_checked);

        // Only the hour and minute are shown, from the millisecond time in the data bean, in the
        // device's default locale.
        helper.setText(R.id.tv_item_local_album_date,
                TimeUtils.millis2String(localAlbumItemDataBean.getTime(), new SimpleDateFormat("HH:mm", Locale.getDefault())));

        // Any type other than LOCAL_IMAGE takes the video branch, which shows the overlay view and
        // loads a video frame instead of the image.
        if (localAlbumItemDataBean.getType() == LocalAlbumItemDataBean.LOCAL_IMAGE){
            appCompatImageView.setVisibility(View.GONE);
            ABGlideUtil.loadLocal(cover,localAlbumItemDataBean.getCover());
        }else{
            appCompatImageView.setVisibility(View.VISIBLE);
            ABGlideUtil.loadVideoCover(cover,localAlbumItemDataBean.getCover());
        }
        helper.setText(R.id.tv_item_local_album_device_name,localAlbumItemDataBean.getDeviceName());
        // Both the checked state and the visibility are set on every bind, because recycled rows
        // would otherwise keep a previous item's values.
        checkBox.setChecked(item.isChecked());
        checkBox.setVisibility(mEditModel?View.VISIBLE:View.GONE);
    }
    /**
     * 设置空布局
     * @param description 空布局的描述文字,可不传
     */
    public void setEmptyView(String... description){
        // The layout is inflated from the application context with no parent; only the first
        // description is used and any others are ignored.
        View empty_view = LayoutInflater.from(Utils.getApp()).inflate(com.ixretro.common.R.layout.empty_view, null);
        if (description.length>0){
            EmptyViewBinding binding = DataBindingUtil.bind(empty_view);
            binding.tvEmptyDescription.setText(description[0]);
        }
        setEmptyView(empty_view);
    }
}
