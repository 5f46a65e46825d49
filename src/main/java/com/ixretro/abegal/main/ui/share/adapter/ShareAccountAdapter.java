/*
 * Binds shared-account entries into list cells that show a nickname, a circular avatar and a
 * selection checkbox, which appears only in edit mode. Edit mode is adapter-wide state:
 * setEditModel changes it and rebinds every row, and convert reads it for each cell.
 */
package com.ixretro.abegal.main.ui.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.ShareAccountBean;

import java.util.List;

public class ShareAccountAdapter extends LibBaseAdapter<ShareAccountBean, BaseViewHolder> {

    boolean mEditModel = false;

    public ShareAccountAdapter(@Nullable List<ShareAccountBean> data) {
        super(R.layout.main_item_share_account, data);
    }

    public void setEditModel(boolean editModel) {
        this.mEditModel = editModel;
        // convert reads mEditModel only when a cell is bound, so without a full rebind the visible
        // rows would keep the old checkbox visibility.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareAccountBean item) {
        if (item == null) {
            return;
        }
        ConstraintLayout parent = holder.getView(R.id.cl_main_item_share_account_parent);
        CheckBox cbItemShareEdit = holder.getView(R.id.cb_item_share_edit);

        // Each cell is a third of the screen width by integer division, e.g. a 1080 px screen
        // gives 360 px. The width is set on every bind because cells are recycled.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.setLayoutParams(layoutParams);

        holder.setText(R.id.tv_item_share_account_phone, item.getAssetNickname());
        AppCompatImageView faceImage = holder.getView(R.id.iv_item_share_account_face);
        // The checked state is restored from the item on every bind, so a recycled cell does not
        // keep the previous item's tick.
        cbItemShareEdit.setChecked(item.isChecked());

        if (mEditModel) {
            cbItemShareEdit.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the layout does not shift
            // when edit mode toggles.
            cbItemShareEdit.setVisibility(View.INVISIBLE);
        }

        ABGlideUtil.loadCircleCrop(faceImage, item.getAssetImageUrl(),R.drawable.ic_avatar_logged);
    }
}
