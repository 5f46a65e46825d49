/*
 * Routes touches near a seek bar inside the host player view into seek drags, measuring positions
 * as offsets from the host. onIntercept decides on DOWN: a hit on the bar body starts a drag at
 * once, and a hit in the wider zone marks a candidate that becomes a drag only after a clearly
 * horizontal MOVE. onTouch continues from the mDragging and mCandidate flags set there, so it
 * consumes nothing unless an earlier DOWN passed through onIntercept. Each drag step maps x to a
 * fraction, pushes it to the seek bar and the host's onProgressChanged, and skips repeated
 * positions. finishDrag commits the position and reset releases state, while a self-reposting
 * Choreographer callback tracks frame gaps during the drag.
 */
package com.ixretro.localplayer;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.localplayer.widget.PrecisionSeekBar;

/**
 * 统一接管进度条一带的触摸：左右拖动 seek。
 *
 * 坐标用「相对宿主 view」的偏移，和进度条挂在哪一层无关。
 *
 * 手指落在进度条本体（上下各带 3dp 余量）上时直接开始拖动；落在扩展区（进度条上方、下方）时先作为候补，
 * 等 MOVE 判出横向滑动后再接管；落在优先容器里的可点控件上时放行。
 *
 * 拖动进度不走 SeekBar 自身的触摸追踪，而是在这里按触点手算出位置，同步推给 SeekBar，
 * 并通过宿主的 onProgressChanged 发出拖动进度。
 */
public class SeekTouchHelper {

    /**
     * When true, frame gaps and move counts are gathered and a summary is logged at drag end; the
     * frame callback is posted either way.
     */
    private static final boolean DEBUG_DRAG_FRAMES = true;

    private static final String TAG = "SeekTouchHelper";

    private static final int DEFAULT_EXPAND_UP_DP = 44;

    private static final int DEFAULT_EXPAND_DOWN_DP = 32;

    private final VideoPlayerView mHost;

    private final SeekBar mSeekBar;

    /**
     * Touch slop in pixels; a candidate's horizontal travel must exceed it before the drag takes
     * over.
     */
    private final int mSlop;

    /**
     * 3dp rounded to pixels, at least 1, added above and below the bar's hit box; at density 2.75
     * that is (int) 8.75 = 8px.
     */
    private final int mBarTouchPadding;

    /**
     * Visible clickable children of this container win over both seek zones; null turns the check
     * off.
     */
    private ViewGroup mPriorityContainer;

    /**
     * Pixels the seek zone reaches above the bar; set through setExpandDp.
     */
    private int mExpandUp;

    private int mExpandDown;

    /**
     * True while a touch that began in the seek zone waits for a horizontal move; cleared when a
     * drag begins or on reset.
     */
    private boolean mCandidate;

    private boolean mDragging;

    /**
     * DOWN position in host coordinates, the origin for the direction test in shouldTakeOver.
     */
    private float mDownX;

    private float mDownY;

    /** 进度条相对宿主的偏移；拖动比例 = (x - 此偏移 - trackLeft) / available，trackLeft = paddingLeft + thumbOffset。 */
    private int mOffsetX;

    private int mOffsetY;

    /**
     * X in seek-bar coordinates where progress 0 sits: left padding plus thumb offset.
     */
    private float mDragTrackLeft;

    /**
     * Usable track width in pixels; at zero or below, updateDrag sends nothing.
     */
    private float mDragAvailable;

    /**
     * The seek bar's max, or 100 when max is zero or negative; it is re-read only when the
     * snapshot is recomputed.
     */
    private int mDragMax;

    // 上次快照的宽度 / thumbOffset，一变就重算（布局变化时拖动中也不会用旧值）。
    private int mSnapWidth = -1;

    private int mSnapThumbOffset = -1;

    // 拖动中上一次推给进度的位置，用来跳过同位置的重复通知。
    private int mLastSentProgress = -1;

    private final int[] mHostLoc = new int[2];

    private final int[] mChildLoc = new int[2];

