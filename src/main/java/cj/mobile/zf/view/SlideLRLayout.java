/*
 * Lets the user swipe the layout's first child sideways to dismiss it. dispatchTouchEvent shifts
 * the child's left and right edges with the finger, and on a release past slideDistance hideChild
 * removes the child, two indicator dots and this layout itself from its parent, then fires the
 * OnHideCallback once. The dots are added shortly after the child attaches, and showTime can
 * schedule the same dismissal on a main-thread Handler. Detaching either the child or this layout
 * calls release, which cancels the pending dismissal and drops the child reference.
 */
package cj.mobile.zf.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cj.ad.ly.R;
import cj.mobile.zf.util.DisplayUtil;

public class SlideLRLayout extends FrameLayout {
    private String TAG = "SlideLRLayout--";
    /**
     * Minimum horizontal travel in pixels, measured from the down point, for a release to dismiss;
     * default 50.
     */
    private float slideDistance = 50.0F;
    private ImageView img1, img2;

    private OnHideCallback stampCallback;

    public interface OnHideCallback {
        void onHidden();
    }


    private View child;

    public SlideLRLayout(Context context) {
        this(context, null);
    }

    public SlideLRLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLRLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only the child at index 0 is tracked; if the layout has no child when attached, the
        // indicators are never added and swipes move nothing.
        child = getChildAt(0);
        if (child != null) {
            child.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Log.d(TAG, "child onViewAttachedToWindow");
                    initIndicatorView();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.d(TAG, "child onViewDetachedFromWindow");
                    release();
                }
            });
        }
    }

    private void initIndicatorView() {
        Log.d(TAG, "initIndicatorView");
        // Runs 600 ms later; the null checks on both dots keep repeated attaches from adding a
        // second pair.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (img1 == null && img2 == null) {
                    LayoutParams lp1;
                    img1 = new ImageView(getContext());
                    img1.setEnabled(true);
                    img1.setBackgroundResource(R.drawable.slide_lr_layout_select);
                    lp1 = new LayoutParams(DisplayUtil.dp2px(8), DisplayUtil.dp2px(8));
                    lp1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    lp1.leftMargin = DisplayUtil.dp2px(10);
                    lp1.bottomMargin = DisplayUtil.dp2px(10);
                    addView(img1, lp1);

                    LayoutParams lp2;
                    img2 = new ImageView(getContext());
                    img2.setEnabled(false);
                    img2.setBackgroundResource(R.drawable.slide_lr_layout_select);
                    lp2 = new LayoutParams(DisplayUtil.dp2px(8), DisplayUtil.dp2px(8));
                    lp2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    lp2.leftMargin = DisplayUtil.dp2px(20);
                    lp2.bottomMargin = DisplayUtil.dp2px(10);
                    addView(img2, lp2);

                }

            }
        }, 600);

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow");
        release();
    }

    private void release() {
        if (handler != null) {
            // Removing all messages cancels a pending timed dismissal; nulling handler lets
            // showTime schedule again later.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        child = null;
    }

    private int childFirstLeft = -1;
    private int childFirstRight = -1;

    private void recoverChild() {
        Log.d(TAG, "recoverChild");
        if (child != null) {
            child.setLeft(childFirstLeft);
            child.setRight(childFirstRight);
        }
    }

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d(TAG, "ACTION_DOWN");
            // 在down事件中，请求父视图不拦截触摸事件
            getParent().requestDisallowInterceptTouchEvent(true);

            // childFirstLeft starts at -1, so the first down records the child's resting edges;
            // once a recorded left of 0 is stored, later downs keep it instead of capturing an
            // already-shifted position.
            if (childFirstLeft != 0 && child != null) {
                //保存child初始left right
                childFirstLeft = child.getLeft();
                childFirstRight = child.getRight();
            }

            downX = ev.getX();
            downY = ev.getY();

            isMove = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            Log.d(TAG, "ACTION_MOVE");

            // Offsets are measured from the down point, so the child follows total finger travel.
            // A move counts as horizontal only when |dx| exceeds 1.2 times |dy|: dx 30, dy 20
            // passes (30 > 24), while dx 22, dy 20 returns interception to the parent.
            int offsetWidth = (int) (ev.getX() - downX);
            int offsetHeight = (int) (ev.getY() - downY);
            //筛选横向
            if (Math.abs(offsetWidth) > Math.abs(offsetHeight) * 1.2 && child != null) {
                // 向左滑动是负值，向右滑动是正值
                getParent().requestDisallowInterceptTouchEvent(true);
                // The child's left becomes the raw offset and right keeps its width, so a swipe of
                // -40 on a 300px child gives edges -40 and 260.
                int left = offsetWidth;
                int right = child.getWidth() + left;
                child.setLeft(left);
                child.setRight(right);
                isMove = true;
            } else {
                // 在move事件中，请求父视图拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
            }


        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            //cancel并不意味着松手 只是触摸事件被拦截
            Log.d(TAG, "ACTION_CANCEL");

            // A cancel arrives when a parent takes over the gesture, so the child snaps back to
            // its recorded edges rather than being dismissed.
            recoverChild();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "ACTION_UP");
            //如果滑动距离超出
            if (isMove && Math.abs(ev.getX() - downX) > slideDistance) {
                // Dismissal needs both a horizontal move during this gesture and a release more
                // than slideDistance from the down point; otherwise the child is restored.
                hideChild();
            } else {
                //恢复
                recoverChild();
            }

        }
        lastX = ev.getX();
        lastY = ev.getY();

        // Events are still passed on to children, so taps on the child keep working alongside the
        // swipe.
        return super.dispatchTouchEvent(ev);
    }

    public void hideChild() {
        try {
            Log.d(TAG, "hideChild");
            if (img1 != null) {
                img1.setVisibility(GONE);
                removeView(img1);
            }

            if (img2 != null) {
                img2.setVisibility(GONE);
                removeView(img2);
            }

            if (child != null) {
                child.setVisibility(GONE);
                child.setLeft(childFirstLeft);
                child.setRight(childFirstRight);
                removeView(child);
            }

            // This layout removes itself from its parent, and the callback is cleared after firing
            // so it runs at most once.
            if (getParent() != null)
                ((ViewGroup) getParent()).removeView(this);
            if (stampCallback != null) {
                stampCallback.onHidden();
                stampCallback = null;
            }
        } catch (Throwable ignored) {
        }
    }

    private boolean isMove;

    public void setSlideDistance(float slideDistance) {
        // Values below 70 or at least 60% of the width are ignored; with width 300 the limit is
        // 180, and before layout the width is 0, so nothing is accepted.
        if (slideDistance >= 70 && slideDistance < getWidth() * 0.6)
            this.slideDistance = slideDistance;
    }

    private Handler handler;

    public void showTime(int time) {
        // Only the first call schedules, and only for more than 2 seconds; time 5 posts message 0
        // after 5000 ms, which calls hideChild.
        if (handler == null && time > 2) {
            handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg != null) {
                        switch (msg.what) {
                            case 0:
                                hideChild();
                                break;

                        }
                    }
                    return false;
                }
            });
            handler.sendEmptyMessageDelayed(0, time * 1000);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }


    public void setStampCallback(OnHideCallback stampCallback) {
        this.stampCallback = stampCallback;
    }
}
