/*
 * Static helpers that start view animations: fades, a rotation about a pivot, a scale-in or
 * scale-out applied to a ViewGroup's children through a layout animation, a translation with
 * optional endless back-and-forth, and a ValueAnimator that drives a view's layout height. Each
 * call builds its animation, sets duration, fill and listener, then starts it on the given view;
 * no state is kept between calls.
 */
package com.ixretro.abegal.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ABAnimationUtil {

    /**
     * Selects the direction for showAndHiddenAnimation; any other value, including null, leaves
     * both alpha ends at 0 and leaves visibility unchanged.
     */
    public enum AnimationState {
        STATE_SHOW, STATE_HIDDEN
    }

    /**
     * 淡入淡出
     */
    public static void showAndHiddenAnimation(final View view, ABAnimationUtil.AnimationState animationState, long duration) {
        //参数  @1 开始的透明度  @2结束的透明度
        float start = 0;
        // Both ends start at 0 and the chosen state raises only one of them to 1, giving 0 to 1
        // for show and 1 to 0 for hide.
        float end = 0;
        if (animationState == ABAnimationUtil.AnimationState.STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
            end = 1;
        } else if (animationState == ABAnimationUtil.AnimationState.STATE_HIDDEN) {
            // Visibility is switched at once, before the fade runs, not when it ends.
            view.setVisibility(View.INVISIBLE);
            start = 1;
        }
        // 创建一个AlphaAnimation动画
        Animation mAnimation = new AlphaAnimation(start, end);
        mAnimation.setDuration(duration);
        //动画结束后保持最终的透明度
        mAnimation.setFillAfter(true);
        //设置动画监听
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //清除动画
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // 设置开始动画
        view.setAnimation(mAnimation);
        // 开始动画
        mAnimation.start();
    }

    public static void rotateAnimation(View view, float fromDegrees, float toDegrees, int duration, int pivotXType, int pivotYType, Interpolator interpolator, Animation.AnimationListener listener) {
        // The pivot is fixed at 0.5 on each axis, and its meaning depends on pivotXType and
        // pivotYType; with Animation.RELATIVE_TO_SELF it is the view's center.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, 0.5f, pivotYType,
                0.5f);
        animation.setAnimationListener(listener);
        animation.setInterpolator(interpolator);
        animation.setDuration(duration);
        // fillAfter together with fillEnabled keeps the view at toDegrees after the rotation ends
        // instead of snapping back.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    /**
     * @param aNimationViewGroup
     * @param aValueAnimationTime 毫秒 单位
     * @param aModeShow           true:显示 False:不显示
     */
    public static void menuScaleAnimation(ViewGroup aNimationViewGroup, int aValueAnimationTime, boolean aModeShow) {
        ScaleAnimation ultraExitAnimation = null;

        // Showing grows each child from zero to full size about its own center; hiding shrinks
        // each child from full size to zero.
        if (aModeShow) {
            ultraExitAnimation = new ScaleAnimation(
                    0f, 1.0f, 0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            ultraExitAnimation = new ScaleAnimation(
                    1.0f, 0f, 1.0f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }

        ultraExitAnimation.setFillAfter(true);
        ultraExitAnimation.setFillEnabled(false);
        ultraExitAnimation.setDuration(aValueAnimationTime);
        ultraExitAnimation.setInterpolator(new LinearInterpolator());

        // The LayoutAnimationController constructor used here applies a 50% delay, so with 400 ms
        // the first child starts at 0 ms, the second at 200 ms, and the third at 400 ms. This
        // replaces any layout animation the group already had.
        LayoutAnimationController lac = new LayoutAnimationController(ultraExitAnimation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        aNimationViewGroup.setLayoutAnimation(lac);
        aNimationViewGroup.startLayoutAnimation();
    }

    /**
     * 方法描述：给View添加一个透明度动画效果，动画结束后停留在结束状态
     *
     * @param aAlphaView      需要设置透明度的View
     * @param aValueTime      透明度变化到另一个值的时间间隔 单位毫秒
     * @param aIsFillBefore   未使用
     * @param aAnimationListenerCallbackobj   动画回调接口，可以在接口方法里添加一些动画事项如隐藏或显示
     * @param aValueAlphaStep 透明度变化值 0.0-1.0 如0为不可见,1为完全显示
     */
    public static void AlphaAnimation(View aAlphaView, long aValueTime, boolean aIsFillBefore, Animation.AnimationListener aAnimationListenerCallbackobj, float... aValueAlphaStep) {
        //@1:定义透明度渐变动画 ： aValueAlphaStep[0]开始值 ,aValueAlphaStep[1]终了值
        AlphaAnimation aAlphaAnimation = new AlphaAnimation(aValueAlphaStep[0], aValueAlphaStep[1]);
        //@2:设置动画过程持续时间 单位：毫秒
        aAlphaAnimation.setDuration(aValueTime);
        //fillAfter如果值为TRUE的时候动画在播放完成后，View会停留在动画播放完之后的状态
        aAlphaAnimation.setFillAfter(true);
        // Only aValueAlphaStep[0] (start) and aValueAlphaStep[1] (end) are read; extra values are
        // ignored, and fewer than two throw ArrayIndexOutOfBoundsException when the animation is
        // built.
        aAlphaAnimation.setFillEnabled(true);
        //@3:动画监听事件
        aAlphaAnimation.setAnimationListener(aAnimationListenerCallbackobj);
        //@4:使用View的startAnimation方法执行动画
        aAlphaView.startAnimation(aAlphaAnimation);
    }


    /**
     * @param aStartView
     * @param aXFrom               X方向开始位置
     * @param aXTo                 X方向结束位置
     * @param aYFrom               Y方向开始位置
     * @param aYTo                 Y方向结束位置
     * @param aValueDuration       动画持续时间
     * @param aMode                true 设置往返(REVERSE)重复模式
     * @param aTranslateViewObj    接口回调
     */
    public static void TranslateAnimation(final View aStartView, int aXFrom, int aXTo, int aYFrom, int aYTo, long aValueDuration
            , boolean aMode, final Animation.AnimationListener aTranslateViewObj) {

        // The four ints are pixel offsets from the view's laid-out position, not absolute screen
        // coordinates.
        Animation animation = new TranslateAnimation(aXFrom, aXTo, aYFrom, aYTo);
        animation.setDuration(aValueDuration);

        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        // With aMode the motion goes out and back forever, so the listener gets onAnimationRepeat
        // on each cycle and never reaches onAnimationEnd unless the animation is cancelled.
        if (aMode) {
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
        }
        animation.setAnimationListener(aTranslateViewObj);
        aStartView.setAnimation(animation);
        // setAnimation only attaches the animation; startNow stamps the current time as its start,
        // so it runs from the next draw.
        animation.startNow();
    }

    /**
     * @param aView     需要设置动画的View
     * @param aSpeed    设置动画持续时间
     * @param aTrendyto 需要修改高度的LayoutParams
     * @param aValues   start 第一个参数 表示 在这个范围内开始过渡  end 第二个参数表示 过渡结束值
     */
    public static void ValueAnimationToViewHeight(final View aView, long aSpeed, final ViewGroup.LayoutParams aTrendyto, int... aValues) {

        // aValues[0] is the start height and aValues[1] the end height in pixels; for 0 and 300
        // over 250 ms, each frame writes an int between 0 and 300.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(aValues[0], aValues[1]);
        valueAnimator.addUpdateListener(animation -> {
            // The caller's LayoutParams object is changed in place on each frame, and passing it
            // back through setLayoutParams is what requests the relayout.
            aTrendyto.height = (int) animation.getAnimatedValue();
            aView.setLayoutParams(aTrendyto);
        });
        valueAnimator.setDuration(aSpeed);
        valueAnimator.start();
    }

}
