/*
 * Binds guest rows from a guest list response into swipe-to-reveal rows, like the shared-member
 * list, with an added edit mode. setEditStatus switches the mode and rebinds every row; in edit
 * mode each row hides its right arrow and shows a delete icon. Both the swipe delete button and
 * the edit-mode delete icon report the row's position to the ItemTouchHelperAdapter set through
 * setDeleteOnClickLisetner. The screen width overrides the frame width only when it is positive.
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
import com.ixretro.lib_grpcapi.GuestListRes;

import java.util.List;

public class ShareMembersNewAdapter extends LibBaseAdapter<GuestListRes.GuestRow, BaseViewHolder> {

    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    private List<GuestListRes.GuestRow> dataS;

    /**
     * Read only while a row is being bound, so a change takes effect through the rebind in
     * setEditStatus.
     */
    private boolean editStatus = false;

    private int screenWidth;

    public ShareMembersNewAdapter(int layoutResId, List<GuestListRes.GuestRow> data) {
        super(layoutResId, data);
        this.dataS = data;
    }

    public ShareMembersNewAdapter(int layoutResId, List<GuestListRes.GuestRow> data, int screenWidth) {
        super(layoutResId, data);
        this.dataS = data;
        this.screenWidth = screenWidth;
    }

    public void setEditStatus(boolean status) {
        this.editStatus = status;
        // A full rebind is needed because arrow and delete-icon visibility are set only in
        // setSwiped during binding.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, GuestListRes.GuestRow item) {

        ABLogUtil.LOGI("convert", "position=" + helper.getAdapterPosition(), false);
        setSwiped(helper, item);
        setView(helper, item);

        setLisetner(helper, item);
    }

    private ItemTouchHelperAdapter itemTouchHelperAdapter;

    private void setLisetner(BaseViewHolder helper, GuestListRes.GuestRow item) {
        helper.addOnClickListener(R.id.cd_item_member);
    }


    private SwipeRevealLayout LastSwipeRevealLayout = null;

    public void setSwiped(BaseViewHolder helper, GuestListRes.GuestRow item) {

        SwipeRevealLayout swlp = helper.getView(R.id.swipe_layout);
        FrameLayout frameLayout = helper.getView(R.id.fr_main);

        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // A width of 0, as left by the two-argument constructor, keeps the width from the layout
        // file.
        if (screenWidth > 0) {
            layoutParams.width = screenWidth;
        }

        // Binding by key restores the open or closed swipe state remembered for this item's
        // toString value.
        binderHelper.bind(swlp, item.toString());


        View ivRightGray = helper.getView(R.id.iv_right_gray);

        // In edit mode the delete button replaces the arrow
        if(!editStatus){
            // The arrow becomes INVISIBLE rather than GONE, so it keeps its space; setGone's flag
            // means visible, so false removes the delete icon as GONE and true shows it.
            ivRightGray.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_delete_account,false);
        }else{
            ivRightGray.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.iv_delete_account,true);
        }

        // Keep only one row swiped open at a time
        swlp.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {

                // The first opened row is only recorded; opening a different row closes the
                // earlier one with animation; opening the same row again changes nothing.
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
                itemTouchHelperAdapter.onItemDissmiss(helper.getAdapterPosition());
            }
        });

        // The edit-mode icon uses the same callback and position lookup as the swipe delete
        // button, so the receiver cannot tell which one was used.
        helper.setOnClickListener(R.id.iv_delete_account, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemTouchHelperAdapter.onItemDissmiss(helper.getAdapterPosition());
            }
        });
    }

    public void setView(BaseViewHolder helper, GuestListRes.GuestRow item) {
        // An empty nickname shows a fixed placeholder; otherwise the remark name is shown, cut
        // when it has 18 or more characters, so a 20-character remark becomes its first 15
        // characters plus "..." (18 in all), while a 17-character remark shows whole.
        if (TextUtils.isEmpty(item.getNickName())) {
            helper.setText(R.id.tv_main_item_name, "默认");
        } else {

            if(item.getRemarkName().length() >= 18){
                String markName =  item.getRemarkName().substring(0, 15) + "...";
                helper.setText(R.id.tv_main_item_name, markName);
            }else{
                helper.setText(R.id.tv_main_item_name, item.getRemarkName());
            }
        }

        // The guest account is shown unchanged as the second line.
        helper.setText(R.id.tv_name_second_name_1, item.getGuestAccount());

        if (!TextUtils.isEmpty(item.getImage())) {
            // The default avatar file name maps to the local drawable; any other URL, including an
            // empty one, is handed to the image helper with that drawable.
            if (item.getImage().contains("toco_user_default_avatar.jpg")) {
                helper.setImageResource(R.id.iv_main_item_face_icon, R.drawable.ic_avatar_logged);
            } else {
                ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_main_item_face_icon), item.getImage(), R.drawable.ic_avatar_logged);
            }
        } else {
            ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_main_item_face_icon), item.getImage(), R.drawable.ic_avatar_logged);
        }

    }

    public void setDeleteOnClickLisetner(ItemTouchHelperAdapter itemTouchHelperAdapter) {
        this.itemTouchHelperAdapter = itemTouchHelperAdapter;
    }

}
