/*
 * Shows a centred modal dialog with a title, a message and one confirm button, built from the
 * dialog_time_center_tips1 layout with the MyDialog style. The setters only store values. onCreate
 * then finds the views, copies any non-null stored text onto them and wires the button to the
 * stored callback. onCreate copies the values only once, so the setters must be called before the
 * dialog is first shown for their text to appear.
 */
package com.ixretro.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixretro.core.widget.R;

/**
 * 居中提示信息带一个按钮
 */

public class ABTimeTipsCenterDialog1 extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private Button yes;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public ABTimeTipsCenterDialog1(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_center_tips1);
        // Touching outside does not close it. This class never calls dismiss itself, so closing it
        // is left to the confirm callback or to other code.
        setCanceledOnTouchOutside(false);
        // The order matters: initData and initEvent use the view fields that initView assigns, so
        // running either first would throw a NullPointerException.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap does nothing and the dialog stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    private void initData() {
        //设置标题
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        //设置提示信息
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    private void initView() {
        yes = findViewById(R.id.btn_tips_confirm);
        titleTv = findViewById(R.id.tv_tips_title);
        messageTv = findViewById(R.id.tv_tips_content);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        this.titleStr = title;

    }

    /**
     * 设置提示信息
     *
     * @param message
     */
    public void setMessage(String message) {
        this.messageStr = message;
    }

    /**
     * 设置确定按钮和点击事件
     *
     * @param yesStr
     */
    public void setYesOnclickListener(String yesStr, onYesOnclickListener onYesOnclickListener) {
        // A null text keeps whatever text was stored before, while the callback is replaced even
        // when it is null.
        if (yesStr != null) {
            this.yesStr = yesStr;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * 设置取消按钮和点击事件
     *
     * @param noStr
     */
    public void setNoOnclickListener(String noStr, onNoOnclickListener onNoOnclickListener) {
        if (noStr != null) {
            this.noStr = noStr;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
