/*
 * A WebView whose interception of touch gestures from its child views can be switched off, and
 * which logs the coordinates of each touch. setScrollable sets the flag that onInterceptTouchEvent
 * reads. onTouchEvent stores the down point and the latest move point in fields shared across
 * events, logs them, then hands the event to the stock WebView handling.
 */
package com.ixretro.common.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.ixretro.abegal.utils.ABLogUtil;

public class ABWebview extends WebView {
    /**
     * These coordinates persist between events, so moveX and moveY still hold the previous
     * gesture's values until a new ACTION_MOVE arrives.
     */
    float downX ;
    float downY ;

    float moveX ;
    float moveY ;

    private GestureDetector gestureDetector;

    /**
     * 是否允许滑动
     */
    private boolean isScrollable = true;


    public ABWebview(Context context) {
        super(context);
        init();
    }

    public ABWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ABWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ABWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ABWebview(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    private void init(){
        ABLogUtil.LOGI("TAG", "fsdafdsafdsfds111111", false);

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ABLogUtil.LOGI("TAG", "fsdafdsafdsfds2222222", false);
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * 禁止滑动时不拦截子 View 的触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, returning false keeps events flowing to the touched child
        // instead of letting this view claim the gesture.
        if (isScrollable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared unmasked, so multi-touch actions such as ACTION_POINTER_DOWN
        // match no case and only reach the log and super.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();

                break;

            case MotionEvent.ACTION_UP:
                if (downX - moveX < 2){
                    float x = moveX - downX;
                    int result = x < 2 ? -1 : (x == 2 ? 0 : 1);
                }
                break;
        }
        ABLogUtil.LOGI("TAG", "downX====="+downX+ "  downY====="+downY+ "   moveX===="+moveX+ "   moveY===="+moveY, false);

        // The WebView's own touch handling runs here through super.onTouchEvent.
        return super.onTouchEvent(event);
    }

    /**
     * Only onInterceptTouchEvent reads this flag; onTouchEvent still hands every event to
     * super.onTouchEvent whatever its value.
     */
    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }
}