    private final Rect mZone = new Rect();

    /**
     * True for a PrecisionSeekBar: moves go through setDragFraction, and integer progress is
     * written only on release.
     */
    private boolean mFractionMode;

    /**
     * Keeps at most one frame callback posted at a time.
     */
    private boolean mDragFrameScheduled;

    /**
     * Uptime of the previous frame; 0 means no frame yet, so the first frame only sets the
     * baseline.
     */
    private long mDragFrameAt;

    /**
     * Progress changes since the last frame, reported in the stutter log.
     */
    private int mMovesSinceFrame;

    private int mDragFrameCount;

    private long mDragMaxGap;

    /**
     * Time of the last stutter log, used to limit that log to one per 300ms.
     */
    private long mDragGapLogAt;

    private int mDragMoveCount;

    // 拖动期间每帧回调一次，统计帧间隔，帧间隔过大时写日志。
    private final Choreographer.FrameCallback mDragFrameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            // Cleared first so that scheduleDragFrame at the end can post again.
            mDragFrameScheduled = false;
            // Ends the loop once the drag is over, without reposting.
            if (!mDragging) return;
            if (DEBUG_DRAG_FRAMES) {
                long now = SystemClock.uptimeMillis();
                if (mDragFrameAt > 0) {
                    long gap = now - mDragFrameAt;
                    mDragFrameCount++;
                    if (gap > mDragMaxGap) mDragMaxGap = gap;
                    // Only gaps over 40ms are logged, at most one per 300ms; a 55ms gap at 1000ms
                    // after a log at 800ms is skipped.
                    if (gap > 40 && now - mDragGapLogAt > 300) {
                        mDragGapLogAt = now;
                        ABLogUtil.LOGI(TAG, "seek drag stutter: frame gap " + gap
                                + "ms, moves=" + mMovesSinceFrame
                                + ", progress=" + mLastSentProgress + "/" + mDragMax, false);
                    }
                }
                mMovesSinceFrame = 0;
                mDragFrameAt = now;
            }
            // Reposts itself, so the callback runs every frame for as long as the drag lasts.
            scheduleDragFrame();
        }
    };

    public SeekTouchHelper(VideoPlayerView host, SeekBar seekBar) {
        mHost = host;
        mSeekBar = seekBar;
        ViewConfiguration configuration = ViewConfiguration.get(host.getContext());
        mSlop = configuration.getScaledTouchSlop();
        float density = host.getResources().getDisplayMetrics().density;
        // Rounds 3dp to the nearest pixel and keeps it at least 1.
        mBarTouchPadding = Math.max(1, (int) (3f * density + 0.5f));
        setExpandDp(DEFAULT_EXPAND_UP_DP, DEFAULT_EXPAND_DOWN_DP);
    }

    private void scheduleDragFrame() {
        if (mDragFrameScheduled) return;
        mDragFrameScheduled = true;
        Choreographer.getInstance().postFrameCallback(mDragFrameCallback);
    }

    /**
     * Converts to rounded pixels; 44dp at density 3 gives (int) 132.5 = 132.
     */
    public void setExpandDp(int upDp, int downDp) {
        float density = mHost.getResources().getDisplayMetrics().density;
        mExpandUp = (int) (upDp * density + 0.5f);
        mExpandDown = (int) (downDp * density + 0.5f);
    }

    /** @return 是否接管（消费）这次触摸事件，包括拦截之后的 MOVE。 */
    public boolean onIntercept(MotionEvent ev) {
        // No touch is claimed unless the bar is shown with width and the host is in a playable
        // state.
        if (!available()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN clears flags left from the previous gesture.
                mDragging = false;
                mCandidate = false;
                mDownX = ev.getX();
                mDownY = ev.getY();
                if (inBarBody(mDownX, mDownY)) {
                    // 准确落在进度条上直接接管；其余可拖区走候补：先不拦，等 MOVE 判方向后再定。
                    beginDrag(mDownX);
                    return true;
                }
                mCandidate = inSeekZone(mDownX, mDownY);
                if (mCandidate) {
                    // Stops ancestors from stealing the following MOVEs while the direction is
                    // still unknown.
                    requestDisallowIntercept(true);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once dragging, every later event of the gesture is claimed.
                if (mDragging) return true;
                if (mCandidate && shouldTakeOver(ev.getX(), ev.getY())) {
                    ABLogUtil.LOGI(TAG, "seek drag start, dx=" + (ev.getX() - mDownX), false);
                    beginDrag(ev.getX());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) return true;
                // A candidate that ends here without a drag is reset, which also lets ancestors
                // intercept again.
                if (mCandidate) reset();
                return false;
        }
        return false;
    }

    /** @return 是否消费事件。 */
    public boolean onTouch(MotionEvent ev) {
        // Without a candidate or a drag this gesture did not start in a seek area.
        if (!mCandidate && !mDragging) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is consumed only when onIntercept already began a drag from a bar-body hit.
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (shouldTakeOver(ev.getX(), ev.getY())) {
                        beginDrag(ev.getX());
                        return true;
                    }
                    return false;
                }
                updateDrag(ev.getX());
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // A candidate lifted without enough horizontal travel counts as a tap: it
                    // jumps to the lift x and commits at once.
                    if (mCandidate) {
                        beginDrag(ev.getX());
                        finishDrag();
                        reset();
                        return true;
                    }
                    reset();
                    return false;
                }
                finishDrag();
                reset();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel before any drag leaves progress alone.
                if (!mDragging) {
                    reset();
                    return false;
                }
                finishDrag();
                reset();
                return true;
        }
        // Other actions, such as extra pointers, are consumed only during a drag.
        return mDragging;
    }

    private void beginDrag(float x) {
        // Repeated calls within one gesture do nothing, so start callbacks fire once.
        if (mDragging) return;
        mDragging = true;
        mCandidate = false;
        // 通知宿主进度条正在被触摸。
        mHost.setProgressBarTouching(true);
        requestDisallowIntercept(true);
        // The offset is refreshed before updateDrag so the first position uses the bar's current
        // place in the host.
        refreshOffset();
        // 复刻进度条的 start/stop touch 回调。
        mHost.onStartTrackingTouch(mSeekBar);
        mSeekBar.setPressed(true);
        // -1 matches no real progress, so the first update always notifies even at the current
        // value.
        mLastSentProgress = -1;
        mMovesSinceFrame = 0;
        mDragFrameCount = 0;
        mDragMaxGap = 0;
        mDragMoveCount = 0;
        mDragFrameAt = 0;
        // Forced so the mapping and max are re-read at the start of every drag.
        snapshotMapping(true);
        scheduleDragFrame();
        updateDrag(x);
    }

    /** 缓存进度条的拖动映射参数；非强制且宽度、thumbOffset 未变时跳过。 */
    private void snapshotMapping(boolean force) {
        int width = mSeekBar.getWidth();
        // With no thumb drawable the offset counts as 0.
        int thumbOffset = mSeekBar.getThumb() != null ? mSeekBar.getThumbOffset() : 0;
        if (!force && width == mSnapWidth && thumbOffset == mSnapThumbOffset) {
            return;
        }
        mSnapWidth = width;
        mSnapThumbOffset = thumbOffset;
        int max = mSeekBar.getMax();
        mDragMax = max <= 0 ? 100 : max;
        mDragTrackLeft = mSeekBar.getPaddingLeft() + thumbOffset;
        // Width 400, padding 16 on each side and thumb offset 10 give trackLeft 26 and available
        // 400 - 32 - 20 = 348.
        mDragAvailable = width - mSeekBar.getPaddingLeft() - mSeekBar.getPaddingRight() - 2f * thumbOffset;
        mFractionMode = mSeekBar instanceof PrecisionSeekBar;
    }

    private void updateDrag(float x) {
        // Returns early when the cached track has no width; otherwise it re-snapshots if the bar's
        // size or thumb changed.
        if (mDragAvailable <= 0) return;
        snapshotMapping(false);
        if (mDragAvailable <= 0 || mDragMax <= 0) return;

        // With offset 20, x 220, trackLeft 26 and available 348, (220 - 20 - 26) / 348 = 0.5,
        // clamped to 0..1; max 1000 gives progress 500.
        float fraction = (x - mOffsetX - mDragTrackLeft) / mDragAvailable;
        if (fraction < 0) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }
        int progress = Math.round(mDragMax * fraction);
        // Moves that round to the same progress send nothing.
        if (progress == mLastSentProgress) return;
        mLastSentProgress = progress;
        mMovesSinceFrame++;
        if (DEBUG_DRAG_FRAMES) {
            mDragMoveCount++;
        }
        // The unrounded fraction lets the precision bar place the thumb finer than one progress
        // step; the host still gets the rounded value.
        if (mFractionMode) {
            ((PrecisionSeekBar) mSeekBar).setDragFraction(fraction);
        } else {
            mSeekBar.setProgress(progress);
        }
        mHost.onProgressChanged(mSeekBar, progress, true);
    }

    private void finishDrag() {
        mSeekBar.setPressed(false);
        if (DEBUG_DRAG_FRAMES) {
            ABLogUtil.LOGI(TAG, "seek drag end: frames=" + mDragFrameCount
                    + ", maxGap=" + mDragMaxGap + "ms, moves=" + mDragMoveCount
                    + ", progress=" + mLastSentProgress + "/" + mDragMax, false);
        }
        // 松手：把拖到的位置落到进度条上。
        if (mFractionMode) {
            // If no position was ever sent, the bar's current progress is kept.
            int end = mLastSentProgress >= 0 ? mLastSentProgress : mSeekBar.getProgress();
            mSeekBar.setProgress(end);
            ((PrecisionSeekBar) mSeekBar).clearDragFraction();
        }
        mHost.onStopTrackingTouch(mSeekBar);
    }

    private boolean shouldTakeOver(float x, float y) {
        float dx = x - mDownX;
        float dy = y - mDownY;
        // Horizontal travel must exceed slop and outweigh vertical; with slop 24, dx 30 and dy 10
        // take over, dx 30 and dy 35 do not.
        return Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(dy);
    }

    private void reset() {
        mCandidate = false;
        mDragging = false;
        // Drops a pending frame callback so the stats loop cannot outlive the gesture.
        if (mDragFrameScheduled) {
            Choreographer.getInstance().removeFrameCallback(mDragFrameCallback);
            mDragFrameScheduled = false;
        }
        if (mSeekBar instanceof PrecisionSeekBar) {
            ((PrecisionSeekBar) mSeekBar).clearDragFraction();
        }
        // 通知宿主进度条触摸结束。
        mHost.setProgressBarTouching(false);
        // Lets ancestors intercept again; this pairs with the disallow sent for candidates and
        // drags.
        requestDisallowIntercept(false);
    }

    private boolean available() {
        if (mSeekBar == null || !mSeekBar.isShown() || mSeekBar.getWidth() <= 0) return false;
        // Seeking is allowed only in the playing, paused, prepared and auto-complete states.
        int state = mHost.state;
        return state == Tvd.STATE_PLAYING || state == Tvd.STATE_PAUSE || state == Tvd.STATE_PREPARED || state == Tvd.STATE_AUTO_COMPLETE;
    }

    /** 是否准确落在进度条上（上下各带 3dp 余量），且没有命中优先按钮。 */
    private boolean inBarBody(float x, float y) {
        // Rect.contains excludes the right and bottom edges, and the float point is truncated.
        refreshOffset();
        mZone.set(mOffsetX, mOffsetY - mBarTouchPadding,
                mOffsetX + mSeekBar.getWidth(),
                mOffsetY + mSeekBar.getHeight() + mBarTouchPadding);
        if (!mZone.contains((int) x, (int) y)) return false;
        return !hitPriorityButton(x, y);
    }

    /** 是否落在进度条之外的扩展区：横向撑满宿主，上下按 expand 扩展，且没有命中优先按钮。 */
    private boolean inSeekZone(float x, float y) {
        refreshOffset();
        mZone.set(mOffsetX, mOffsetY, mOffsetX + mSeekBar.getWidth(), mOffsetY + mSeekBar.getHeight());
        // The bar body is excluded here, so a body hit that fails inBarBody on a priority button
        // is not taken as a candidate.
        if (mZone.contains((int) x, (int) y)) return false;

        // The zone spans the host's full width, not only the bar's.
        mZone.left = 0;
        mZone.right = mHost.getWidth();
        mZone.top -= mExpandUp;
        // After the max and the clamp below, the bottom edge ends at the host's height; only the
        // top depends on the expand value, for example 600 - 132 = 468.
        mZone.bottom = Math.max(mZone.bottom + mExpandDown, mHost.getHeight());
        if (mZone.top < 0) mZone.top = 0;
        if (mZone.bottom > mHost.getHeight()) mZone.bottom = mHost.getHeight();
        if (!mZone.contains((int) x, (int) y)) return false;

        return !hitPriorityButton(x, y);
    }

    private boolean hitPriorityButton(float x, float y) {
        if (mPriorityContainer == null || mPriorityContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        // offsetInRoot gives positions from the top of the hierarchy, so the host-local point is
        // moved into that space before comparing with children.
        offsetInRoot(mHost, mHostLoc);
        float rootX = mHostLoc[0] + x;
        float rootY = mHostLoc[1] + y;
        for (int i = 0; i < mPriorityContainer.getChildCount(); i++) {
            if (hitPriorityButtonInternal(rootX, rootY, mPriorityContainer.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean hitPriorityButtonInternal(float rootX, float rootY, View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;

        // Clickable views, views with click listeners and any ImageView count as buttons; their
        // bounds are inclusive on all four edges.
        if (view.isClickable() || view.hasOnClickListeners() || view instanceof ImageView) {
            offsetInRoot(view, mChildLoc);
            if (rootX >= mChildLoc[0] && rootX <= mChildLoc[0] + view.getWidth()
                    && rootY >= mChildLoc[1] && rootY <= mChildLoc[1] + view.getHeight()) {
                return true;
            }
        }

        // Children of a group are searched even when the group itself did not match.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hitPriorityButtonInternal(rootX, rootY, group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sums left and top minus each parent's scroll up to the topmost View parent; translation and
     * other transforms are not included.
     */
    private static void offsetInRoot(View view, int[] loc) {
        int x = 0;
        int y = 0;
        View v = view;
        ViewParent p = v.getParent();
        while (p instanceof View) {
            x += v.getLeft() - ((View) p).getScrollX();
            y += v.getTop() - ((View) p).getScrollY();
            v = (View) p;
            p = v.getParent();
        }
        loc[0] = x;
        loc[1] = y;
    }

    /**
     * The same walk as offsetInRoot, but it stops at the host; if the bar is not under the host it
     * runs to the root.
     */
    private void refreshOffset() {
        mOffsetX = 0;
        mOffsetY = 0;
        View v = mSeekBar;
        ViewParent p = v.getParent();
        while (v != mHost && p instanceof View) {
            mOffsetX += v.getLeft() - ((View) p).getScrollX();
            mOffsetY += v.getTop() - ((View) p).getScrollY();
            v = (View) p;
            p = v.getParent();
        }
    }

    private void requestDisallowIntercept(boolean disallow) {
        // Walks every ancestor above the host, so no parent stops the current gesture.
        ViewParent p = mHost.getParent();
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(disallow);
            p = p.getParent();
        }
    }

    /** 当前是否正在拖动进度条。 */
    public boolean isDragging() {
        return mDragging;
    }

    public void setPriorityContainer(ViewGroup c) {
        // Passing null turns off the priority-button check.
        mPriorityContainer = c;
    }
}
