/*
 * A cloud-recording video player view built on Tvd. It binds its own layout's controls and maps
 * each playback state callback (normal, preparing, playing, pause, error, auto-complete) onto a
 * changeUiTo* preset, and every preset ends in setAllControlsVisiblity. Playback speed is kept
 * both per instance and in a static field shared by all instances. applyCurrentVideoSpeed copies
 * the static value into the instance and pushes it to the player on prepare, play, URL change and
 * start. Seek dragging, surface taps, and the clarity and speed popups adjust the controls, and
 * the seek, volume and brightness gesture dialogs are built once and reused. Battery level is
 * cached in a static field and refreshed at most once every 30 seconds through a receiver that
 * unregisters itself after one broadcast.
 */
package com.ixretro.localplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.localplayer.videointerface.VideoProgressChangeInterface;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TvdCloud extends Tvd {
    /**
     * Wall-clock time of the last battery receiver registration. It is static, so every player
     * instance shares the 30-second throttle in setSystemTimeAndBattery.
     */
    public static long LAST_GET_BATTERYLEVEL_TIME;
    /**
     * Last computed battery percentage, shared by all instances. The value 70 is drawn until the
     * first battery broadcast has been received.
     */
    public static int LAST_GET_BATTERYLEVEL_PERCENT = 70;
    /**
     * Extra touch area in dp that SeekTouchHelper adds above and below the seek bar.
     * setSeekBarTouchExpandTopDp changes only the top value and keeps this bottom value of 8.
     */
    private static final int SEEK_TOUCH_EXPAND_TOP_DP = 56;
    private static final int SEEK_TOUCH_EXPAND_BOTTOM_DP = 8;
    /**
     * Static, so one timer is shared by every instance. cancelDismissControlViewTimer cancels it
     * together with this instance's task.
     */
    protected static Timer DISMISS_CONTROL_VIEW_TIMER;
    /**
     * Speed chosen last by any instance. New instances start from it, and applyCurrentVideoSpeed
     * re-reads it, so a choice made in one player carries over to the next.
     */
    private static float sVideoSpeed = 1.0f;
    /**
     * The popup sets only 1.0 or 2.0. setCloudSpeed can store any value, and getPlaybackSpeed
     * reports 1.0 when this is zero or negative.
     */
    private float videoSpeed = sVideoSpeed;

    public ImageView thumbImageView;
    public TextView titleTextView;
    public TextView videoCurrentTime;
    public TextView clarity;
    public ImageView mShareBtn;
    public LinearLayout mRetryLayout;
    public TextView mRetryBtn;
    public ProgressBar bottomProgressBar;
    public ProgressBar loadingProgressBar;
    public ImageView tinyBackImageView;
    public ImageView batteryLevel;
    /**
     * Rebuilt on every clarity click. dissmissControlView and reset dismiss it.
     */
    public PopupWindow clarityPopWindow;
    /**
     * Also serves as the toggle state: showVideoSpeedPopWindow closes it when it is already
     * showing instead of opening a second popup.
     */
    private PopupWindow videoSpeedPopWindow;
    private VideoProgressChangeInterface videoProgressChangeInterface;

    protected DismissControlViewTimerTask mDismissControlViewTimerTask;
    private FrameLayout surfaceContainer;
    private FrameLayout surfaceContainer2;
    private FrameLayout mBorderLayout;
    /**
     * When true, setAllControlsVisiblity keeps the download, delete, play-state and speed buttons
     * GONE. startButton also becomes GONE rather than INVISIBLE on URL change and when the
     * controls are dismissed.
     */
    private boolean mHideStartPlay = false;
    /**
     * Read through getDeviceToken, which replaces null or empty with a fixed default.
     */
    private String deviceToken;
    private AppCompatImageView mIvCameraCloudMute;
    private AppCompatImageView mMuteBottom;
    private AppCompatImageView mCloudPlayState, mDownloadCloudVide, mDeleteCloudVideo,mCloudPlaySpeed;
    private AppCompatImageView mCloudScreenStatus;
    private ConstraintLayout mIvMainLiveIcon;
    private ImageView mFullScreenCloud,mFullScreenBottom;

    public TvdCloud(Context context) {
        super(context);
    }

    public TvdCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The view lookups come after super.init. setupSeekBarTouch runs only after them because
        // it hands progressBar and bottomContainer to SeekTouchHelper.
        super.init(context);
        mMuteBottom = findViewById(R.id.iv_camera_cloud_mute_bottom);
        mCloudPlayState = findViewById(R.id.iv_cloud_play_state);
        mDownloadCloudVide = findViewById(R.id.iv_download_video);
        mDeleteCloudVideo = findViewById(R.id.iv_delete_video);
        mFullScreenBottom = findViewById(R.id.fullscreen_bottom);
        mCloudPlaySpeed = findViewById(R.id.iv_video_speed);

        surfaceContainer = findViewById(R.id.surface_container);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        titleTextView = findViewById(R.id.title);
        thumbImageView = findViewById(R.id.thumb);
        loadingProgressBar = findViewById(R.id.loading);
        tinyBackImageView = findViewById(R.id.back_tiny);
        batteryLevel = findViewById(R.id.battery_level);
        videoCurrentTime = findViewById(R.id.video_current_time);
        clarity = findViewById(R.id.clarity);
        mRetryBtn = findViewById(R.id.retry_btn);
        mShareBtn = findViewById(R.id.iv_share);
        mRetryLayout = findViewById(R.id.retry_layout);
        mIvCameraCloudMute = findViewById(R.id.iv_camera_cloud_mute);
        mCloudScreenStatus = findViewById(R.id.iv_cloud_screen_status);
        mIvMainLiveIcon = findViewById(R.id.cl_main_live_icon);
        setupSeekBarTouch();

        // These clicks are routed to onClick below, which first passes every click to
        // super.onClick.
        thumbImageView.setOnClickListener(this);
        tinyBackImageView.setOnClickListener(this);
        clarity.setOnClickListener(this);
        mRetryBtn.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mCloudPlaySpeed.setOnClickListener(this);
    }

    /**
     * Wraps progressBar in a SeekTouchHelper with 56 dp of extra touch area above and 8 dp below,
     * and sets bottomContainer as its priority container. It then reserves the bottom strip of the
     * view from system gestures.
     */
    private void setupSeekBarTouch() {
        mSeekTouchHelper = new SeekTouchHelper(this, progressBar);
        mSeekTouchHelper.setExpandDp(SEEK_TOUCH_EXPAND_TOP_DP, SEEK_TOUCH_EXPAND_BOTTOM_DP);
        mSeekTouchHelper.setPriorityContainer(bottomContainer);
        excludeSystemGestureAtBottom();
    }

    /**
     * On Android 10 and later, this excludes the bottom 32 dp of the view from system edge
     * gestures, so drags near the bottom edge reach the player. The step is posted so it runs
     * after layout gives the view a size. If the width or height is still zero at that point,
     * nothing is excluded and the step is not retried. Example: height 600 px at density 3 gives a
     * 96 px strip starting at y 504. Math.max keeps the top at 0 for views shorter than the strip.
     */
    private void excludeSystemGestureAtBottom() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        post(() -> {
            int bottomLimit = dpToPx(32);
            if (getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            Rect bottomRect = new Rect(0, Math.max(0, getHeight() - bottomLimit), getWidth(), getHeight());
            setSystemGestureExclusionRects(Collections.singletonList(bottomRect));
        });
    }

    /**
     * Does nothing if init has not yet built the helper.
     */
    public void setSeekBarTouchExpandTopDp(int expandTopDp) {
        if (mSeekTouchHelper != null) {
            mSeekTouchHelper.setExpandDp(expandTopDp, SEEK_TOUCH_EXPAND_BOTTOM_DP);
        }
    }

    public void setSeekBarTouchExpandDp(int expandTopDp, int expandBottomDp) {
        if (mSeekTouchHelper != null) {
            mSeekTouchHelper.setExpandDp(expandTopDp, expandBottomDp);
        }
    }

    // 云录流程播放器setup，带流量提示
    public void setUp(String url, String title, int screen, Class mediaInterfaceClass, long seekToInAdvance, int broadcastType, boolean showTips) {
        // Here seekToInAdvance is given in seconds and converted to milliseconds for the base
        // overload. For example, 90 becomes 90000. showTips and broadcastType pass through
        // unchanged.
        setUp(new TDataSource(url, title), screen, mediaInterfaceClass, seekToInAdvance * 1000, broadcastType, showTips);
    }

    // 云录流程播放器setup
    public void setUp(String url, String title, int screen, Class mediaInterfaceClass, long seekToInAdvance) {
        // The same seconds-to-milliseconds conversion, through the base overload that takes no
        // broadcast type or tip flag.
        setUp(new TDataSource(url, title), screen, mediaInterfaceClass, seekToInAdvance * 1000);
    }

    @Override
    public void setUp(TDataSource tDataSource, int screen, Class mediaInterfaceClass, long seekToInAdvance, int broadcastType, boolean showTips) {
        // The base setUp runs first. The title and screen mode are then taken from the arguments.
        super.setUp(tDataSource, screen, mediaInterfaceClass, seekToInAdvance, broadcastType, showTips);
        titleTextView.setText(tDataSource.title);
        setScreen(screen);
    }

    @Override
    public void setBottomProgressBarHide(boolean hide) {
        super.setBottomProgressBarHide(hide);
    }

    /**
     * Zeroing the width as well as hiding the button lets neighbouring views use the space that
     * INVISIBLE alone would keep reserved.
     */
    public void hideFullscreenButton() {
        fullscreenButton.setVisibility(INVISIBLE);
        fullscreenButton.getLayoutParams().width = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_cloud;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        // The shared speed is applied before the controls are laid out. The thumbnail is then set
        // to GONE, which overrides the INVISIBLE that changeUiToPlayingShow gave it.
        super.onStatePreparing();
        applyCurrentVideoSpeed();
        changeUiToPlayingShow();
        updateStartImage();
        thumbImageView.setVisibility(GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        applyCurrentVideoSpeed();
        changeUiToPlayingShow();
    }

    @Override
    public void onStatePause() {
        // The dismiss timer is cancelled so the pause controls stay on screen.
        super.onStatePause();
        changeUiToPauseShow();
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    public void onStateAutoComplete() {
        // The bottom bar is forced to full here, whatever progress value was reported last.
        super.onStateAutoComplete();
        changeUiToPlayingShow();
        updateStartImage();
        cancelDismissControlViewTimer();
        bottomProgressBar.setProgress(100);
    }

    @Override
    public void changeUrl(int urlIndex, long seekToInAdvance) {
        // After switching the source index, the start button is hidden (GONE when mHideStartPlay
        // is set), and any retry layout from an earlier failure is cleared.
        super.changeUrl(urlIndex, seekToInAdvance);
        applyCurrentVideoSpeed();
        startButton.setVisibility(INVISIBLE);
        if(mHideStartPlay){
            startButton.setVisibility(GONE);
        }
        mRetryLayout.setVisibility(GONE);
    }

    @Override
    public void changeUrl(TDataSource tDataSource, long seekToInAdvance) {
        // Same as the index overload, but it also shows the new source's title.
        super.changeUrl(tDataSource, seekToInAdvance);
        titleTextView.setText(tDataSource.title);
        applyCurrentVideoSpeed();
        startButton.setVisibility(INVISIBLE);
        if(mHideStartPlay){
            startButton.setVisibility(GONE);
        }
        mRetryLayout.setVisibility(GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        long duration = getDuration();
                        // Example: mSeekTimePosition 30000 with duration 120000 gives 25. A
                        // duration of 0 is replaced by 1 so the division cannot fail.
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                    }
                    if (!mChangePosition && !mChangeVolume) {
                        onClickUiToggle();
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        } else if (id == R.id.bottom_full_seek_progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.thumb) {
            // Needs a data source with a current URL. STATE_NORMAL starts playback,
            // STATE_AUTO_COMPLETE toggles the controls, and every other state ignores the tap.
            if (mTDataSource == null || mTDataSource.urlsMap.isEmpty() || mTDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (state == STATE_NORMAL) {
                startVideo();
            } else if (state == STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            startDismissControlViewTimer();
        } else if (i == R.id.back) {
            backPress();
        } else if (i == R.id.back_tiny) {
            clearFloatScreen();
        } else if (i == R.id.iv_video_speed) {
            showVideoSpeedPopWindow();
        } else if (i == R.id.clarity) {
            // Each click builds a new popup that lists every URL key in index order, with each
            // item's tag holding its index. Picking an item switches to that index while keeping
            // the current position, updates the clarity label, recolours the items so only the
            // current index is highlighted, and closes the popup.
            final LinearLayout claritySettingLayout = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jz_layout_clarity, null);
            View.OnClickListener onClickListener = v1 -> {
                int index = (Integer) v1.getTag();
                changeUrl(index, getCurrentPositionWhenPlaying());
                clarity.setText(mTDataSource.getCurrentKey().toString());
                for (int j = 0; j < claritySettingLayout.getChildCount(); j++) {
                    if (j == mTDataSource.currentUrlIndex) {
                        ((TextView) claritySettingLayout.getChildAt(j)).setTextColor(Color.parseColor("#fff85959"));
                    } else {
                        ((TextView) claritySettingLayout.getChildAt(j)).setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
            };
            // Example: with three URLs, items 0, 1 and 2 are added. Only the one matching
            // currentUrlIndex starts with the highlight colour, and the rest keep the item
            // layout's default colour.
            for (int j = 0; j < mTDataSource.urlsMap.size(); j++) {
                String key = mTDataSource.getKeyFromDataSource(j);
                TextView clarityItem = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
                clarityItem.setText(key);
                clarityItem.setTag(j);
                claritySettingLayout.addView(clarityItem, j);
                clarityItem.setOnClickListener(onClickListener);
                if (j == mTDataSource.currentUrlIndex) {
                    clarityItem.setTextColor(Color.parseColor("#fff85959"));
                }
            }
            // A focusable popup, so it takes input while it is open.
            clarityPopWindow = new PopupWindow(claritySettingLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            clarityPopWindow.setContentView(claritySettingLayout);
            clarityPopWindow.showAsDropDown(clarity);
            // The content is measured after it is shown so the popup can be resized. It moves left
            // and up by a third of the clarity label's size and gets twice the measured width.
            // Example: a 90×30 label gives offsets −30 and −10, and 100 px of content becomes 200
            // px wide.
            claritySettingLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int offsetX = clarity.getMeasuredWidth() / 3;
            int offsetY = clarity.getMeasuredHeight() / 3;
            clarityPopWindow.update(clarity, -offsetX, -offsetY, Math.round(claritySettingLayout.getMeasuredWidth() * 2), claritySettingLayout.getMeasuredHeight());
        } else if (i == R.id.retry_btn) {
            // With a usable current URL, a new texture view is added and the preparing UI is shown
            // again. Otherwise a toast is shown and nothing else changes.
            if (mTDataSource.urlsMap.isEmpty() || mTDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            addTextureView();
            onStatePreparing();
        }
    }

    /**
     * A tap while the popup is showing closes it. Otherwise the popup is rebuilt with a 1x row and
     * a 2x row. Choosing a row stores the speed in both the instance and the static field, pushes
     * it to the player if one exists, marks the speed button selected for 2x, and closes the
     * popup.
     */
    private void showVideoSpeedPopWindow() {
        if (videoSpeedPopWindow != null && videoSpeedPopWindow.isShowing()) {
            videoSpeedPopWindow.dismiss();
            return;
        }
        View speedLayout = LayoutInflater.from(getContext()).inflate(R.layout.jz_layout_video_speed, null);
        View speed0View = speedLayout.findViewById(R.id.video_speed_1x);
        View speed1View = speedLayout.findViewById(R.id.video_speed_2x);
        ImageView speed0CheckView = speedLayout.findViewById(R.id.video_speed_1x_selected);
        ImageView speed1CheckView = speedLayout.findViewById(R.id.video_speed_2x_selected);
        TextView speed0TextView = speedLayout.findViewById(R.id.video_speed_1x_text);
        TextView speed1TextView = speedLayout.findViewById(R.id.video_speed_2x_text);

        View.OnClickListener speedClickListener = view -> {
            float speed = 1.0f;
            // Any view other than the 2x row means 1.0, so the 1x row needs no separate check.
            if (view == speed1View) {
                speed = 2.0f;
            }
            videoSpeed = speed;
            sVideoSpeed = speed;
            if (mediaInterface != null) {
                setSpeed(videoSpeed);
            }
            mCloudPlaySpeed.setSelected(videoSpeed == 2.0f);
            if (videoSpeedPopWindow != null) {
                videoSpeedPopWindow.dismiss();
            }
        };
        speed0View.setOnClickListener(speedClickListener);
        speed1View.setOnClickListener(speedClickListener);
        // The check marks and text colours reflect the current speed when the popup opens.
        boolean speed2x = videoSpeed == 2.0f;
        speed0CheckView.setVisibility(speed2x ? INVISIBLE : VISIBLE);
        speed1CheckView.setVisibility(speed2x ? VISIBLE : INVISIBLE);
        if(videoSpeed == 1){
            speed0TextView.setTextColor(getResources().getColor(R.color.black_color2));
            speed1TextView.setTextColor(getResources().getColor(R.color.C0009));
        } else {
            speed0TextView.setTextColor(getResources().getColor(R.color.C0009));
            speed1TextView.setTextColor(getResources().getColor(R.color.black_color2));
        }
        mCloudPlaySpeed.setSelected(speed2x);
        videoSpeedPopWindow = new PopupWindow(speedLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set, together with outside-touchable, so a tap outside the
        // popup closes it.
        videoSpeedPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        videoSpeedPopWindow.setOutsideTouchable(true);
        videoSpeedPopWindow.setTouchable(true);
        // showAsDropDown places the popup below its anchor, so the negative offsetY lifts it above
        // the speed button by the button height, the popup height and the spacing. offsetX centres
        // it. Example: a 48 px button and a 120 px popup give offsetX −36. With a 48 px button
        // height, a 100 px popup height and 8 px spacing, offsetY is −156.
        speedLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int verticalOffset = getResources().getDimensionPixelOffset(R.dimen.spacing_8);
        int offsetX = (mCloudPlaySpeed.getWidth() - speedLayout.getMeasuredWidth()) / 2;
        int offsetY = -(mCloudPlaySpeed.getHeight() + speedLayout.getMeasuredHeight() + verticalOffset);
        videoSpeedPopWindow.showAsDropDown(mCloudPlaySpeed, offsetX, offsetY);
    }

    @Override
    public void setScreenNormal() {
        // The seek bar takes style 1 unless the window style status is 0 or 3, which give style 0.
        super.setScreenNormal();
        int i = getWindowStyleStatus();
        setSeekBarStyle(i != 0 && getWindowStyleStatus() != 3 ? 1 : 0);
        fullscreenButton.setImageResource(R.drawable.ic_white_full);
        // A borderLayout hidden as GONE is shown again when returning to normal screen.
        if(borderLayout != null && borderLayout.getVisibility() == GONE){
            borderLayout.setVisibility(VISIBLE);
        }
        // The screen-status icon is chosen by its tag: "0" picks one image and any other non-empty
        // tag picks the other. An icon with no tag or an empty tag is left as it is.
        if(mCloudScreenStatus.getTag() != null && !TextUtils.isEmpty(mCloudScreenStatus.getTag().toString())){
            if(mCloudScreenStatus.getTag().toString().equals("0")){
                mCloudScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
            }else {
                mCloudScreenStatus.setImageResource(R.drawable.ic_window_connect_double);
            }
        }
        tinyBackImageView.setVisibility(View.INVISIBLE);
        changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_normal));
        clarity.setVisibility(View.GONE);
        mCloudPlaySpeed.setSelected(videoSpeed == 2.0f);
    }

    @Override
    public void setScreenFullscreen() {
        // In fullscreen the dedicated seek bar is shown with style 3. The clarity label appears
        // only when there is more than one URL, showing the current key. The clock and battery are
        // refreshed.
        super.setScreenFullscreen();
        fullSeekBar.setVisibility(View.VISIBLE);
        setSeekBarStyle(3);
        fullscreenButton.setImageResource(R.drawable.ic_white_back_full);
        mCloudScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
        tinyBackImageView.setVisibility(INVISIBLE);
        if (mTDataSource.urlsMap.size() == 1) {
            clarity.setVisibility(View.GONE);
        } else {
            clarity.setText(mTDataSource.getCurrentKey().toString());
            clarity.setVisibility(View.VISIBLE);
        }
        changeStartButtonSize((int) getResources().getDimension(R.dimen.jz_start_button_w_h_fullscreen));
        setSystemTimeAndBattery();
        mCloudPlaySpeed.setSelected(videoSpeed == 2.0f);
    }

    @Override
    public void setScreenTiny() {
        // All seven control slots are hidden, so the tiny window shows only the video and its back
        // button.
        super.setScreenTiny();
        tinyBackImageView.setVisibility(VISIBLE);
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE,
                INVISIBLE, INVISIBLE, INVISIBLE);
        clarity.setVisibility(View.GONE);
    }

    @Override
    public void showWifiDialog() {
        super.showWifiDialog();
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage(getResources().getString(R.string.tips_not_wifi));
        dialog.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog12, which) -> {
            dialog12.dismiss();
            startVideo();
            WIFI_TIP_DIALOG_SHOWED = true;
        });
        dialog.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog1, which) -> {
            dialog1.dismiss();
            clearFloatScreen();
        });
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.create().show();
    }

    /**
     * The duration cached at the start of a drag, so that onProgressChanged does not query it on
     * every step.
     */
    private long mDraggingDuration;
    /**
     * The last whole second drawn during a drag. The value −1 makes the first change always
     * redraw.
     */
    private long mLastDragSecond = -1;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        mDraggingDuration = getDurationCached();
        mLastDragSecond = -1;
        tvdWindowStyleStatus = getWindowStyleStatus();
        setSeekBarStyle(2);
        cancelDismissControlViewTimer();
    }

    /**
     * Captured in onStartTrackingTouch and read only by onStopTrackingTouch.
     */
    private int tvdWindowStyleStatus = 0;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates are ignored here and do not call super.
        if (!fromUser) {
            return;
        }
        // If the duration cached at drag start was 0, it is read again on each change until it is
        // positive.
        long duration = mDraggingDuration > 0 ? mDraggingDuration : getDurationCached();
        mDraggingDuration = duration;
        // Example: progress 250 with max 1000 and a 600000 ms duration gives 150000 ms, which is
        // second 150. A max of 0 or less is treated as 100.
        long newPosition = (progress * duration / (seekBar.getMax() <= 0 ? 100 : seekBar.getMax()));
        long newSecond = newPosition / 1000;
        // only refresh the time text when the dragged second changes
        if (newSecond == mLastDragSecond) {
            return;
        }
        mLastDragSecond = newSecond;
        String position = TUtils.stringForTime(newPosition);
        mStartTimeText = position;
        // Only time views that are currently visible are written. mStartTimeText always takes the
        // new value.
        if (currentTimeTextView != null && currentTimeTextView.getVisibility() == VISIBLE) {
            setTextIfChanged(currentTimeTextView, position);
        }
        if (currentTimeTextView1 != null && currentTimeTextView1.getVisibility() == VISIBLE) {
            setTextIfChanged(currentTimeTextView1, position);
        }
        if (fullCurrentTime != null && fullCurrentTime.getVisibility() == VISIBLE) {
            setTextIfChanged(fullCurrentTime, position);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Status 0 restores style 0. Any other status restores style 1, so a fullscreen style 3
        // comes back as 1.
        setSeekBarStyle(tvdWindowStyleStatus == 0 ? 0 : 1);
        startDismissControlViewTimer();
    }

    // All the UI LOGIC
    public void onClickUiToggle() {
        // Before controls that are hidden are shown, the clock, battery and clarity label are
        // refreshed. This relies on mTDataSource being set.
        if (bottomContainer.getVisibility() != View.VISIBLE) {
            setSystemTimeAndBattery();
            clarity.setText(mTDataSource.getCurrentKey().toString());
        }
        // While preparing, the preparing preset is always applied. Playing and paused states
        // switch between the show and clear presets according to bottomContainer. Every other
        // state uses the pause presets.
        if (state == STATE_PREPARING) {

            applyCurrentVideoSpeed();
            changeUiToPreparing();
            // changeUiToPreparing leaves bottomContainer invisible, so this second refresh runs
            // each time.
            if (bottomContainer.getVisibility() != View.VISIBLE) {
                setSystemTimeAndBattery();
            }

        } else if (state == STATE_PLAYING) {

            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }

        } else if (state == STATE_PAUSE) {

            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }

        } else {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    public void startDismissControlViewTimer() {
    }

    public void setSystemTimeAndBattery() {
        // The clock is formatted as 24-hour HH:mm using the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        String hourtime = df.format(date);
        videoCurrentTime.setText(hourtime);
        // After 30 seconds have passed since the last registration, a receiver is registered, and
        // its battery broadcast updates the cached percent. Otherwise the cached percent is drawn.
        // The timestamp is stamped at registration, so calls within the next 30 seconds draw the
        // previous value until the broadcast has been handled.
        if((System.currentTimeMillis() - LAST_GET_BATTERYLEVEL_TIME) > 30 * 1000 ) {
            LAST_GET_BATTERYLEVEL_TIME = System.currentTimeMillis();
            getContext().registerReceiver(battertReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else {
            setBatteryLevel();
        }
    }

    /**
     * Maps the cached percent to a drawable: below 15, 15 to 39, 40 to 59, 60 to 79, 80 to 94, and
     * 95 to 100. For example, 72 picks the 70 image. Values above 100 match no branch and leave
     * the image unchanged.
     */
    public void setBatteryLevel(){
        int current = LAST_GET_BATTERYLEVEL_PERCENT;
        if (current < 15) {
            batteryLevel.setBackgroundResource(R.drawable.jz_battery_level_10);
        } else if (current >= 15 && current < 40) {
            batteryLevel.setBackgroundResource(R.drawable.jz_battery_level_30);
        } else if (current >= 40 && current < 60) {
            batteryLevel.setBackgroundResource(R.drawable.jz_battery_level_50);
        } else if (current >= 60 && current < 80) {
            batteryLevel.setBackgroundResource(R.drawable.jz_battery_level_70);
        } else if (current >= 80 && current < 95) {
            batteryLevel.setBackgroundResource(R.drawable.jz_battery_level_90);
        } else if (current >= 95 && current <= 100) {
            batteryLevel.setBackgroundResource(R.drawable.jz_battery_level_100);
        }
    }

    /**
     * Converts level and scale to a percent, draws it and unregisters itself, so each registration
     * handles a single broadcast.
     */
    private BroadcastReceiver battertReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Example: level 45 with scale 50 gives 90. A missing scale defaults to 100, so
                // the level is then used as the percent.
                LAST_GET_BATTERYLEVEL_PERCENT = current * 100 / total;
                setBatteryLevel();
                // Unregistering throws if the receiver is no longer registered with this context.
                // The exception is caught and printed.
                try {
                    getContext().unregisterReceiver(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Acts only while bottomContainer is visible, and applies the matching clear preset for the
     * current state. Preparing maps to the preparing preset, and auto-complete maps to the
     * complete preset. The volume and brightness dialogs call it so the controls clear while the
     * gesture overlay is up.
     */
    public void onCLickUiToggleToClear() {
        if (state == STATE_PREPARING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPreparing();
            }
        } else if (state == STATE_PLAYING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            }
        } else if (state == STATE_PAUSE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            }
        } else if (state == STATE_AUTO_COMPLETE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToComplete();
            }
        }
    }

    public void dissmissControlView() {
        // In the normal, error and auto-complete states the controls stay on screen. The work is
        // posted because DismissControlViewTimerTask calls this from the Timer thread, not the UI
        // thread.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(INVISIBLE);
                if (mHideStartPlay) {
                    startButton.setVisibility(GONE);
                }
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (videoSpeedPopWindow != null) {
                    videoSpeedPopWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // A progress of 0 is not written, so the bottom bar keeps its last value. The listener
        // still receives every update, with the position offset by mSeekTimeCreate as its fourth
        // argument.
        if (progress != 0) {
            bottomProgressBar.setProgress(progress);
        }
        if (videoProgressChangeInterface != null) {
            videoProgressChangeInterface.progress(progress, position, duration, position + mSeekTimeCreate);
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // Buffered progress is drawn as the bottom bar's secondary progress.
        bottomProgressBar.setSecondaryProgress(bufferProgress);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        // Both the played and the buffered progress on the bottom bar are cleared along with the
        // base reset.
        bottomProgressBar.setProgress(0);
        bottomProgressBar.setSecondaryProgress(0);
    }

    public void changeUiToNormal() {
        ABLogUtil.LOGI("changeUi", "changeUiToNormal", false);
        // The presets for screens 0 and 1 are identical, and any other screen value leaves the
        // controls unchanged. The normal preset shows the top container and the thumbnail and
        // hides the bottom controls.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToPreparing() {
        ABLogUtil.LOGI("changeUi", "changeUiToPreparing", false);
        // Screens 0 and 1 share one preset, which shows the loading spinner and the thumbnail and
        // hides the top and bottom containers.
        switch (screen) {
            case 0:
            case 1:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToPlayingShow() {
        ABLogUtil.LOGI("changeUi", "changeUiToPlayingShow", false);
        // Shows the top and bottom containers and hides the spinner, the thumbnail and the retry
        // layout. updateStartImage then sets the start button's icon.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToPlayingClear() {
        ABLogUtil.LOGI("changeUi", "changeUiToPlayingClear", false);
        // Hides the top and bottom containers, the spinner, the thumbnail and the retry layout.
        // updateStartImage is not called, so the start button stays hidden along with the bottom
        // container.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case 1:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    public void changeUiToPauseShow() {
        ABLogUtil.LOGI("changeUi", "changeUiToPauseShow", false);
        // Shows the same controls as the playing-show preset. Only the start button icon differs,
        // and updateStartImage sets it by state.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToPauseClear() {
        ABLogUtil.LOGI("changeUi", "changeUiToPauseClear", false);
        // Clears the controls the same way the playing-clear preset does.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case 1:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    public void changeUiToComplete() {
        ABLogUtil.LOGI("changeUi", "changeUiToComplete", false);
        // Shows the top container and sets the thumbnail to GONE, so it takes no space on
        // completion. The bottom controls stay hidden.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, GONE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, GONE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToError() {
        ABLogUtil.LOGI("changeUi", "changeUiToError", false);
        // Shows the retry layout in both screen modes. Screen 0 hides the top container while
        // screen 1 keeps it, and updateStartImage then hides the start button for the error state.
        switch (screen) {
            case 0:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case 1:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    private void applyCurrentVideoSpeed() {
        // The static speed wins over the instance field. Choices made in the popup or through
        // setCloudSpeed on any instance therefore reach this player at its next state change.
        videoSpeed = sVideoSpeed;
        if (mediaInterface != null) {
            setSpeed(videoSpeed);
        }
        mCloudPlaySpeed.setSelected(videoSpeed == 2.0f);
    }

    @Override
    public void startPlaying() {
        super.startPlaying();
        applyCurrentVideoSpeed();
        // Starting playback shows every control at once, but not the retry layout.
        setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE,
                VISIBLE, VISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    /**
     * bottomCon drives most of the controls: the full-screen seek bar outside normal screen, the
     * mute button, the action buttons (unless mHideStartPlay is set), the fullscreen button and
     * the start button. Seek style is 1 when the bottom container is visible and 0 otherwise.
     * hideBottomProgressBar is applied last and overrides the rest. Callers follow with
     * updateStartImage because the start button here only tracks bottomCon.
     */
    public void setAllControlsVisiblity(int topCon, int bottomCon, int retryLayout,
                                        int loadingPro, int thumbImg,
                                        int bottomPro, int retryLayout2) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        // The full-screen seek bar is always hidden in SCREEN_NORMAL. Other screens make it follow
        // the bottom container.
        if (screen == SCREEN_NORMAL) {
            fullSeekBar.setVisibility(View.GONE);
        } else {
            fullSeekBar.setVisibility(bottomCon);
        }
        if (bottomContainer.getVisibility() == VISIBLE) {
            setSeekBarStyle(1);
        } else {
            setSeekBarStyle(0);
        }
        mIvCameraCloudMute.setVisibility(bottomCon);
        if (mHideStartPlay) {
            mDownloadCloudVide.setVisibility(View.GONE);
            mDeleteCloudVideo.setVisibility(View.GONE);
            mCloudPlayState.setVisibility(View.GONE);
            mCloudPlaySpeed.setVisibility(View.GONE);
        } else {
            mCloudPlayState.setVisibility(bottomCon);
            mDownloadCloudVide.setVisibility(bottomCon);
            mDeleteCloudVideo.setVisibility(bottomCon);
            mCloudPlaySpeed.setVisibility(bottomCon);
        }

        fullscreenButton.setVisibility(bottomCon);
        startButton.setVisibility(bottomCon);

        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        mRetryLayout.setVisibility(retryLayout2);
        // Checked after every other change, so a hidden bottom bar stays hidden whatever preset
        // ran.
        if (hideBottomProgressBar) {
            bottomContainer.setVisibility(View.GONE);
            setSeekBarStyle(0);
            bottomContainerLongVideo.setVisibility(View.GONE);
        }
    }

    public void updateStartImage() {
        // Playing shows the pause icon. Error hides the button. Auto-complete shows the play icon.
        // Normal only makes the button visible and keeps its current image. Other states, such as
        // preparing and pause, change only the image and keep the visibility that
        // setAllControlsVisiblity gave the button.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_pause);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_play_fullscreen);
        } else if (state == STATE_NORMAL) {
            startButton.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.ic_play_fullscreen);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // The dialog and its views are inflated once and reused on every later call.
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            mDialogSeekTime = localView.findViewById(R.id.tv_current);
            mDialogTotalTime = localView.findViewById(R.id.tv_duration);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = createDialogWithView(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            ABLogUtil.LOGI("JZVD", " mProgressDialog show ", false);
        }
        mDialogSeekTime.setText(seekTime);
        mDialogTotalTime.setText(" / " + totalTime);
        // Example: 45000 out of 180000 gives 25. A duration of 0 or less shows 0, so the division
        // cannot fail.
        mDialogProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (int) (seekTimePosition * 100 / totalTimeDuration));
        // A rightward drag (deltaX > 0) shows the forward icon, and anything else shows the
        // backward icon.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jz_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jz_backward_icon);
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            ABLogUtil.LOGI("JZVD", " mProgressDialog dismiss ", false);
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        // Built once and reused, like the progress dialog.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            mVolumeDialog = createDialogWithView(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        // The icon is chosen from the raw value before clamping, so any value of 0 or less shows
        // the muted image.
        if (volumePercent <= 0) {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jz_close_volume);
        } else {
            mDialogVolumeImageView.setBackgroundResource(R.drawable.jz_add_volume);
        }
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        mDialogVolumeTextView.setText(volumePercent + "%");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        onCLickUiToggleToClear();
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
    }

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        super.showBrightnessDialog(brightnessPercent);
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
            mBrightnessDialog = createDialogWithView(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        // Clamped to 0 to 100 before display. Example: 130 is shown as 100%.
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        mDialogBrightnessTextView.setText(brightnessPercent + "%");
        mDialogBrightnessProgressBar.setProgress(brightnessPercent);
        onCLickUiToggleToClear();
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
    }

    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;

    protected ProgressBar mDialogProgressBar, mDialogVolumeProgressBar, mDialogBrightnessProgressBar;
    protected TextView mDialogSeekTime, mDialogTotalTime, mDialogVolumeTextView, mDialogBrightnessTextView;
    protected ImageView mDialogIcon, mDialogVolumeImageView;

    /**
     * The window is made not focusable, not touch-modal and not touchable, so the overlay never
     * takes input and gesture events keep reaching the player underneath. It is centred and sized
     * to its content.
     */
    public Dialog createDialogWithView(View localView) {
        Dialog dialog = new Dialog(getContext(), R.style.jz_style_dialog_progress);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(localLayoutParams);
        return dialog;
    }

    /**
     * A java.util.Timer rejects any new scheduling once it has been cancelled, so the shared timer
     * must be replaced before it is used again.
     */
    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }

    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        cancelDismissControlViewTimer();
    }

    @Override
    public void reset() {
        // The popups are closed as well, so a clarity or speed menu does not stay open after the
        // player resets.
        super.reset();
        cancelDismissControlViewTimer();
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        if (videoSpeedPopWindow != null) {
            videoSpeedPopWindow.dismiss();
        }
    }

    /**
     * run executes on the Timer's thread. dissmissControlView posts its work back to the view's
     * thread.
     */
    public class DismissControlViewTimerTask extends TimerTask {
        @Override
        public void run() {
            dissmissControlView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The speed popup is closed when the view leaves its window.
        super.onDetachedFromWindow();
        if (videoSpeedPopWindow != null) {
            videoSpeedPopWindow.dismiss();
        }
    }

    public String getDeviceToken() {
        // A null or empty token is replaced by the fixed default and stored, so this never returns
        // null.
        if(deviceToken == null || deviceToken.isEmpty()) {
            deviceToken = "C0";
        }
        return deviceToken;
    }

    public void changeStartButtonSize(int size) {
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public AppCompatImageView getIvCameraCloudMute() {
        return mIvCameraCloudMute;
    }

    public AppCompatImageView getIvCameraCloudMuteBottom() {
        return mMuteBottom;
    }

    public ConstraintLayout getIvMainLiveIcon() {
        return mIvMainLiveIcon;
    }

    @Override
    protected float getPlaybackSpeed() {
        return videoSpeed > 0 ? videoSpeed : 1.0f;
    }

    /**
     * Only stores the value, in both the instance and the static field. The player and the speed
     * button are updated at the next applyCurrentVideoSpeed, which runs on preparing, playing, URL
     * change or startPlaying.
     */
    public void setCloudSpeed(float cloudSpeed) {
        this.videoSpeed = cloudSpeed;
        sVideoSpeed = cloudSpeed;
    }

    public AppCompatImageView getmCloudPlaySpeed(){
        return mCloudPlaySpeed;
    }

    public AppCompatImageView getmCloudPlayState(){
        return mCloudPlayState;
    }

    public AppCompatImageView getmDownloadCloudVide(){
        return mDownloadCloudVide;
    }

    public AppCompatImageView getmDeleteCloudVideo(){
        return mDeleteCloudVideo;
    }

    public void hideStart(boolean hideStartPlay){
        // Takes effect at the next setAllControlsVisiblity, changeUrl or control dismissal. Views
        // that are already shown are not refreshed here.
        mHideStartPlay = hideStartPlay;
    }

    public AppCompatImageView getmCloudScreenStatus(){
        return mCloudScreenStatus;
    }

    public void setProgressListener(VideoProgressChangeInterface progressListener) {
        // Called from onProgress on every update, including updates with progress 0. Passing null
        // stops the callbacks.
        videoProgressChangeInterface = progressListener;
    }

    /** The url given to setUp: for a cloud record its segment links, comma separated; null before setUp. */
    public String getCloudUrl() {
        if (mTDataSource == null || mTDataSource.getCurrentUrl() == null) return null;
        return mTDataSource.getCurrentUrl().toString();
    }

    /** White frame over the video that marks a picture-in-picture record; made on first use, hidden until shown. */
    public FrameLayout getBorderLayout() {
        if (mBorderLayout == null) {
            mBorderLayout = new FrameLayout(getContext());
            mBorderLayout.setBackgroundResource(R.drawable.white_border);
            mBorderLayout.setVisibility(GONE);
            // Appended as the last child of surfaceContainer, so it draws above the surface views
            // added before it and fills the container.
            surfaceContainer.addView(mBorderLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mBorderLayout;
    }

    /** Portrait window style of a two-picture record: true one picture inside the other (framed), false top and bottom. */
    public void setPictureInPortrait(boolean pictureInPicture) {
        // Creates the frame on first call, then only switches it between VISIBLE and GONE.
        getBorderLayout().setVisibility(pictureInPicture ? VISIBLE : GONE);
    }
}
