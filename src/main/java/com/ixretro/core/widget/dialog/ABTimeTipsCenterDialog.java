/*
 * Shows a confirm dialog with a title, a message, yes and no buttons, and an optional seconds
 * countdown. The setters only store values. onCreate, which runs when the dialog is first shown,
 * finds the views, copies the stored texts into them, attaches the button listeners and, if a time
 * above 0 was set, starts the countdown. When the countdown ends, the dialog dismisses itself and
 * calls the yes listener unless timeStatus is false. The buttons only call their listeners and
 * never close the dialog themselves.
 */
package com.ixretro.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixretro.core.widget.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ABTimeTipsCenterDialog extends Dialog {

    private Button yes;
    private Button no;
    private TextView titleTv;
    private TextView messageTv;
    private String titleStr;
    private String messageStr;
    private String yesStr, noStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private TextView tvTipsClose;
    private int time;
    /**
     * Read when the countdown completes. Because initData sets it to true whenever a countdown
     * starts, setTimeStatus(false) only suppresses the automatic yes click if called after the
     * dialog has been created.
     */
    private boolean timeStatus = true;
    /**
     * Handle of the running countdown. dismiss disposes it, so closing early stops the ticks and
     * skips the automatic yes click.
     */
    private Disposable countDownDisposable;

    public ABTimeTipsCenterDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_time_center_tips);
        // The order matters: initData and initEvent use the views that initView looks up.
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void dismiss() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.dismiss();
    }

    private void initEvent() {
        //确定按钮点击事件
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        //取消按钮点击事件
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 倒计时，延迟0S执行，每隔1s发送信号
     * 持续到time变为0，实际上一共time+1次，因此要从time逐渐减到0
     *
     * @param time
     */
    private void countDown(int time) {
        // Emits 0, 1, 2 and so on every second starting at once, keeps time + 1 of them, and maps
        // each n to time - n. For time 3, the label shows 3S, 2S, 1S, 0S over about three seconds
        // before onComplete. Values are delivered on the main thread, where the label is updated.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .take(time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return time - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvTipsClose.setText(aLong + "S");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Dismiss runs first, disposing the finished subscription, and only then
                        // is the yes listener called, if timeStatus allows it.
                        ABTimeTipsCenterDialog.this.dismiss();
                       //默认点击事件（确定）
                        if (yesOnclickListener != null && timeStatus) {
                            yesOnclickListener.onYesClick();
                        }
                    }
                });
    }

    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }

        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        // With a time of 0 or less, no countdown runs and tvTipsClose keeps its layout text.
        if (time > 0) {
            timeStatus = true;
            countDown(time);
        }

    }

    private void initView() {
        yes = findViewById(R.id.btn_tips_confirm);
        no = findViewById(R.id.btn_tips_cancel);
        titleTv = findViewById(R.id.tv_tips_title);
        messageTv = findViewById(R.id.tv_tips_content);
        tvTipsClose = findViewById(R.id.tv_tips_close);
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }


    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps the previous or layout text, while the listener is still replaced.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimeStatus(boolean b) {
        timeStatus = b;
    }

    /**
     * Stores the text for the layout's title view. Like the other setters, it only reaches the
     * view if called before the dialog is first shown.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }


    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
