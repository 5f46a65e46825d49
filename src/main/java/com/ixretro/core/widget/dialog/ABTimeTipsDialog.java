/*
 * Shows a bottom-anchored dialog fragment with a title, content text, a cancel and a confirm
 * button, and an optional countdown in seconds that ends by reporting a logout. The setters store
 * the title, content, countdown length and listener. onCreateView applies them to the data-bound
 * views and starts the countdown when the time is positive, and onStart sizes the window. The
 * countdown's Disposable is kept in a field so either button can stop it before dismissing. Every
 * outcome goes through the one OnLoginOutListener; without it, neither the buttons nor the end of
 * the countdown close the dialog.
 */
package com.ixretro.core.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.DialogTimeTipsBinding;
import com.ixretro.core.widget.listener.OnLoginOutListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ABTimeTipsDialog extends ABDialogFragment {
    Context mContext;
    OnLoginOutListener mOnLoginOutListener;
    private int time;
    private int mTextColor = -1;
    private int mBtnStartColor = -1;
    private int mBtnEndColor = -1;
    private String title;
    private String content;
    /**
     * When the countdown finishes, true means onLoginOut is reported before dismissing, and false
     * means the dialog only dismisses.
     */
    private boolean timeStatus = true;
    DialogTimeTipsBinding mBinding;
    private Disposable mDisposable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.OutLoginFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_tips, container, false);
        mBinding = DataBindingUtil.bind(view);
        // Cancel reports onCanel and then disposes the countdown, so its onComplete cannot later
        // report a logout or dismiss a second time.
        mBinding.btnTipsCancel.setOnClickListener(v -> {
            if (null != mOnLoginOutListener) {
                mOnLoginOutListener.onCanel();
                if (mDisposable != null) mDisposable.dispose();
                dismiss();
            }
        });
        mBinding.btnTipsConfirm.setOnClickListener(v -> {
            if (null != mOnLoginOutListener) {
                mOnLoginOutListener.onLoginOut();
                if (mDisposable != null) mDisposable.dispose();
                dismiss();
            }

        });
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTipsTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvTipsContent.setText(content);
        }
        // A zero or negative time shows no countdown. timeStatus is set back to true here, so a
        // false value from setTimeStatus only takes effect if it is set after the view is created.
        if (time > 0) {
            timeStatus = true;
            countDown(time);
        }
        return view;
    }

    /**
     * interval emits 0, 1, 2 and so on one second apart, the first at once. take(count + 1) keeps
     * count + 1 of them, and map turns each into the seconds left. With count 3 the label reads
     * 3S, 2S, 1S, 0S over about three seconds, and then onComplete fires. The mapping runs on the
     * io scheduler, and results are delivered on the main thread, where the views are touched.
     */
    private void countDown(int count) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .take(count + 1)
                .map(aLong -> count - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long integer) {
                        // Skips the label update if a tick arrives while mBinding is null.
                        if (mBinding != null) {
                            mBinding.tvTipsClose.setText(integer + "S");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (mOnLoginOutListener != null) {
                            if (timeStatus) {
                                mOnLoginOutListener.onLoginOut();
                            }
                            dismiss();
                        }

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window spans the full screen width and 35 percent of the screen height, truncated to
        // whole pixels; a 2000-pixel-tall screen gives 700. It sits at the bottom, with the
        // content behind it dimmed by 0.3.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.35);
        int width = ScreenUtils.getScreenWidth();
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        // 设置透明度为0.3
        params.dimAmount = 0.3f;
        getDialog().getWindow().setAttributes(params);
    }

    public void setTimeStatus(boolean timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setBtnTextColor(int color) {
        mTextColor = color;
    }

    public void setBtnStartColor(int color) {
        mBtnStartColor = color;
    }

    public void setBtnEndColor(int color) {
        mBtnEndColor = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String content) {
        this.content = content;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * This is the one listener used by both buttons and by the end of the countdown.
     */
    public void setOnTimeTipsListener(OnLoginOutListener listener) {
        this.mOnLoginOutListener = listener;
    }
}
