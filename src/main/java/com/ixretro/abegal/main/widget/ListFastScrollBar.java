/*
 * Draws a thin rounded thumb at the right edge that follows the combined vertical scroll of a
 * RecyclerView and an optional NestedScrollView, adding their scrollable distances into one track.
 * bind() attaches scroll listeners and an adapter observer; each scroll or data change fades the
 * thumb in and posts a delayed fade-out. Dragging the thumb turns its top into a target offset,
 * which scrollToOffset spends on the RecyclerView first and passes any leftover to the
 * NestedScrollView. One alpha field, driven by a single cancellable animator, gates both drawing
 * and touch.
 */
package com.ixretro.abegal.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 右侧细长快速滚动条
 */
public class ListFastScrollBar extends View {

    private static final long FADE_DURATION = 200L;       // 淡入淡出时长（ms）
    private static final long AUTO_HIDE_DELAY = 1500L;     // 自动隐藏前的停留时间（ms）

    /**
     * The full alpha byte here only sets the base colour, because onDraw overwrites the alpha with
     * the fade value after choosing the colour.
     */
    private static final int THUMB_COLOR = 0xFF808080;
    private static final int THUMB_COLOR_PRESSED = 0xFF5F5F5F;

    /**
     * 框宽度
     */
    private int mThumbWidth;

    /**
     * 框距右边缘的距离
     */
    private int mThumbMarginEnd;

    /**
     * 框最小高度
     */
    private int mMinThumbHeight;

    /**
     * 框周围增量触控区
     */
    private int mTouchSlopExtra;

    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // 滑块画笔
    private final RectF mThumbRect = new RectF();                        // 滑块区域

    private RecyclerView mRecyclerView;     // RecyclerView
    private NestedScrollView mScrollView;   // NestedScrollView

    /**
     * Set only by an ACTION_DOWN that lands on the thumb; while true, scroll callbacks are ignored
     * so the auto-hide is not rescheduled mid-drag, and the thumb uses the pressed colour.
     */
    private boolean mDragging;          // 正在拖动
    private float mDownY;               // 按下手指y坐标
    /**
     * Each move is measured from the down point instead of from the last move, e.g. down at y=300
     * with top 250 and a move to y=340 gives a target top of 290.
     */
    private float mDownThumbTop;        // 按下框top
    /**
     * At 0 onDraw draws nothing, and below 0.3 touches fall through to the views underneath.
     */
    private float mThumbAlpha = 0f;     // 框透明度 0~1

    private ValueAnimator mAlphaAnimator;

    public ListFastScrollBar(Context context) {
        this(context, null);
    }

    public ListFastScrollBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListFastScrollBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp values turned into pixels, e.g. density 2.75 gives width 11, min height 110
        // and touch extra 33; the width never drops below 2px.
        mThumbWidth = Math.max(2, Math.round(4 * density));
        mThumbMarginEnd = Math.max(0, Math.round(2 * density));
        mMinThumbHeight = Math.round(40 * density);
        mTouchSlopExtra = Math.round(12 * density);

