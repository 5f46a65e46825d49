/*
 * Binds the marked-people cards, each showing a label, a circle-cropped cover and a clickable
 * card. Every row is wrapped in a SwipeRevealLayout whose open state ViewBinderHelper keeps, keyed
 * by the item's toString. Opening one row closes the row opened before it. The delete button
 * passes the row's adapter position to the ItemTouchHelperAdapter given to
 * setDeleteOnClickLisetner, which must be set before any delete tap.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.core.widget.helper.ItemTouchHelperAdapter;
import com.ixretro.database.ai.AIAllPeopleItemBean;

import java.util.List;

public class AIAllPeopleMarkedAdapter extends LibBaseAdapter<AIAllPeopleItemBean, BaseViewHolder> {
    /**
     * Stores the open or closed state per key so that recycled row views show the right state
     * again after scrolling.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    /**
     * Holds the row that was opened most recently, so that opening a different row can close it.
     */
    private SwipeRevealLayout LastSwipeRevealLayout = null;
    private ItemTouchHelperAdapter itemTouchHelperAdapter;
    private int screenWidth;

    public AIAllPeopleMarkedAdapter(List<AIAllPeopleItemBean> data) {
        super(R.layout.main_ai_remark_card, data);
    }

    /**
     * With the one-argument constructor screenWidth stays 0, and setSwiped leaves the main frame's
     * layout width as it is.
     */
    public AIAllPeopleMarkedAdapter(List<AIAllPeopleItemBean> data, int screenWidth) {
        super(R.layout.main_ai_remark_card, data);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder holder, AIAllPeopleItemBean item) {
        super.convert(holder, item);
        setSwiped(holder, item);
        holder.setText(R.id.tv_remark_name, item.getLabel());
        ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.iv_remark_head), item.getCover(), R.drawable.ic_cloud_album_normal);
        holder.addOnClickListener(R.id.cd_marked_people);
    }

    public void setSwiped(BaseViewHolder holder, AIAllPeopleItemBean item) {
        SwipeRevealLayout view = holder.getView(R.id.swipe_layout);
        FrameLayout main = holder.getView(R.id.fr_main);
        ViewGroup.LayoutParams layoutParams = main.getLayoutParams();
        // A width of 0 or less leaves the layout width alone. A positive width makes the main
        // frame exactly that many pixels wide, for example a full screen width, regardless of the
        // swipe layout around it.
        if (screenWidth > 0) {
            layoutParams.width = screenWidth;
        }

        // Items with equal toString values share one saved swipe state.
        binderHelper.bind(view, item.toString());
        view.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                // Closes the earlier row with animation and records the newly opened one.
                // Reopening the same row changes nothing.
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
        holder.setOnClickListener(R.id.delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so that it reflects any inserts or removals
                // made since the row was bound. It can be RecyclerView.NO_POSITION (-1) while the
                // row is being removed.
                itemTouchHelperAdapter.onItemDissmiss(holder.getAdapterPosition());
            }
        });
    }

    public void setDeleteOnClickLisetner(ItemTouchHelperAdapter itemTouchHelperAdapter) {
        this.itemTouchHelperAdapter = itemTouchHelperAdapter;
    }
}
