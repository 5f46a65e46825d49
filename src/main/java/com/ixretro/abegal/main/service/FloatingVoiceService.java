/*
 * Runs as a foreground service that shows a draggable microphone button over other apps and turns
 * speech into app navigation. onCreate registers the notification channel, enters the foreground,
 * adds the overlay and creates the speech recognizer, in that order. A tap on the button calls
 * startListening. The recognizer's callbacks reset the icon and the shared isListening flag, then
 * pass the top result to processVoiceCommand, which matches Chinese keyword groups. One group
 * opens the first stored device's camera screen on a background thread, posting back to the main
 * looper for navigation and toasts.
 */
package com.ixretro.abegal.main.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FloatingVoiceService extends Service {

    /**
     * Channel id shared by createNotificationChannel and createNotification; the notification
     * needs the channel to exist on Android O and later.
     */
    private static final String CHANNEL_ID = "floating_voice_channel";
    /**
     * Id of the ongoing foreground notification passed to startForeground.
     */
    private static final int NOTIFICATION_ID = 1001;

    private WindowManager windowManager;
    private View floatingView;
    private WindowManager.LayoutParams params;
    private ImageView ivMic;

    private SpeechRecognizer speechRecognizer;
    /**
     * True from a started recognition until onResults or onError. It stops taps and long presses
     * from starting a second session.
     */
    private boolean isListening = false;

    /**
     * From Android O on, a service started in the background must use startForegroundService and
     * call startForeground soon after, which onCreate does.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FloatingVoiceService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, FloatingVoiceService.class);
        context.stopService(intent);
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must be created before startForeground, because on Android O and later a
        // notification needs a registered channel.
        createNotificationChannel();
        startForeground(NOTIFICATION_ID, createNotification());
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        initFloatingView();
        initSpeechRecognizer();
    }

    /**
     * Channels only exist from Android O on, so older versions skip this. Low importance keeps the
     * notification silent.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "语音助手",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("语音助手悬浮窗服务");
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Ongoing, so the notification stays while the service is in the foreground.
     */
    private Notification createNotification() {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("语音助手")
            .setContentText("点击麦克风开始语音控制")
            .setSmallIcon(R.drawable.ic_mic_normal)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build();
    }

    /**
     * Builds and attaches the overlay. The touch listener handles both dragging and taps, and the
     * window is added last, after its params and listeners are set.
     */
    private void initFloatingView() {
        // 创建悬浮窗布局
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_voice, null);
        ivMic = floatingView.findViewById(R.id.iv_mic);

        // 设置悬浮窗参数
        int layoutType;
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android O on; TYPE_PHONE is for
        // earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key input and focus with the app underneath; the window only
        // gets touches on its own area.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // 初始位置：右下角
        params.gravity = Gravity.BOTTOM | Gravity.END;
        // With BOTTOM|END gravity, x and y are distances from the right and bottom edges, here 30
        // and 200 pixels.
        params.x = 30;
        params.y = 200;

        // 设置触摸监听
        floatingView.setOnTouchListener(new View.OnTouchListener() {
            // Window position and finger position saved at ACTION_DOWN, used as the base for each
            // move.
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            private boolean isMoved = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        isMoved = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // The delta is start minus current because x and y grow toward the left
                        // and up under BOTTOM|END gravity. For example, if the finger moves 50 px
                        // left, getRawX drops by 50, so deltaX is +50 and params.x grows by 50,
                        // which moves the button 50 px left.
                        int deltaX = (int)(initialTouchX - event.getRawX());
                        int deltaY = (int)(initialTouchY - event.getRawY());

                        // More than 10 px in either direction counts as a drag, so small jitter
                        // during a tap still counts as a tap.
                        if (Math.abs(deltaX) > 10 || Math.abs(deltaY) > 10) {
                            isMoved = true;
                        }

                        params.x = initialX + deltaX;
                        params.y = initialY + deltaY;
                        windowManager.updateViewLayout(floatingView, params);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A release that never moved past the threshold counts as a tap, but only
                        // while no recognition is running; ACTION_CANCEL takes the same path.
                        if (!isMoved && !isListening) {
                            // 单击触发语音识别
                            startListening();
                        }
                        return true;
                }
                return false;
            }
        });

        // 长按触发语音识别
        floatingView.setOnLongClickListener(v -> {
            if (!isListening) {
                startListening();
            }
            return true;
        });

        // Needs the draw-over-other-apps permission; the window remains until onDestroy removes
        // it.
        windowManager.addView(floatingView, params);
    }

    /**
     * The recognizer is created only when the device offers recognition; otherwise it stays null
     * and startListening shows a toast instead.
     */
    private void initSpeechRecognizer() {
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {
                    ivMic.setImageResource(R.drawable.ic_mic_active);
                    Toast.makeText(FloatingVoiceService.this, "请说话...", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                    ivMic.setImageResource(R.drawable.ic_mic_normal);
                }

                // Clears isListening so that a later tap can start again, then turns the error
                // code into a toast; codes not listed show their number.
                @Override
                public void onError(int error) {
                    ivMic.setImageResource(R.drawable.ic_mic_normal);
                    isListening = false;

                    String errorMsg;
                    switch (error) {
                        case SpeechRecognizer.ERROR_AUDIO:
                            errorMsg = "音频错误";
                            break;
                        case SpeechRecognizer.ERROR_CLIENT:
                            errorMsg = "客户端错误";
                            break;
                        case SpeechRecognizer.ERROR_NETWORK:
                            errorMsg = "网络错误";
                            break;
                        case SpeechRecognizer.ERROR_NO_MATCH:
                            errorMsg = "没有识别到结果";
                            break;
                        case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                            errorMsg = "没有检测到语音";
                            break;
                        case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                            errorMsg = "权限不足";
                            break;
                        case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                            errorMsg = "识别服务忙";
                            break;
                        default:
                            errorMsg = "识别错误: " + error;
                            break;
                    }

                    Toast.makeText(FloatingVoiceService.this, errorMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResults(Bundle results) {
                    ivMic.setImageResource(R.drawable.ic_mic_normal);
                    isListening = false;

                    // Only the first match is used; startListening asks for at most one result.
                    ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (matches != null && !matches.isEmpty()) {
                        String command = matches.get(0);
                        Toast.makeText(FloatingVoiceService.this, "识别结果: " + command, Toast.LENGTH_SHORT).show();
                        processVoiceCommand(command);
                    }
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
    }

    /**
     * Checks are ordered: no recognizer, then missing RECORD_AUDIO. In both cases it returns
     * without setting isListening, so the next tap tries again.
     */
    private void startListening() {
        if (speechRecognizer == null) {
            Toast.makeText(this, "语音识别不可用", Toast.LENGTH_SHORT).show();
            return;
        }

        // Asks for the permission and returns; recognition does not start on its own once the
        // permission is granted.
        if (!PermissionUtils.isGranted(android.Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "请授予录音权限", Toast.LENGTH_SHORT).show();
            PermissionUtils.permission(android.Manifest.permission.RECORD_AUDIO).request();
            return;
        }

        // The flag is set before startListening so a second tap during start-up is ignored.
        isListening = true;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Requests the Locale.CHINA language with free-form input, matching the Chinese keywords
        // in processVoiceCommand.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.CHINA.toString());
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

        speechRecognizer.startListening(intent);
    }

    /**
     * Only acts while a session is running; it stops the recognizer, clears the flag and resets
     * the icon.
     */
    private void stopListening() {
        if (speechRecognizer != null && isListening) {
            speechRecognizer.stopListening();
            isListening = false;
            ivMic.setImageResource(R.drawable.ic_mic_normal);
        }
    }

    /**
     * Keyword groups are checked in order, so a command matching both groups opens the first
     * device. The device-list group only shows a toast.
     */
    private void processVoiceCommand(String command) {
        if (command == null || command.isEmpty()) {
            return;
        }

        // 识别"打开第一台设备"指令
        if (containsKeywords(command, "第一台设备", "查看第一台", "第一个设备", "打开第一台")) {
            openFirstDeviceLive();
        } else if (containsKeywords(command, "设备列表", "打开设备", "我的设备")) {
            Toast.makeText(this, "指令: 打开设备列表", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "未识别的指令: " + command, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plain substring match; true as soon as any keyword appears anywhere in the text, false for
     * an empty keyword list.
     */
    private boolean containsKeywords(String text, String... keywords) {
        for (String keyword : keywords) {
            if (text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device list is read on a new thread, and all navigation and toasts are posted back to
     * the main looper, because Toast and activity navigation run on the main thread.
     */
    private void openFirstDeviceLive() {
        new Thread(() -> {
            List<DeviceNew> deviceList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync();
            if (deviceList != null && !deviceList.isEmpty()) {
                // Picks the first device in the list the wrapper returns; its screen is opened
                // with auto-play on and is_old_device set to 1 for devices that are not new.
                DeviceNew deviceNew = deviceList.get(0);
                String deviceToken = String.valueOf(deviceNew.getDeviceToken());

                ABLogUtil.LOGI("TAG", "设备token========" + deviceToken, false);

                new Handler(getMainLooper()).post(() -> {
                    ARouter.getInstance().build("/main/MainCameraActivity")
                        .withString("SETTING_DEVICETOKEN", deviceToken)
                        .withInt("is_old_device", !deviceNew.isNewDevice() ? 1 : 0)
                        .withInt("is_auto_play", 1)
                        .navigation();

                    Toast.makeText(this, "正在打开: " + deviceNew.getRemark(), Toast.LENGTH_SHORT).show();
                });
            } else {
                new Handler(getMainLooper()).post(() -> {
                    Toast.makeText(this, "没有设备", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * Removes the overlay and releases the recognizer; both are null-checked because onCreate may
     * not have assigned them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingView != null && windowManager != null) {
            windowManager.removeView(floatingView);
        }
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
    }
}