        mThumbPaint.setColor(THUMB_COLOR);
        // Keeps onDraw enabled, since this view has no content other than what it paints.
        setWillNotDraw(false);
    }

    /* ─── 绑定 / 解绑 ──────────────────────────────────────────── */

    public void bind(RecyclerView rv, NestedScrollView nsv) {
        // Unbinding first keeps a rebind from leaving listeners on the previous views or adding
        // the same listener twice.
        unbind();

        // rv is dereferenced right away and must not be null; nsv may be null, and then only the
        // RecyclerView contributes to the track.
        mRecyclerView = rv;
        mScrollView = nsv;

        // 监听滑动，动态显示框
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        if (nsv != null) {
            // The listener sits on the view tree observer, so it fires on scroll changes anywhere
            // in that tree, not only in this NestedScrollView.
            nsv.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
        }

        // The adapter is read only here, so an adapter set or swapped after bind is not observed
        // until bind is called again.
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }

        invalidate();
    }

    public void unbind() {
        hideNow();
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            if (adapter != null) {
                // unregisterAdapterDataObserver throws if the observer was never registered on
                // this adapter, as happens when the adapter was swapped after bind; that case is
                // swallowed.
                try {
                    adapter.unregisterAdapterDataObserver(mDataObserver);
                } catch (Exception ignored) {
                }
            }
        }
        if (mScrollView != null) {
            ViewTreeObserver vto = mScrollView.getViewTreeObserver();
            // A dead observer throws when used, so removal is skipped once it is no longer alive.
            if (vto.isAlive()) {
                vto.removeOnScrollChangedListener(mOnScrollChangedListener);
            }
        }
        mRecyclerView = null;
        mScrollView = null;
    }

    public void refresh() {
        postShow();
    }

    // 显示事件
    private void postShow() {
        // Posting runs the range check in a later main-thread message instead of inside the
        // data-change callback, giving the list a chance to lay out the new items first.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
                // When nothing can scroll the thumb is left as it is; unlike onContentScrolled,
                // this path never hides it.
                if (getScrollable() > 0) {
                    animateAlpha(1f);
                    scheduleHide();
                }
            }
        });
    }

    // 监听RV滚动事件
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            onContentScrolled();
        }
    };

    // 监听NSV滚动事件
    private final ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    onContentScrolled();
                }
            };

    // 监听数据变化
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            postShow();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            postShow();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            postShow();
        }
    };

    // 滚动后显示透明度/时延
    private void onContentScrolled() {
        if (mDragging) return;
        if (getScrollable() > 0) {
            animateAlpha(1f);
            scheduleHide();
        } else {
            // Content that cannot scroll hides the thumb at once, with no fade.
            hideNow();
        }
        invalidate();
    }


    /* ─── 滚动计算 ──────────────────────────────────────────────── */

    /**
     * RV 的可滚动距离
     */
    private int getRvScrollable() {
        if (mRecyclerView == null) return 0;
        // Range minus extent is the distance the list can travel, clamped at 0 when everything
        // fits.
        return Math.max(0, mRecyclerView.computeVerticalScrollRange()
                - mRecyclerView.computeVerticalScrollExtent());
    }

    /**
     * RV 当前偏移量
     */
    private int getRvOffset() {
        if (mRecyclerView == null) return 0;
        int offset = mRecyclerView.computeVerticalScrollOffset();
        // Clamped to [0, scrollable] so an offset past either end cannot push the ratio outside
        // 0..1.
        return Math.max(0, Math.min(offset, getRvScrollable()));
    }

    /**
     * NSV 的可滚动距离
     */
    private int getNsvScrollable() {
        if (mScrollView == null) return 0;
        View child = mScrollView.getChildAt(0);
        if (child == null) return 0;
        // The single child's height minus the scroll view's own height; a child shorter than the
        // view gives 0.
        return Math.max(0, child.getHeight() - mScrollView.getHeight());
    }

    /**
     * NSV 当前偏移量
     */
    private int getNsvOffset() {
        if (mScrollView == null) return 0;
        int offset = mScrollView.getScrollY();
        return Math.max(0, Math.min(offset, getNsvScrollable()));
    }

    /**
     * 总可滚动距离 = RV + NSV
     */
    private int getScrollable() {
        // e.g. a list that can move 1200px inside a scroll view that can move 300px gives a track
        // worth 1500px.
        return getRvScrollable() + getNsvScrollable();
    }

    /**
     * 当前偏移量
     */
    private int getCurrentOffset() {
        return getRvOffset() + getNsvOffset();
    }

    /**
     * 可视区域高度
     */
    private int getViewportHeight() {
        // Takes the larger visible height among the containers that can scroll, falling back to
        // this view's own height (at least 1) when neither can.
        int h = 0;
        if (mRecyclerView != null && getRvScrollable() > 0) {
            h = Math.max(h, mRecyclerView.computeVerticalScrollExtent());
        }
        if (mScrollView != null && getNsvScrollable() > 0) {
            h = Math.max(h, mScrollView.getHeight());
        }
        return h > 0 ? h : Math.max(getHeight(), 1);
    }


    /* ─── 绘制 ──────────────────────────────────────────────────── */

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mThumbAlpha <= 0f) return;
        if (getWidth() == 0 || getHeight() == 0) return;

        int scrollable = getScrollable();
        if (scrollable <= 0) return; // 不可滚动时不绘制框

        int viewHeight = getHeight();
        // Thumb height is viewport share times view height, e.g. view 1000, viewport 1000,
        // scrollable 1500 gives 1000*1000/2500 = 400, leaving a 600px track; an offset of 750 then
        // puts the top at 300. The long cast keeps the product from overflowing int.
        int viewportH = getViewportHeight();

        // 框高度 = 可视占比*总高，且<= 总高，>= mMinThumbHeight
        int thumbHeight = (int) Math.max(
                mMinThumbHeight,
                Math.min(viewHeight, (long) viewportH * viewHeight / Math.max(1, scrollable + viewportH))
        );
        // 剩余可滑动空间
        int trackRange = viewHeight - thumbHeight;
        // 当前滚动百分比
        float ratio = (float) getCurrentOffset() / scrollable;
        // 框当前top
        int thumbTop = (int) (trackRange * ratio);

        // 框x
        float thumbRight = getWidth() - mThumbMarginEnd;
        float thumbLeft = thumbRight - mThumbWidth;
        mThumbRect.set(thumbLeft, thumbTop, thumbRight, thumbTop + thumbHeight);

        // 框颜色：按住时加深
        mThumbPaint.setColor(mDragging ? THUMB_COLOR_PRESSED : THUMB_COLOR);
        // Must come after setColor, which would otherwise reset the alpha to opaque.
        mThumbPaint.setAlpha((int) (mThumbAlpha * 255));

        // A radius of half the width rounds the ends into a pill shape.
        float corner = mThumbWidth / 2f;
        canvas.drawRoundRect(mThumbRect, corner, corner, mThumbPaint);
    }


    /* ─── 触摸 ──────────────────────────────────────────────────── */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // 不可见 或 不可滚动 时避免触控
                if (mThumbAlpha < 0.3f || getScrollable() <= 0) return false;

                // 仅命中框及上下小窗口内才接管事件
                float x = event.getX();
                float y = event.getY();
                // Only the left bound is widened by the touch extra; anything to the right of the
                // thumb counts as inside the strip.
                if (x < mThumbRect.left - mTouchSlopExtra) return false;
                if (y < mThumbRect.top - mTouchSlopExtra
                        || y > mThumbRect.bottom + mTouchSlopExtra) return false;

                mDragging = true;
                mDownY = y;
                mDownThumbTop = mThumbRect.top;
                cancelHide();
                animateAlpha(1f);
                invalidate();

                // Stops a scrolling parent from taking over the gesture once the drag has begun.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (!mDragging) return false;
                float y = event.getY();
                float deltaThumbTop = y - mDownY;
                dragToThumbTop(mDownThumbTop + deltaThumbTop);
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!mDragging) return false;
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                scheduleHide();
                return true;
            }
        }
        // Other actions are consumed only while a drag is in progress.
        return mDragging;
    }

    private void dragToThumbTop(float targetThumbTop) {
        int viewHeight = getHeight();
        int scrollable = getScrollable();
        if (viewHeight <= 0 || scrollable <= 0) return;

        int viewportH = getViewportHeight();
        // Repeats the thumb-size math of onDraw, so both must change together or the drag and the
        // drawn thumb will drift apart.
        int thumbHeight = (int) Math.max(
                mMinThumbHeight,
                Math.min(viewHeight, (long) viewportH * viewHeight / Math.max(1, scrollable + viewportH))
        );
        int trackRange = viewHeight - thumbHeight;

        // The ratio is clamped to 0..1 and divides by at least 1 when the thumb fills the view;
        // e.g. track 600 and target top 450 give 0.75 of 1500 = offset 1125.
        float ratio = Math.max(0f, Math.min(1f, targetThumbTop / Math.max(1f, trackRange)));
        int targetOffset = Math.round(ratio * scrollable);
        scrollToOffset(targetOffset);
    }

    /**
     * 设置滚动距离
     */
    private void scrollToOffset(int targetOffset) {
        // e.g. current 1000 of a list that can move 1200 and target 1400: delta 400, the list
        // takes 200, and the remaining 200 go to the scroll view, clamped to its range. A negative
        // delta is also spent on the list first.
        int currentOffset = getCurrentOffset();
        int delta = targetOffset - currentOffset;
        if (delta == 0) return;

        // After unbind the RecyclerView is null, and drags do nothing.
        if (mRecyclerView != null) {
            mRecyclerView.scrollBy(0, delta);
            int rvConsumed = getCurrentOffset() - currentOffset;
            int remaining = delta - rvConsumed;
            if (remaining != 0 && mScrollView != null) {
                int nsvMax = getNsvScrollable();
                int from = mScrollView.getScrollY();
                int to = Math.max(0, Math.min(nsvMax, from + remaining));
                if (to != from) {
                    mScrollView.scrollTo(0, to);
                }
            }
            invalidate();
        }
    }



    private void animateAlpha(float to) {
        // Cancels the previous fade so two animators never write mThumbAlpha at once.
        if (mAlphaAnimator != null) mAlphaAnimator.cancel();
        float from = mThumbAlpha;
        // Near-equal values jump straight to the target instead of starting a 200ms animation.
        if (Math.abs(from - to) < 0.01f) {
            mThumbAlpha = to;
            invalidate();
            return;
        }
        mAlphaAnimator = ValueAnimator.ofFloat(from, to);
        mAlphaAnimator.setDuration(FADE_DURATION);
        mAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mThumbAlpha = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAlphaAnimator.start();
    }

    /**
     * A single shared instance, so removeCallbacks in cancelHide can find and drop the pending
     * hide.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            animateAlpha(0f);
        }
    };

    private void scheduleHide() {
        cancelHide();
        postDelayed(mHideRunnable, AUTO_HIDE_DELAY);
    }

    private void cancelHide() {
        removeCallbacks(mHideRunnable);
    }

    private void hideNow() {
        cancelHide();
        // Drops the thumb to invisible at once, without a fade.
        mThumbAlpha = 0f;
        invalidate();
    }


    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending hide and stops the fade so neither keeps running after the view leaves
        // the window.
        removeCallbacks(mHideRunnable);
        if (mAlphaAnimator != null) {
            mAlphaAnimator.cancel();
            mAlphaAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
