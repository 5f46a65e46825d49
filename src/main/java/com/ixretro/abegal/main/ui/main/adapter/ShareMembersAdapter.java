/*
 * Binds shared-account rows inside a swipe-to-reveal layout. On each bind the front frame gets the
 * given screen width, the swipe state is restored, and the name, contact and avatar are filled in;
 * card taps are registered as child clicks. Delete taps go to the ItemTouchHelperAdapter given
 * through setDeleteOnClickLisetner, which has to be set before any delete button is tapped. A
 * field shared by all rows remembers the last opened row, so opening another row closes it.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.helper.ItemTouchHelperAdapter;
import com.ixretro.database.data.main.ShareAccountBean;

import java.util.List;

public class ShareMembersAdapter extends LibBaseAdapter<ShareAccountBean, BaseViewHolder> {

    /**
     * Stores open or closed state per string key, so a recycled layout takes on the state of the
     * item it now shows; items whose toString results are equal share one state.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private List<ShareAccountBean> dataS;

    /**
     * Width in pixels for each row's front frame; it stays 0 when the two-argument constructor is
     * used.
     */
    private int screenWidth;

    public ShareMembersAdapter(int layoutResId, List<ShareAccountBean> data) {
        super(layoutResId, data);
        this.dataS = data;
    }

    public ShareMembersAdapter(int layoutResId, List<ShareAccountBean> data, int screenWidth) {
        super(layoutResId, data);
        this.dataS = data;
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShareAccountBean item) {

        ABLogUtil.LOGI("convert", "position=" + helper.getAdapterPosition(), false);
        setSwiped(helper, item);
        setView(helper, item);

        // Card taps are not handled here; addOnClickListener routes them to the base adapter's
        // item-child click listener.
        setLisetner(helper, item);
    }

    private ItemTouchHelperAdapter itemTouchHelperAdapter;

    private void setLisetner(BaseViewHolder helper, ShareAccountBean item) {
        helper.addOnClickListener(R.id.cd_item_member);
    }


    private SwipeRevealLayout LastSwipeRevealLayout = null;

    public void setSwiped(BaseViewHolder helper, ShareAccountBean item) {

        SwipeRevealLayout swlp = helper.getView(R.id.swipe_layout);
        FrameLayout frameLayout = helper.getView(R.id.fr_main);

        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = screenWidth;

        // Binding by key reopens or closes this layout to match the item's last known swipe state.
        binderHelper.bind(swlp, item.toString());

        // Keep only one row swiped open at a time
        swlp.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {

                // The first opened row is only recorded; opening a different row animates the
                // earlier one closed and records the new one; opening the same row again changes
                // nothing.
                if (LastSwipeRevealLayout == null) {
                    LastSwipeRevealLayout = view;
                } else if (LastSwipeRevealLayout != view) {
                    LastSwipeRevealLayout.close(true);
                    LastSwipeRevealLayout = view;
                }

            }

            @Override
            public void onClosed(SwipeRevealLayout view) {

            }

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }
        });

        helper.setOnClickListener(R.id.delete_item, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the row's current place after
                // inserts or removals.
                itemTouchHelperAdapter.onItemDissmiss(helper.getAdapterPosition());
            }
        });
    }

    public void setView(BaseViewHolder helper, ShareAccountBean item) {
        // A non-empty remark in metadata takes priority over the nickname; metadata must be
        // non-null here.
        if (TextUtils.isEmpty(item.getMetadata().getMark())) {
            helper.setText(R.id.tv_main_item_name, item.getAssetNickname());
        } else {
            helper.setText(R.id.tv_main_item_name, item.getMetadata().getMark());
        }


        // The second line shows the mobile number when present and the email otherwise; asset must
        // be non-null.
        if (TextUtils.isEmpty(item.getAsset().getMobile())) {

            helper.setText(R.id.tv_name_second_name_1, item.getAsset().getEmail());
        } else {

            helper.setText(R.id.tv_name_second_name_1, item.getAsset().getMobile());
        }

        if (!TextUtils.isEmpty(item.getAssetImageUrl())) {
            // A URL containing the default avatar file name shows the local drawable without
            // loading anything; an empty URL is still passed to the image helper with the same
            // drawable.
            if (item.getAssetImageUrl().contains("toco_user_default_avatar.jpg")) {
                helper.setImageResource(R.id.iv_main_item_face_icon, R.drawable.ic_avatar_logged);
            } else {
                ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_main_item_face_icon), item.getAssetImageUrl(), R.drawable.ic_avatar_logged);
            }
        } else {
            ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_main_item_face_icon), item.getAssetImageUrl(), R.drawable.ic_avatar_logged);
        }

    }

    public void setDeleteOnClickLisetner(ItemTouchHelperAdapter itemTouchHelperAdapter) {
        this.itemTouchHelperAdapter = itemTouchHelperAdapter;
    }

}
