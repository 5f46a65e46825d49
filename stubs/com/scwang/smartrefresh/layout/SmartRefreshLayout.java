// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
// written for this project from its call sites. It hosts a content view between a header
// (a RefreshHeader child, else a ClassicsHeader) and a footer (a RefreshFooter child, else a
// ClassicsFooter). Pulling down where the content cannot scroll further up shows the header and,
// past its height, refreshes; pulling up at the end of the content shows the footer and, past its
// height, loads more. Listeners are called when a refresh or load starts; finishRefresh /
// finishLoadMore close the header or footer again.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Drags are seen only through dispatchTouchEvent, and this layout takes no nested-scroll
 * callbacks. The library's SmartRefreshLayout also opens its header and footer from nested
 * scrolling of the content.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Finger travel per pixel of spinner movement. */
    private static final float DRAG_RATE = 2f;
    /** How far past its height a header or footer can be pulled, as a multiple of that height. */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight;
    private int mFooterHeight;

    /** Vertical offset of header, content and footer: &gt;0 shows the header, &lt;0 the footer. */
    private int mSpinner;
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mFooterNoMoreData = false;
    private boolean mEnableFooterFollowWhenNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mDragDown;
    private float mDragStartY;
    private int mDragStartSpinner;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs goes to ViewGroup only, so none of the layout's XML attributes, such as enabling
        // refresh or load more, are read and they keep the field defaults. The library's layout
        // reads them in its constructor.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeader == null && child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mFooter == null && child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null && !(child instanceof RefreshInternal)) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != (mHeader == null ? null : mHeader.getView())
                        && child != (mFooter == null ? null : mFooter.getView())
                        && !(child instanceof RefreshInternal)) {
                    mContent = child;
                    break;
                }
            }
        }
        // With no header or footer child, a ClassicsHeader and a ClassicsFooter are added. The
        // library's layout instead falls back to BezierRadarHeader and BallPulseFooter, or to the
        // default creators set on it, which this layout does not have.
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        if (mFooterNoMoreData) {
            mFooter.setNoMoreData(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        View view = header.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        addView(view, 0, lp instanceof MarginLayoutParams ? lp
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        View view = footer.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        addView(view, lp instanceof MarginLayoutParams ? lp
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mFooterNoMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mFooter;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            boolean edge = mHeader != null && child == mHeader.getView() || mFooter != null && child == mFooter.getView();
            if (edge) {
                int hSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int wSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                child.measure(wSpec, hSpec);
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (child == mHeader.getView()) {
                    mHeaderHeight = h;
                } else {
                    mFooterHeight = h;
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (mHeader != null && child == mHeader.getView()) {
                int cb = top - lp.bottomMargin;
                child.layout(cl, cb - h, cl + w, cb);
            } else if (mFooter != null && child == mFooter.getView()) {
                int ct = bottom + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            } else {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mContent == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = e.getY();
                if (!mDragging) {
                    float dy = y - mDownY;
                    float dx = e.getX() - mDownX;
                    // Loading more starts only from a pull past the footer's height or from
                    // autoLoadMore, so nothing loads when the list merely scrolls to its end. The
                    // library's layout turns auto load more on by default.
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canStartDrag(dy, mDownX, mDownY)) {
                        mDragging = true;
                        mDragStartY = mDownY;
                        mDragStartSpinner = mSpinner;
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                }
                // The spinner moves at a fixed half of the finger's travel and stops hard at 2.5
                // header or footer heights. The library's layout instead slows the movement
                // progressively toward that limit.
                int spinner = (int) ((y - mDragStartY) / DRAG_RATE) + mDragStartSpinner;
                if (mDragDown) {
                    spinner = Math.min(Math.max(0, spinner), (int) (mHeaderHeight * MAX_DRAG_RATE));
                } else {
                    spinner = Math.max(Math.min(0, spinner), (int) (-mFooterHeight * MAX_DRAG_RATE));
                }
                moveSpinner(spinner, true);
                if (spinner == 0) {
                    // Back at rest: the content gets the rest of the gesture.
                    mDragging = false;
                    if (mState != RefreshState.None && !mState.isOpening()) {
                        setState(RefreshState.None);
                    }
                    mDownX = e.getX();
                    mDownY = y;
                    MotionEvent down = MotionEvent.obtain(e);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onReleased();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                if (mDragging) {
                    return true;
                }
                return super.dispatchTouchEvent(e);
        }
    }

    private boolean canStartDrag(float dy, float x, float y) {
        if (mState != RefreshState.None) {
            return false;
        }
        if (mSpinner < 0) {
            // A footer left open (no more data) can be pushed back.
            mDragDown = false;
            return true;
        }
        if (dy > 0) {
            mDragDown = true;
            return mEnableRefresh && mHeader != null && !canScroll(mContent, -1, x - mContent.getLeft(), y - mContent.getTop());
        }
        mDragDown = false;
        return mEnableLoadMore && mFooter != null && !canScroll(mContent, 1, x - mContent.getLeft(), y - mContent.getTop());
    }

    /** Whether the view under (x, y), or one of its ancestors up to view, can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    if (canScroll(child, direction, cx, cy)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void onReleased() {
        switch (mState) {
            case ReleaseToRefresh:
                setState(RefreshState.RefreshReleased);
                mHeader.onReleased(this, mHeaderHeight, maxDrag(mHeaderHeight));
                animateSpinner(mHeaderHeight, this::startRefreshing);
                break;
            case ReleaseToLoad:
                setState(RefreshState.LoadReleased);
                mFooter.onReleased(this, mFooterHeight, maxDrag(mFooterHeight));
                animateSpinner(-mFooterHeight, this::startLoading);
                break;
            case PullDownToRefresh:
                setState(RefreshState.PullDownCanceled);
                animateSpinner(0, () -> setState(RefreshState.None));
                break;
            case PullUpToLoad:
                setState(RefreshState.PullUpCanceled);
                animateSpinner(0, () -> setState(RefreshState.None));
                break;
            default:
                boolean keepFooter = mSpinner < 0 && mFooterNoMoreData && mEnableFooterFollowWhenNoMoreData
                        && -mSpinner >= mFooterHeight / 2;
                animateSpinner(keepFooter ? -mFooterHeight : 0, null);
                break;
        }
    }

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        mHeader.onStartAnimator(this, mHeaderHeight, maxDrag(mHeaderHeight));
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        mFooter.onStartAnimator(this, mFooterHeight, maxDrag(mFooterHeight));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    // ---- spinner ----

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mHeader != null && mHeaderHeight > 0) {
            mHeader.onMoving(dragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        if (spinner <= 0 && mFooter != null && mFooterHeight > 0) {
            mFooter.onMoving(dragging, -spinner / (float) mFooterHeight, -spinner, mFooterHeight, maxDrag(mFooterHeight));
        }
        if (!dragging) {
            return;
        }
        if (spinner > 0) {
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0 && !mFooterNoMoreData && mEnableLoadMore) {
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private void animateSpinner(int target, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!mCanceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        if (!enabled && mSpinner < 0 && mState == RefreshState.None) {
            animateSpinner(0, null);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns loading more on, unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState == RefreshState.RefreshReleased) {
                // Finished before the header was fully open.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                setState(RefreshState.Refreshing);
            }
            if (mState != RefreshState.Refreshing || mHeader == null) {
                return;
            }
            int stay = mHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (mState == RefreshState.LoadReleased) {
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                setState(RefreshState.Loading);
            }
            if (mState != RefreshState.Loading || mFooter == null) {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                return;
            }
            int stay = mFooter.onFinish(this, success);
            setState(RefreshState.LoadFinish);
            if (noMoreData) {
                setNoMoreData(true);
            }
            postDelayed(() -> {
                boolean keepFooter = mFooterNoMoreData && mEnableFooterFollowWhenNoMoreData;
                if (!keepFooter && mSpinner < 0 && mContent != null) {
                    // New rows take the footer's place: the content scrolls by the footer's
                    // height while the footer closes, so nothing on screen jumps.
                    View scrollable = findScrollable(mContent, 1);
                    if (scrollable != null) {
                        scrollable.scrollBy(0, -mSpinner);
                        moveSpinner(0, false);
                    }
                }
                animateSpinner(keepFooter ? -mFooterHeight : 0, () -> setState(RefreshState.None));
            }, Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }

    private static View findScrollable(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(direction)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i), direction);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        if (!noMoreData && mSpinner < 0 && mState == RefreshState.None) {
            animateSpinner(0, null);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh || mHeader == null) {
            return false;
        }
        Runnable start = () -> {
            if (mState != RefreshState.None) {
                return;
            }
            setState(RefreshState.PullDownToRefresh);
            setState(RefreshState.ReleaseToRefresh);
            setState(RefreshState.RefreshReleased);
            mHeader.onReleased(this, mHeaderHeight, maxDrag(mHeaderHeight));
            animateSpinner(mHeaderHeight, this::startRefreshing);
        };
        if (mHeaderHeight > 0) {
            start.run();
        } else {
            post(start);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData || mFooter == null) {
            return false;
        }
        Runnable start = () -> {
            if (mState != RefreshState.None) {
                return;
            }
            setState(RefreshState.PullUpToLoad);
            setState(RefreshState.ReleaseToLoad);
            setState(RefreshState.LoadReleased);
            mFooter.onReleased(this, mFooterHeight, maxDrag(mFooterHeight));
            animateSpinner(-mFooterHeight, this::startLoading);
        };
        if (mFooterHeight > 0) {
            start.run();
        } else {
            post(start);
        }
        return true;
    }
}
