// Stand-in for swipe-reveal-layout 1.4.x (com.chauthai.swipereveallayout.SwipeRevealLayout),
// written for this project from its call sites. The first child is the secondary view (e.g. a
// delete button) lying at the right edge; the second child is the main view. Dragging the main
// view to the left reveals the secondary view; releasing settles it open or closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Only one arrangement of the library's layout is imitated: the secondary view sits at the right
 * edge and is uncovered by sliding the main view left. The library's other drag edges and its
 * same-level mode are not supported.
 */
public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** slideOffset: 0 closed, 1 fully open. */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** For ViewBinderHelper: told when the layout comes to rest open or closed. */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout view, boolean opened);
    }

    private View mMainView;
    private View mSecondaryView;
    private int mMainLeft;
    private boolean mOpened;
    private boolean mLockDrag;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private SwipeListener mSwipeListener;
    private StateListener mStateListener;
    private final ViewDragHelper mDragHelper;
    private final int mTouchSlop;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet goes only to ViewGroup, so library attributes such as app:dragEdge,
     * app:mode and app:flingVelocity are ignored here.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    void setStateListener(StateListener listener) {
        mStateListener = listener;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isDragLocked() {
        return mLockDrag;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    private int openLeft() {
        return -(mSecondaryView == null ? 0 : mSecondaryView.getMeasuredWidth());
    }

    public void open(boolean animation) {
        if (mMainView == null) {
            findChildren();
        }
        if (mSecondaryView != null && mSecondaryView.getMeasuredWidth() == 0) {
            // Not measured yet: onLayout places the main view open.
            mOpened = true;
            if (mStateListener != null) {
                mStateListener.onStateChanged(this, true);
            }
            requestLayout();
            return;
        }
        moveTo(openLeft(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(int left, boolean animation) {
        if (mMainView == null) {
            findChildren();
        }
        if (mMainView == null) {
            return;
        }
        if (animation && isLaidOut() && mMainView.getLeft() != left) {
            mDragHelper.smoothSlideViewTo(mMainView, left, mMainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            mMainLeft = left;
            mMainView.offsetLeftAndRight(left - mMainView.getLeft());
            settled(left);
            requestLayout();
        }
    }

    private void settled(int left) {
        boolean opened = left != 0 && left == openLeft();
        boolean closed = left == 0;
        if (!opened && !closed) {
            return;
        }
        boolean changed = opened != mOpened;
        mOpened = opened;
        if (mStateListener != null) {
            mStateListener.onStateChanged(this, opened);
        }
        if (changed && mSwipeListener != null) {
            if (opened) {
                mSwipeListener.onOpened(this);
            } else {
                mSwipeListener.onClosed(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMainView == null) {
            findChildren();
        }
        int maxW = 0;
        int maxH = 0;
        if (mMainView != null) {
            measureChild(mMainView, widthMeasureSpec, heightMeasureSpec);
            maxW = mMainView.getMeasuredWidth();
            maxH = mMainView.getMeasuredHeight();
        }
        if (mSecondaryView != null) {
            measureChild(mSecondaryView, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.LayoutParams lp = mSecondaryView.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT && maxH > 0) {
                mSecondaryView.measure(MeasureSpec.makeMeasureSpec(mSecondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.EXACTLY));
            }
            maxW = Math.max(maxW, mSecondaryView.getMeasuredWidth());
            maxH = Math.max(maxH, mSecondaryView.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (mSecondaryView != null) {
            int w = mSecondaryView.getMeasuredWidth();
            mSecondaryView.layout(right - w, top, right, top + mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            if (mOpened) {
                mMainLeft = openLeft();
            }
            int ml = left + mMainLeft;
            mMainView.layout(ml, top, ml + mMainView.getMeasuredWidth(), top + mMainView.getMeasuredHeight());
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLockDrag || mMainView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy) {
                    mMoved = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the main view of an open row closes it.
                if (!mMoved && mOpened && ev.getX() >= mMainView.getLeft() && ev.getX() < mMainView.getRight()) {
                    close(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockDrag || mMainView == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !mLockDrag && child == mMainView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return -openLeft();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(openLeft() + getPaddingLeft(), Math.min(getPaddingLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int open = openLeft() + getPaddingLeft();
            int target;
            // A fling is any release faster than ViewDragHelper's minimum velocity. The library
            // compares against its own fling velocity, which app:flingVelocity or
            // setMinFlingVelocity can change.
            if (xvel < -mDragHelper.getMinVelocity()) {
                target = open;
            } else if (xvel > mDragHelper.getMinVelocity()) {
                target = getPaddingLeft();
            } else {
                target = releasedChild.getLeft() < (open + getPaddingLeft()) / 2 ? open : getPaddingLeft();
            }
            mDragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mMainLeft = left - getPaddingLeft();
            int range = -openLeft();
            if (mSwipeListener != null && range > 0) {
                mSwipeListener.onSlide(SwipeRevealLayout.this, Math.min(1f, Math.max(0f, -mMainLeft / (float) range)));
            }
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mMainView != null) {
                settled(mMainView.getLeft() - getPaddingLeft());
            }
        }
    }
}
