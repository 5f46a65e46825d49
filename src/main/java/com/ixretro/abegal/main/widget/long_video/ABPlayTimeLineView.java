/*
 * Draws and drives a horizontal playback time axis for one day of recordings. The horizontal
 * center of the view always shows currentInterval, and visibleDurationMs spread over the width
 * sets how many milliseconds one pixel covers; tick marks, recording bars from longVideoCalstuff
 * and event blocks from calstuff are placed from those two values. Drags, OverScroller flings,
 * pinches and the two zoom buttons change currentInterval or visibleDurationMs, and in download
 * mode two handles edit a cut range held in startRecordTime and endRecordTime. When a user move
 * ends, the view settles on a playable clip and calls LongVideoPlayInterface.startPlay directly.
 * Seek and SeekForAutoNext instead start worker threads that binary-search the lists and meet at a
 * CyclicBarrier, whose action picks which list to play. setDate installs the midnight-to-midnight
 * limits that every clamp of currentInterval uses.
 */
package com.ixretro.abegal.main.widget.long_video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.lib_grpcapi.AiEventInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * 自定义视频列表的时间轴
 */
public class ABPlayTimeLineView extends View {

    /**
     * Scale type ids match the type field of SCALE_LEVELS entries, and several names share one
     * value: SCALE_TYPE_1M and SCALE_TYPE_2M are both 1, SCALE_TYPE_10M and SCALE_TYPE_15M are
     * both 3, and SCALE_TYPE_12H and SCALE_TYPE_1D are both 7, so each pair selects the same
     * level. normalizeScaleType accepts only the values 1 to 7 and turns anything else into
     * SCALE_TYPE_1H.
     */
    public static final int SCALE_TYPE_1M = 1;
    public static final int SCALE_TYPE_2M = 1;
    public static final int SCALE_TYPE_5M = 2;
    public static final int SCALE_TYPE_10M = 3;
    public static final int SCALE_TYPE_15M = 3;
    public static final int SCALE_TYPE_1H = 4;
    public static final int SCALE_TYPE_3H = 5;
    public static final int SCALE_TYPE_8H = 6;
    public static final int SCALE_TYPE_12H = 7;
    public static final int SCALE_TYPE_1D = 7;

    // 缩放档位：类型、最大可见时长、次小刻度、中刻度、文字刻度
    private static final ScaleLevel[] SCALE_LEVELS = {
            new ScaleLevel(1, 120000L, 2000L, 10000L, 60000L),
            new ScaleLevel(2, 300000L, 5000L, 10000L, 60000L),
            new ScaleLevel(3, 900000L, 15000L, 30000L, 120000L),
            new ScaleLevel(4, 3600000L, 60000L, 120000L, 600000L),
            new ScaleLevel(5, 10800000L, 300000L, 1200000L, 1800000L),
            new ScaleLevel(6, 28800000L, 600000L, 1800000L, 3600000L),
            new ScaleLevel(7, 86400000L, 900000L, 3600000L, 10800000L)
    };

    /**
     * bitmapLeft and bitmapRight are the arrow icons that drawCutComponent centres inside the two
     * cut handles, and their aspect ratio sets the icon height.
     */
    private Bitmap bitmapLeft;
    private Bitmap bitmapRight;
    private Bitmap bitmapRedLeft, bitmapRedRight;
    /**
     * Zoom button icons that drawScaleButtons stretches into scaleMinusRect and scalePlusRect each
     * frame.
     */
    private Bitmap bitmapScaleMinus;
    private Bitmap bitmapScalePlus;
    /**
     * updateTickConfig rewrites this from visibleDurationMs every time tick spacing is recomputed,
     * so a value assigned here directly is replaced on the next draw.
     */
    private int scaleType;//刻度类型，对应缩放档位
    /**
     * Pixel distance between two minor ticks, computed as width * minorStep / visibleDuration. For
     * example, a 1080 px view on the 1 h level (minor step 60000 ms, visible 3600000 ms) gives 18
     * px. Before the view has a width it falls back to perSpace dp.
     */
    private float intervalValue;//刻度间隔值

    private Paint paintScaleL;//刻度画笔：时间轴主刻度与文字
    private Paint paintScaleS;//刻度画笔：时间轴次级刻度

    private Paint paintBlue;
    private Paint paintGreen;//6画笔绿
    private Paint paintOrange, paintOrange1;//1005画笔橙
    private Paint paintRed1;//1004事件画笔红
    private Paint paintPurple;//0 1000事件画笔紫
    private Paint paintRed;//包含30的事件画笔红
    private Paint paintPoint;

    /**
     * When true, single-finger drags, flings, refreshNow and moveTodate all leave currentInterval
     * alone. Pinch zoom and the buttons still work.
     */
    private boolean onLock;
    /**
     * startInterval and endInterval are overwritten on ACTION_DOWN in download mode with the
     * selected recording's bounds, alongside currentCutClipStart and currentCutClipEnd.
     */
    private long endInterval;//结束对齐时间
    private long startInterval;//开始对齐时间
    /**
     * Epoch milliseconds drawn under the horizontal centre. Every x position, the time indicator
     * text and each seek or play request is derived from it.
     */
    private long currentInterval;//当前时间间隔
    /**
     * setDate sets these to local midnight and midnight plus MILLIS_PER_DAY. They only act as the
     * scroll range while isValidDayLimit accepts them; otherwise the day containing
     * currentInterval is used.
     */
    private long limitTimestampLeft;
    private long limitTimestampRight;
    /**
     * The anchor is the currentInterval captured when scale type, width or visible duration last
     * changed. pixelStableTimeToX measures bar edges from it and shifts them by one whole-pixel
     * offset, so bar widths do not flicker by a pixel while playback moves the centre.
     * Long.MIN_VALUE means the anchor is rebuilt on the next use.
     */
    private long pixelRenderAnchorInterval = Long.MIN_VALUE;
    private int pixelRenderAnchorScaleType = -1;
    private int pixelRenderAnchorWidth = -1;
    private long pixelRenderAnchorVisibleDurationMs = -1L;

    /**
     * Time span covered by the full view width. Every path clamps it to
     * minVisibleDurationMs..maxVisibleDurationMs, that is 2 minutes to 24 hours, which are the
     * smallest and largest SCALE_LEVELS limits.
     */
    private long visibleDurationMs = 3600000L;
    private long minVisibleDurationMs = 120000L;
    private long maxVisibleDurationMs = 86400000L;
    /**
     * Tick steps copied from the ScaleLevel that updateTickConfig picks. drawScaleTicks decides
     * each tick's height from whether its offset from midnight is a multiple of the medium or the
     * label step.
     */
    private long currentMinorStepMs = 60000L;
    private long currentMediumStepMs = 120000L;
    private long currentLabelStepMs = 600000L;

    private SimpleDateFormat formatterScale; //刻度日期格式化 格式为：HH:mm
    private SimpleDateFormat formatterProject; //日期格式化 格式为：yyyyMMddHHmmss
    private SimpleDateFormat formatterIndicator; //刻度日期格式化。格时间指示器 格式为：HH:mm:ss

    /**
     * Pointer count as tracked by onTouchEvent. 0 means no touch in progress, and 1 is the only
     * value for which a single-finger drag may move the time. refreshNow and moveTodate skip any
     * call while it is not 0.
     */
    private int point;

    private float xLast;
    /**
     * X where the last applied drag step began. Time moves by the offset from here, and the value
     * is re-based after each step that changed currentInterval.
     */
    private float moveStartX;
    /**
     * Set by SeekForAutoNext and cleared by the first index search that finds the time outside any
     * clip. That search then takes the clip starting at or after the time instead of the nearest
     * one.
     */
    private boolean isAutoNext;

    /**
     * Set when SeekForAutoNext steps the other list's position back by one; NextCollectThread
     * reads them to skip its position-zero branches and then clears them.
     */
    private boolean isNeedCorrectLong, isNeedCorrectEvent;//是否需要矫正
    private boolean isEventScaleToZero, isLongVideoScaleToZero;//刻度是否滚动到0

    /**
     * Start times of the clips chosen by the last search of each list. NextCollectThread compares
     * the two against currentInterval to decide which list plays next.
     */
    private long longVideoStartTimeForNext;//用于自动播放
    private long eventVideoStartTimeForNext;//用于自动播放

    /**
     * calstuff and longVideoCalstuff are the lists that playback positions index into and that the
     * searches use. The display lists below are only what gets drawn, and setClips or setEvents
     * may pass different display lists.
     */
    List<LongVideoItemBean> calstuff = Collections.emptyList() ; //事件视频
    List<LongVideoItemBean> longVideoCalstuff = Collections.emptyList() ; //长视频
    private List<LongVideoItemBean> displayCalstuff = Collections.emptyList();
    private List<LongVideoItemBean> displayLongVideoCalstuff = Collections.emptyList();
    /**
     * Which list the auto-advance came from (0 events, 1 recordings). NextCollectThread branches
     * on it.
     */
    private int currentType;//自动下一条  0来自事件视频 1来自长视频
    /**
     * Absolute distance between currentInterval and the start of the clip picked in each list.
     * CollectThread plays the event when longS >= eventS, so a tie goes to the event.
     */
    private long eventS;//计算时间差值
    private long longS;//计算时间差值

    /**
     * dip2px multiplies by densityDpi / 160, so 480 dpi gives 3 px per dp. The placeholder 1 is
     * replaced in init before any size is computed.
     */
    private int mDensityDpi = 1;//屏幕密度

    private Paint petIconBorderPaint;
    private Paint petIconImagePaint;
    /**
     * Holds only EVENT_FILTER_HUMAN or EVENT_FILTER_PET. eventFilterEnabled is true whenever
     * setSelectedEventTypes got a non-null list, even an empty one.
     */
    private final Set<String> selectedEventTypes = new HashSet<>();
    private boolean eventFilterEnabled;
    /**
     * Pet id for the pet filter; a negative id turns petFilterEnabled off.
     */
    private int selectedPetId = -1;
    private String selectedPetName = "";
    private boolean petFilterEnabled;
    /**
     * Resource ids are decoded lazily into petIconBitmaps by getPetIconBitmap, and bitmaps handed
     * in directly go straight into petIconBitmaps.
     */
    private final Map<Integer, Integer> petIconResourceIds = new HashMap<>();
    private final Map<Integer, Bitmap> petIconBitmaps = new HashMap<>();
    /**
     * The first pair is the drawn icon bounds. The touch pair is a square of at least 44 dp around
     * each icon's centre, so small icons stay easy to hit.
     */
    private final RectF scaleMinusRect = new RectF();
    private final RectF scalePlusRect = new RectF();
    private final RectF scaleMinusTouchRect = new RectF();
    private final RectF scalePlusTouchRect = new RectF();
    /**
     * Set by the index searches when the searched time lies inside a clip of that list.
     * CollectThread and NextCollectThread read the flag and reset it after using it.
     */
    private boolean inLongVideo, inEventVideo;
    private long lastCurrentTime;//上次播放的时间值
    private int leftOrRight = -1;

    /**
     * A value of -1 means no clip of that list is selected. updateSettledClipPosition keeps at
     * most one of the two non-negative after a settle.
     */
    private int longVideoCurrentPosition = -1;//当前时间值在长视频片段中的索引位置
    private int eventVideoCurrentPosition = -1;//当前时间值在事件视频片段中的索引位置
    /**
     * Worker threads of the current Seek round. A new round interrupts them before replacing them.
     */
    Thread threadLongVideo;
    Thread threadEventVideo;

    /**
     * init and Seek create a two-party barrier whose action is CollectThread. SeekForAutoNext
     * creates a one-party barrier whose action is NextCollectThread. Each worker keeps the barrier
     * that existed when it was constructed.
     */
    private CyclicBarrier barrier;

    private OnZFTimeLineListener listener;


    /**
     * One of the SCALE_BUTTON_* values. A pressed button is drawn with alpha 180.
     */
    private int pressedScaleButton;

    private LongVideoPlayInterface longVideoPlayInterface;
    /**
     * Fallback tick spacing in dp, used while the view has no width yet.
     */
    int perSpace = 6;

    /**
     * Cut mode: when true and the cut range is valid, onDraw draws the handles and touches near
     * them drag the range ends instead of the time.
     */
    private boolean isDownloadVideo;//是否是下载状态

    private Paint snippetBackgroundPaint;//片段区域背景
    private Paint mAreaPaint;
    private Paint mLinePaint;
    private Paint mRedLinePaint;
    /**
     * These name screen sides, not range ends. updateDraggingCutHandle maps them to start or end
     * time by layout direction, because in RTL the left handle marks the end time.
     */
    private boolean mIsDraggingLeft, mIsDraggingRight;//是否拖动了端点
    private boolean isHandlingScaleButtonTouch;
    private static final int SCALE_BUTTON_NONE = 0;
    private static final int SCALE_BUTTON_MINUS = 1;
    private static final int SCALE_BUTTON_PLUS = 2;
    private static final int CUT_DRAG_NONE = 0;
    private static final int CUT_DRAG_LEFT = 1;
    private static final int CUT_DRAG_RIGHT = 2;
    private static final int LINE_HEIGHT_DP = 4;
    private static final float CUT_HANDLE_WIDTH_DP = 17f;
    private static final float CUT_HANDLE_TOUCH_EXTEND_DP = 10f;
    private static final float CUT_TIME_TEXT_WIDTH_DP = 58f;
    private static final float CUT_TIME_TEXT_HEIGHT_DP = 24f;
    /**
     * A cut range stays between 5 s and 10 min. The first range is 30 s centred on the current
     * time, or 20 s taken from a clip edge when the time is within 15 s of that edge.
     */
    private static final long MIN_CUT_DURATION_MS = 5000L;
    private static final long MAX_CUT_DURATION_MS = 600000L;
    private static final long DEFAULT_CUT_DURATION_MS = 30000L;
    private static final long EDGE_CUT_DURATION_MS = 20000L;
    /**
     * True when the range length is at or beyond either limit. drawCutComponent then switches from
     * mLinePaint to mRedLinePaint.
     */
    private boolean isCheckAbnormal;//裁剪时长异常
    /**
     * Handle x positions in pixels, rounded, and ordered so mLeftHandleX <= mRightHandleX in both
     * layout directions.
     */
    private long mLeftHandleX, mRightHandleX;//裁剪控件位置
    private int cutDraggingSide = CUT_DRAG_NONE;
    private boolean maxCutDurationToastShown;
    private float cutDragLastTouchX;
    private long startRecordTime, endRecordTime;
    /**
     * Bounds of the recording clip the cut range must stay inside; handleCutDrag clamps against
     * them.
     */
    private long currentCutClipStart, currentCutClipEnd;
    private Paint longVideoPaint;
    private Paint indicatorBackgroundPaint;
    private Paint indicatorLinePaint;
    private Paint indicatorTextPaint;
    private Paint eventLinePaint;
    private Paint timelineGapPaint;
    private OverScroller flingScroller;
    private VelocityTracker velocityTracker;
    private ViewConfiguration viewConfiguration;
    private ScaleGestureDetector scaleGestureDetector;
    private boolean isScaling;
    /**
     * Set as soon as a second finger touches and held until ACTION_UP or CANCEL, so the finger
     * left on the screen after a pinch cannot jerk the time.
     */
    private boolean blockDragUntilUp;
    /**
     * Set once a single-finger drag passes the touch slop and playback has been paused for it.
     * Later moves then shift the time without the slop check.
     */
    private boolean hasPausedForSingleDrag;
    /**
     * Set when a drag paused playback. settleInterruptedTimelineMove only settles and restarts
     * playback while this is true.
     */
    private boolean isPlaybackInterruptedByTimelineDrag;
    /**
     * visibleDurationMs and the finger span at the start of a pinch. Every pinch step is computed
     * from these, not from the previous step, so rounding does not add up.
     */
    private long scaleStartVisibleDurationMs = 3600000L;
    private float scaleStartSpan;
    /**
     * Exponent on the span ratio; 2 makes a pinch zoom faster than the plain finger ratio.
     */
    private float pinchScaleSpeedFactor = DEFAULT_PINCH_SCALE_SPEED_FACTOR;
    private boolean isFlinging;
    /**
     * Touch velocity is halved before it is handed to the scroller, which shortens flings.
     */
    private final float flingVelocityScale = 0.5f;
    private long lastTimelineDrawDebugLogTime;
    private long lastTimelineContentDebugLogTime;
    private long lastCenterTickDebugLogTime;
    /**
     * Latest time accepted from playback progress, or Long.MIN_VALUE when unset.
     * shouldIgnorePlaybackProgress compares new progress with it.
     */
    private long lastPlaybackProgressInterval = Long.MIN_VALUE;
    private static final float DEFAULT_PINCH_SCALE_SPEED_FACTOR = 2f;
    private static final long PLAYBACK_PROGRESS_BACKWARD_TOLERANCE_MS = 2000L;
    private static final String LONG_VIDEO_COLOR = "#CBEAFF";
    private static final String DEFAULT_BACKGROUND_COLOR = "#F3F4F7";
    private static final String EVENT_NOT_SELECTED_COLOR = "#9CCEF0";
    private static final String TIMELINE_LOG_TAG = "ABPlayTimeLineView";
    private static final long MILLIS_PER_DAY = 24L * 60L * 60L * 1000L;
    private static final long MILLIS_PER_MINUTE = 60L * 1000L;
    private static final long MILLIS_PER_HOUR = 60L * 60L * 1000L;
    private static final long MILLIS_PER_SECOND = 1000L;
    private static final String EVENT_HUMAN_COLOR = "#85C6FF";
    private static final String EVENT_PET_COLOR = "#A093FF";
    private static final String PET_FILTER_LONG_VIDEO_DIM_COLOR = "#E3E5EB";
    private static final String PET_FILTER_EVENT_DIM_COLOR = "#D4D7DF";

    /**
     * The span is floored to 1 px so later divisions by scaleStartSpan cannot divide by zero.
     */
    private void beginPinchScale(float span) {
        scaleStartVisibleDurationMs = visibleDurationMs;
        scaleStartSpan = Math.max(span, 1f);
    }

    /**
     * Zooms to startDuration / (span / startSpan)^factor. For example, starting at 3600000 ms with
     * fingers spread from 200 to 400 px and factor 2, the ratio 2 becomes 4 and the visible span
     * becomes 900000 ms (15 min). The result is clamped to 2 min..24 h, tick spacing follows, and
     * currentInterval is re-clamped.
     */
    private void updatePinchScale(float span) {
        // The baseline is reset to 0 on ACTION_DOWN and ACTION_POINTER_UP. When it is unset, the
        // current span becomes the baseline, so the first step has ratio 1 and does not jump.
        if (scaleStartSpan <= 0f) {
            beginPinchScale(span);
        }
        double scaleFactor = Math.pow(Math.max(span, 1f) / scaleStartSpan, pinchScaleSpeedFactor);
        visibleDurationMs = clampLong((long) (scaleStartVisibleDurationMs / scaleFactor),
                minVisibleDurationMs, maxVisibleDurationMs);
        updateTickSpacing();
        clampCurrentIntervalToTimelineLimit();
        invalidate();
    }

    /**
     * Straight-line distance between the first two pointers. It is 0 with one pointer, which
     * updatePinchScale then treats as 1 px.
     */
    private float getPinchSpan(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        return (float) Math.hypot(deltaX, deltaY);
    }

    /**
     * Every constructor finishes in init, which needs the resources to decode bitmaps and read the
     * screen density.
     */
    public ABPlayTimeLineView(Context context) {
        super(context);
        init();
    }

    public ABPlayTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ABPlayTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Height is the fixed content height (ticks, snippet row and margins) plus padding. Width is
     * only the suggested minimum, so in practice the parent's spec decides it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(getTimelineContentHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * 将dp转换为px
     *
     * @param dpVal dpi尺寸
     * @return 正常尺寸
     */
    private float dpToPx(float dpVal) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * The left handle is drawn to the left of mLeftHandleX and is 17 dp wide. The hit zone adds 10
     * dp on both sides and spans the cut component's full height.
     */
    private boolean isInLeftHandle(float touchX, float touchY, float paddingHorizontal) {
        float top = getCutComponentTop();
        float bottom = top + getCutComponentHeight();
        float touchExtend = dip2px(CUT_HANDLE_TOUCH_EXTEND_DP);
        float handleWidth = dip2px(CUT_HANDLE_WIDTH_DP);
        return touchX >= mLeftHandleX - handleWidth - touchExtend
                && touchX <= mLeftHandleX + touchExtend
                && touchY >= top
                && touchY <= bottom;
    }

    /**
     * Mirror of isInLeftHandle: the right handle lies to the right of mRightHandleX.
     */
    private boolean isInRightHandle(float touchX, float touchY, float paddingHorizontal) {
        float top = getCutComponentTop();
        float bottom = top + getCutComponentHeight();
        float touchExtend = dip2px(CUT_HANDLE_TOUCH_EXTEND_DP);
        float handleWidth = dip2px(CUT_HANDLE_WIDTH_DP);
        return touchX >= mRightHandleX - touchExtend
                && touchX <= mRightHandleX + handleWidth + touchExtend
                && touchY >= top
                && touchY <= bottom;
    }

    /**
     * Converts the cut times to x. min and max keep the left handle at the smaller x, because
     * timeToX reverses direction in RTL. Nothing changes outside cut mode or when the range is
     * empty.
     */
    private void syncCutHandlePosition() {
        if (!isDownloadVideo || startRecordTime <= 0 || endRecordTime <= startRecordTime) {
            return;
        }
        float x1 = timeToX(startRecordTime);
        float x2 = timeToX(endRecordTime);
        mLeftHandleX = Math.round(Math.min(x1, x2));
        mRightHandleX = Math.round(Math.max(x1, x2));
    }

    /**
     * Every change of the cut times goes through here so the handle pixels never lag behind the
     * times.
     */
    private void updateCutRecordTime(long newStartTime, long newEndTime) {
        startRecordTime = newStartTime;
        endRecordTime = newEndTime;
        syncCutHandlePosition();
    }

    /**
     * The overlap term is max(0, 12 dp - 14 dp) = 0, so the component ends at the content bottom.
     * With content height 131 dp and component height 56 dp, the top is 75 dp. That reaches 12 dp
     * above and below the 87-119 dp snippet row.
     */
    private float getCutComponentTop() {
        float overlap = Math.max(0, getSnippetHeightMarginBottom() - getSnippetHeightMarginTop());
        return getTimelineContentHeight() - overlap - getCutComponentHeight();
    }

    /**
     * Snippet height plus the smaller snippet margin on both sides: 32 + 12 * 2 = 56 dp.
     */
    private float getCutComponentHeight() {
        return getSnippetHeight() + Math.min(getSnippetHeightMarginTop(), getSnippetHeightMarginBottom()) * 2;
    }

    /**
     * Drops the millisecond part, so 12345 ms becomes 12000 ms; the centre then starts on a whole
     * second.
     */
    private void timeNow() {
        currentInterval = System.currentTimeMillis();
        currentInterval = currentInterval - currentInterval % MILLIS_PER_SECOND;  //去掉毫秒
        ABLogUtil.LOGI("currentInterval", "currentInterval=" + currentInterval, false);
    }

    /**
     * Milliseconds per pixel as a whole number, at least 1. At 3600000 ms over 1080 px it is 3333.
     * The drag step multiplies this by the pixel offset.
     */
    private long milliscondsOfIntervalValue() {
        return Math.max(1L, Math.round(getMillisecondPerPx()));
    }

    /**
     * 将dp转换为px
     *
     * @param dpVal 指定的dpi尺寸
     * @return 正常尺寸
     */
    private float dip2px(float dpVal) {
        // Uses the density cached in init instead of DisplayMetrics on every call. Before init it
        // is 1 / 160 of the dp value.
        return dpVal * (mDensityDpi / 160f);
    }

    /**
     * Adds 0.6 before truncating, so 31.5 px (12 dp at 420 dpi) becomes 32.
     */
    private int intDip2px(float dpVal) {
        return (int) (dip2px(dpVal) + 0.6);
    }

    /**
     * Vertical layout in dp from the top: tick row at 46, ticks 4, 7 or 10 long, labels in a 14 dp
     * band 3 dp below the tallest tick, then 14 dp down to the 32 dp snippet row at 87 and a 12 dp
     * bottom margin.
     */
    private float getScaleMarginTop() {
        return dip2px(46f);
    }

    private float getScaleHeightLow() {
        return dip2px(4f);
    }

    private float getScaleHeightMedium() {
        return dip2px(7f);
    }

    private float getScaleHeightHigh() {
        return dip2px(10f);
    }

    private float getScaleHeightHighMarginText() {
        return dip2px(3f);
    }

    private int getScaleTextSize() {
        return intDip2px(12f);
    }

    private float getScaleStrokeWidth() {
        return dip2px(1f);
    }

    private float getScaleButtonHorizontalMarginPx() {
        return dip2px(13f);
    }

    private float getScaleTextHeight() {
        return dip2px(14f);
    }

    private boolean isRtlLayout() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Sign applied to every time-to-pixel conversion. In RTL, later times lie to the left, so
     * drags and flings are negated too.
     */
    private int getTimelineDirection() {
        return isRtlLayout() ? -1 : 1;
    }

    private float getSnippetHeightMarginTop() {
        return dip2px(14f);
    }

    /**
     * Density is read first because every size below goes through dip2px. The level switch at the
     * end runs before layout, so tick spacing uses the perSpace fallback until onSizeChanged.
     */
    private void init() {
        // A barrier exists before any Seek, so Seek can always reset the previous one.
        barrier = new CyclicBarrier(2, new CollectThread());
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        bitmapLeft = BitmapFactory.decodeResource(getResources(), R.drawable.ic_edit_video_left, null);
        bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.ic_edit_video_right, null);
        bitmapRedLeft = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_red_left, null);
        bitmapRedRight = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_red_right, null);
        bitmapScaleMinus = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_time_zoom, null);
        bitmapScalePlus = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_time_enlarge, null);
        scaleType = SCALE_TYPE_1H;
        intervalValue = 0;
        setAlpha(1f);//设置透明度
        // A background from XML is kept; only a view without one gets the default colour.
        if (getBackground() == null) {
            setTimelineBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        }
        // Until setDate or data arrive, the centre shows the current wall-clock time.
        timeNow();
        onLock = false;

        //刻度格式化:只展示时，分，格式为：HH：mm
        formatterScale = new SimpleDateFormat("HH:mm");
        //日期格式化:展示年月日，格式为：yyyyMMddHHmmss
        formatterProject = new SimpleDateFormat("yyyyMMddHHmmss");
        //日期格式化:刻度日期格式化。格时间指示器 格式为：HH:mm:ss
        formatterIndicator = new SimpleDateFormat("HH:mm:ss");
        //次级直线条画笔
        paintScaleS = new Paint();
        paintScaleS.setAntiAlias(true);//设置抗锯齿
        paintScaleS.setColor(Color.parseColor("#CACFDE"));
        paintScaleS.setTextSize(getScaleTextSize());
        paintScaleS.setTextAlign(Paint.Align.CENTER);//文字居中
        paintScaleS.setStrokeWidth(getScaleStrokeWidth());//设置画笔的宽度
        paintScaleS.setStrokeCap(Paint.Cap.ROUND);
        //刻度画笔：时间轴主刻度与文字
        paintScaleL = new Paint();
        paintScaleL.setAntiAlias(true);//设置抗锯齿
        paintScaleL.setColor(Color.parseColor("#CACFDE"));
        paintScaleL.setTextSize(getScaleTextSize());
        paintScaleL.setTextAlign(Paint.Align.CENTER);//文字居中
        paintScaleL.setStrokeWidth(getScaleStrokeWidth());//设置画笔的宽度
        paintScaleL.setStrokeCap(Paint.Cap.ROUND);
        //画笔：6
        paintGreen = new Paint();
        paintGreen.setColor(Color.parseColor("#83CD32"));
        paintGreen.setAntiAlias(true);//设置抗锯齿
        //画笔:1004
        paintRed1 = new Paint();
        paintRed1.setColor(Color.parseColor("#FE562E"));
        paintRed1.setAntiAlias(true);//设置抗锯齿
        //画笔：1005
        paintOrange = new Paint();
        paintOrange.setColor(Color.parseColor("#FE891B"));
        paintOrange.setAntiAlias(true);//设置抗锯齿
        paintOrange1 = new Paint();
        paintOrange1.setColor(Color.parseColor("#FEA837"));
        paintOrange1.setAntiAlias(true);//设置抗锯齿
        //画笔：1000 0
        paintPurple = new Paint();
        paintPurple.setColor(Color.parseColor("#8535FE"));
        paintPurple.setAntiAlias(true);//设置抗锯齿
        paintBlue = new Paint();
        paintBlue.setColor(Color.parseColor("#778FFE"));
        paintBlue.setAntiAlias(true);//设置抗锯齿
        //画笔：包含30的事件
        paintRed = new Paint();
        paintRed.setColor(Color.parseColor("#FF2543"));
        paintRed.setAntiAlias(true);//设置抗锯齿
        //画笔：事件块与按钮图标
        paintPoint = new Paint();
        paintPoint.setTextAlign(Paint.Align.CENTER);
        longVideoPaint = new Paint();
        longVideoPaint.setAntiAlias(true);
        longVideoPaint.setStyle(Paint.Style.FILL);
        longVideoPaint.setColor(Color.parseColor(LONG_VIDEO_COLOR));
        snippetBackgroundPaint = new Paint();
        snippetBackgroundPaint.setAntiAlias(true);
        snippetBackgroundPaint.setStyle(Paint.Style.FILL);
        snippetBackgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        timelineGapPaint = new Paint();
        timelineGapPaint.setAntiAlias(false);
        timelineGapPaint.setStyle(Paint.Style.FILL);
        updateTimelineGapPaintColor();
        eventLinePaint = new Paint();
        eventLinePaint.setAntiAlias(true);
        eventLinePaint.setStyle(Paint.Style.STROKE);
        eventLinePaint.setStrokeWidth(dip2px(1f));
        petIconBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        petIconBorderPaint.setStyle(Paint.Style.FILL);
        petIconBorderPaint.setColor(Color.WHITE);
        petIconImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        petIconImagePaint.setStyle(Paint.Style.FILL);
        indicatorBackgroundPaint = new Paint();
        indicatorBackgroundPaint.setAntiAlias(true);
        indicatorBackgroundPaint.setStyle(Paint.Style.FILL);
        indicatorBackgroundPaint.setColor(getResources().getColor(R.color.colorTheme5));
        indicatorLinePaint = new Paint();
        indicatorLinePaint.setAntiAlias(true);
        indicatorLinePaint.setStyle(Paint.Style.FILL);
        indicatorLinePaint.setColor(getResources().getColor(R.color.colorTheme5));
        indicatorTextPaint = new Paint();
        indicatorTextPaint.setAntiAlias(true);
        indicatorTextPaint.setColor(Color.WHITE);
        indicatorTextPaint.setTextAlign(Paint.Align.CENTER);
        indicatorTextPaint.setFakeBoldText(true);
        indicatorTextPaint.setTextSize(dip2px(14f));
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(dip2px(8f));
        mLinePaint.setColor(Color.parseColor("#FFD21E"));
        mRedLinePaint = new Paint();
        mRedLinePaint.setAntiAlias(true);
        mRedLinePaint.setStrokeWidth(dip2px(8f));
        mRedLinePaint.setColor(Color.parseColor("#FD0126"));
        mAreaPaint = new Paint();
        mAreaPaint.setColor(Color.TRANSPARENT);
        flingScroller = new OverScroller(getContext());
        viewConfiguration = ViewConfiguration.get(getContext());
        // The detector and the pointer events in onTouchEvent both mark scaling, and both stop any
        // fling so the fling does not keep moving the time while zooming.
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                stopFling();
                isScaling = true;
                blockDragUntilUp = true;
                hasPausedForSingleDrag = false;
                // ACTION_POINTER_DOWN may already have set a baseline from the raw pointer
                // distance; only when it has not is the detector's span used.
                if (scaleStartSpan <= 0f) {
                    beginPinchScale(detector.getCurrentSpan());
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                updatePinchScale(detector.getCurrentSpan());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
            }
        });
        switchToScaleLevel(SCALE_TYPE_1H);
    }

    /**
     * The only event types setSelectedEventTypes keeps and the filtered colour logic knows about.
     */
    public static final String EVENT_FILTER_HUMAN = "1001";
    public static final String EVENT_FILTER_PET = "1008";

    /**
     * Any id outside the table falls back to SCALE_TYPE_1H, so changeType never leaves the view
     * without a level.
     */
    private int normalizeScaleType(int type) {
        for (ScaleLevel level : SCALE_LEVELS) {
            if (level.type == type) {
                return type;
            }
        }
        return SCALE_TYPE_1H;
    }

    /**
     * Zooms to the level's maximum span, for example type 2 gives 300000 ms. updateTickConfig then
     * maps 300000 ms back to type 2, because the first level whose maximum is at least the span is
     * that same level.
     */
    private void switchToScaleLevel(int type) {
        int normalizedType = normalizeScaleType(type);
        for (ScaleLevel level : SCALE_LEVELS) {
            if (level.type == normalizedType) {
                scaleType = normalizedType;
                visibleDurationMs = clampLong(level.maxVisibleDurationMs, minVisibleDurationMs, maxVisibleDurationMs);
                updateTickSpacing();
                clampCurrentIntervalToTimelineLimit();
                return;
            }
        }
    }

    /**
     * 切换到相邻缩放档位
     *
     * @param direction 小于0切到更小的可见时长，否则切到更大的可见时长
     */
    private void moveToScaleLevel(int direction) {
        // A negative direction takes the largest level maximum strictly below the current span, so
        // from 3600000 it goes to 900000. A positive direction takes the smallest maximum strictly
        // above, so 3600000 goes to 10800000. After a pinch to 2000000, minus goes to 900000 and
        // plus to 3600000. At either end no level qualifies and only a redraw happens.
        ScaleLevel target = null;
        if (direction < 0) {
            for (int i = SCALE_LEVELS.length - 1; i >= 0; i--) {
                if (SCALE_LEVELS[i].maxVisibleDurationMs < visibleDurationMs) {
                    target = SCALE_LEVELS[i];
                    break;
                }
            }
        } else {
            for (ScaleLevel level : SCALE_LEVELS) {
                if (level.maxVisibleDurationMs > visibleDurationMs) {
                    target = level;
                    break;
                }
            }
        }
        if (target == null) {
            invalidate();
            return;
        }
        visibleDurationMs = clampLong(target.maxVisibleDurationMs, minVisibleDurationMs, maxVisibleDurationMs);
        updateTickSpacing();
        clampCurrentIntervalToTimelineLimit();
        invalidate();
    }

    /**
     * 根据当前可见时长选择缩放档位，更新刻度间隔时间（次小刻度、中间刻度、文字刻度）与刻度类型
     */
    private void updateTickConfig() {
        // Picks the first level whose maximum span is at least visibleDurationMs. For example
        // 2000000 ms selects the 3600000 level: minor 60 s, medium 2 min, label 10 min. A span
        // above every maximum keeps the last level.
        ScaleLevel level = SCALE_LEVELS[SCALE_LEVELS.length - 1];
        for (ScaleLevel candidate : SCALE_LEVELS) {
            if (visibleDurationMs <= candidate.maxVisibleDurationMs) {
                level = candidate;
                break;
            }
        }
        currentMinorStepMs = level.minorStepMs;
        currentMediumStepMs = level.mediumStepMs;
        currentLabelStepMs = level.labelStepMs;
        scaleType = level.type;
    }

    /**
     * The level is chosen before the clamp, so callers pass an already clamped span. Spacing uses
     * real width when known, otherwise perSpace dp.
     */
    private void updateTickSpacing() {
        updateTickConfig();
        visibleDurationMs = clampLong(visibleDurationMs, minVisibleDurationMs, maxVisibleDurationMs);
        if (getWidth() > 0 && visibleDurationMs > 0L && currentMinorStepMs > 0L) {
            intervalValue = getWidth() * currentMinorStepMs * 1f / visibleDurationMs;
            return;
        }
        intervalValue = intDip2px(perSpace);
    }

    /**
     * With a width: visible span / width, so 3600000 / 1080 = 3333.33. Without one: minor step /
     * tick spacing, or the minor step itself when the spacing is 0, so conversions never divide by
     * zero.
     */
    private double getMillisecondPerPx() {
        if (getWidth() <= 0 || visibleDurationMs <= 0L) {
            return intervalValue <= 0f ? currentMinorStepMs : currentMinorStepMs / intervalValue;
        }
        return visibleDurationMs * 1f / getWidth();
    }

    /**
     * x = centre + direction * (time - currentInterval) / msPerPx. With 1080 px at 3333.33 ms/px,
     * a time 60 s after the centre lands at 558 in LTR and 522 in RTL.
     */
    private float timeToX(long itemDate) {
        double millisecondPerPx = getMillisecondPerPx();
        if (millisecondPerPx <= 0d) {
            return getWidth() / 2f;
        }
        return (float) (getWidth() / 2d + getTimelineDirection() * (itemDate - currentInterval) / millisecondPerPx);
    }

    /**
     * Rounds the position relative to the anchor and the anchor's offset from the centre
     * separately, then adds them. While playback moves the centre, every bar edge moves by the
     * same whole-pixel offset, so bar widths stay constant.
     */
    private float pixelStableTimeToX(long itemDate) {
        ensurePixelRenderAnchor();
        double millisecondPerPx = getMillisecondPerPx();
        if (millisecondPerPx <= 0d) {
            return getWidth() / 2f;
        }
        float x = (float) (getWidth() / 2d + getTimelineDirection() * (itemDate - pixelRenderAnchorInterval) / millisecondPerPx);
        float anchorLeft = (float) (getTimelineDirection() * (pixelRenderAnchorInterval - currentInterval) / millisecondPerPx);
        return Math.round(x) + Math.round(anchorLeft);
    }

    /**
     * Any change of scale type, width or visible span re-anchors at the current centre, because
     * old rounded offsets would no longer line up.
     */
    private void ensurePixelRenderAnchor() {
        if (pixelRenderAnchorInterval == Long.MIN_VALUE
                || pixelRenderAnchorScaleType != scaleType
                || pixelRenderAnchorWidth != getWidth()
                || pixelRenderAnchorVisibleDurationMs != visibleDurationMs) {
            pixelRenderAnchorInterval = currentInterval;
            pixelRenderAnchorScaleType = scaleType;
            pixelRenderAnchorWidth = getWidth();
            pixelRenderAnchorVisibleDurationMs = visibleDurationMs;
        }
    }

    /**
     * Floors toward negative infinity, unlike plain % arithmetic. For -5 with step 3, the
     * remainder is -2, -5 - (-2) = -3, minus 3 gives -6. A step of 0 or less returns the value
     * unchanged.
     */
    private long floorToStep(long value, long step) {
        if (step <= 0L) {
            return value;
        }
        long remainder = value % step;
        if (remainder == 0L) {
            return value;
        }
        long floored = value - remainder;
        return value < 0L ? floored - step : floored;
    }

    /**
     * Rounds up to the next multiple: 7 with step 3 floors to 6 and becomes 9, while an exact
     * multiple stays as it is.
     */
    private long ceilToStep(long value, long step) {
        long floored = floorToStep(value, step);
        return floored == value ? floored : floored + step;
    }

    private long clampLong(long value, long minValue, long maxValue) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /**
     * Index of the multiple at or below the value, rounding negatives down: -5 with step 3 gives
     * -1, and the negative remainder makes it -2.
     */
    private long floorToStepIndex(long value, long step) {
        if (step <= 0L) {
            return 0L;
        }
        long index = value / step;
        return value % step < 0L ? index - 1L : index;
    }

    /**
     * Index of the multiple at or above the value: 7 with step 3 gives floor index 2, and since 2
     * * 3 != 7 it becomes 3.
     */
    private long ceilToStepIndex(long value, long step) {
        if (step <= 0L) {
            return 0L;
        }
        long index = floorToStepIndex(value, step);
        return index * step == value ? index : index + 1L;
    }

    /**
     * Local midnight, in the default time zone, of the day containing currentInterval.
     */
    private long getScaleDayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentInterval);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The scroll range is the setDate day when valid, otherwise the day around the current centre.
     */
    private long getTimelineLimitStart() {
        return isValidDayLimit() ? limitTimestampLeft : getScaleDayStart();
    }

    private long getTimelineLimitEnd() {
        return isValidDayLimit() ? limitTimestampRight : getScaleDayStart() + MILLIS_PER_DAY;
    }

    /**
     * Accepts only limits exactly MILLIS_PER_DAY apart whose left end is local midnight, which is
     * what setDate(long) produces.
     */
    private boolean isValidDayLimit() {
        return limitTimestampRight > limitTimestampLeft
                && limitTimestampRight - limitTimestampLeft == MILLIS_PER_DAY
                && isMidnightTimestamp(limitTimestampLeft);
    }

    private boolean isMidnightTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.HOUR_OF_DAY) == 0
                && calendar.get(Calendar.MINUTE) == 0
                && calendar.get(Calendar.SECOND) == 0
                && calendar.get(Calendar.MILLISECOND) == 0;
    }

    /**
     * 获取时间轴所属自然日零点：有效天级范围时取左边界，否则取当前时间指针所在日零点。
     */
    private long getTimelineDayStart() {
        if (isValidDayLimit()) {
            return limitTimestampLeft;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentInterval);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The first check keeps currentInterval free while no limits were ever set. Limits that exist
     * but fail isValidDayLimit still clamp, but to the midnight-to-midnight day containing
     * currentInterval.
     */
    private void clampCurrentIntervalToTimelineLimit() {
        if (limitTimestampRight <= limitTimestampLeft) {
            return;
        }
        long limitStart = getTimelineLimitStart();
        long limitEnd = getTimelineLimitEnd();
        if (limitEnd <= limitStart) {
            return;
        }
        currentInterval = clampLong(currentInterval, limitStart, limitEnd);
    }

    private void clampCurrentIntervalToViewportLimit() {
        if (limitTimestampRight <= limitTimestampLeft) {
            return;
        }
        long limitStart = getTimelineLimitStart();
        long limitEnd = getTimelineLimitEnd();
        if (limitEnd <= limitStart) {
            return;
        }
        currentInterval = clampLong(currentInterval, limitStart, limitEnd);
    }

    /**
     * 格式化底部刻度文字。
     * <b>说明：</b>
     * 当天结束的零点按 24:00 展示，而不是 00:00。
     */
    private String formatScaleText(long itemDate) {
        // The tick at the day's end has the same clock time as midnight, so it is labelled 24:00
        // to tell it apart from the 00:00 tick at the day's start.
        if (itemDate == getTimelineDayStart() + MILLIS_PER_DAY) {
            return "24:00";
        }
        return formatterScale.format(new Date(itemDate));
    }

    /**
     * Writes one line with the centre, limits, day start and list sizes, each time also formatted
     * as yyyyMMddHHmmss.
     */
    private void logTimelineState(String action) {
        long dayStart = getTimelineDayStart();
        long limitStart = getTimelineLimitStart();
        long limitEnd = getTimelineLimitEnd();
        ABLogUtil.LOGI("TimelineState",
                action
                        + ", view=" + getTimelineDebugName()
                        + ", currentInterval=" + currentInterval + "(" + formatDebugTime(currentInterval) + ")"
                        + ", indicator=" + (formatterIndicator == null ? "" : formatterIndicator.format(new Date(currentInterval)))
                        + ", scaleText=" + (formatterScale == null ? "" : formatScaleText(currentInterval))
                        + ", limitTimestampLeft=" + limitTimestampLeft + "(" + formatDebugTime(limitTimestampLeft) + ")"
                        + ", limitTimestampRight=" + limitTimestampRight + "(" + formatDebugTime(limitTimestampRight) + ")"
                        + ", dayStart=" + dayStart + "(" + formatDebugTime(dayStart) + ")"
                        + ", limitStart=" + limitStart + "(" + formatDebugTime(limitStart) + ")"
                        + ", limitEnd=" + limitEnd + "(" + formatDebugTime(limitEnd) + ")"
                        + ", clips=" + getListSize(longVideoCalstuff)
                        + ", events=" + getListSize(calstuff)
                        + ", visibleDurationMs=" + visibleDurationMs
                        + ", minorStepMs=" + currentMinorStepMs,
                false);
    }

    /**
     * Logs at most once a second. It shares lastTimelineDrawDebugLogTime with the seven-argument
     * overload, so whichever logs first delays the other.
     */
    private void logTimelineDrawStateIfNeeded(long visibleStart, long visibleEnd) {
        long now = System.currentTimeMillis();
        if (now - lastTimelineDrawDebugLogTime < 1000L) {
            return;
        }
        lastTimelineDrawDebugLogTime = now;
        ABLogUtil.LOGI("TimelineDraw",
                "width=" + getWidth()
                        + ", height=" + getHeight()
                        + ", current=" + currentInterval
                        + ", visibleStart=" + visibleStart
                        + ", visibleEnd=" + visibleEnd
                        + ", clips=" + getListSize(longVideoCalstuff)
                        + ", displayClips=" + getListSize(displayLongVideoCalstuff)
                        + ", validClips=" + hasValidLongVideoClips()
                        + ", events=" + getListSize(calstuff)
                        + ", displayEvents=" + getListSize(displayCalstuff)
                        + ", petFilterEnabled=" + petFilterEnabled
                        + ", selectedPetId=" + selectedPetId
                        + ", selectedPetName=" + selectedPetName
                        + ", eventFilterEnabled=" + eventFilterEnabled,
                false);
    }

    /**
     * Logs the tick state around the centre at most once a second.
     */
    private void logCenterTickDrawIfNeeded(long visibleStart, long visibleEnd, long dayStart, long limitStart, long limitEnd) {
        long now = System.currentTimeMillis();
        if (now - lastCenterTickDebugLogTime < 1000L) {
            return;
        }
        lastCenterTickDebugLogTime = now;
        ABLogUtil.LOGI("TimelineState",
                "drawScaleTicks"
                        + ", view=" + getTimelineDebugName()
                        + ", centerX=" + (getWidth() / 2f)
                        + ", currentInterval=" + currentInterval + "(" + formatDebugTime(currentInterval) + ")"
                        + ", indicator=" + (formatterIndicator == null ? "" : formatterIndicator.format(new Date(currentInterval)))
                        + ", scaleTextAtCenter=" + (formatterScale == null ? "" : formatScaleText(currentInterval))
                        + ", dayStart=" + dayStart + "(" + formatDebugTime(dayStart) + ")"
                        + ", leftInterval=" + visibleStart + "(" + formatDebugTime(visibleStart) + ")"
                        + ", rightInterval=" + visibleEnd + "(" + formatDebugTime(visibleEnd) + ")"
                        + ", limitStart=" + limitStart + "(" + formatDebugTime(limitStart) + ")"
                        + ", limitEnd=" + limitEnd + "(" + formatDebugTime(limitEnd) + ")",
                false);
    }

    /**
     * Returns -1 for a null list so the logs can tell null apart from empty.
     */
    private int getListSize(List<LongVideoItemBean> list) {
        return list == null ? -1 : list.size();
    }

    /**
     * Builds a log name from the view's id entry name, or from the class name when the view has no
     * id or the id has no entry, plus the identity hash, to tell instances apart.
     */
    private String getTimelineDebugName() {
        int viewId = getId();
        if (viewId == NO_ID) {
            return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
        }
        try {
            return getResources().getResourceEntryName(viewId)
                    + "@" + Integer.toHexString(System.identityHashCode(this));
        } catch (Exception ignored) {
            return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
        }
    }

    /**
     * Timestamps of 0 or below are printed raw, since they are unset values rather than dates.
     */
    private String formatDebugTime(long timestamp) {
        if (timestamp <= 0 || formatterProject == null) {
            return String.valueOf(timestamp);
        }
        return formatterProject.format(new Date(timestamp));
    }

    /**
     * A new width changes milliseconds per pixel, so tick spacing is recomputed right away.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTickSpacing();
    }

    /**
     * timeToX flips in RTL, so the cut handles move to their mirrored pixels.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        syncCutHandlePosition();
        invalidate();
    }


    /**
     * Draws minor-step ticks from two steps before the visible start to two after the visible end,
     * limited to the day. Each tick's type comes from its offset from midnight. On the 1 h level a
     * tick at 08:10 is a multiple of 10 min and gets a long line and label, 08:12 a medium line,
     * and 08:13 a short line.
     */
    private void drawScaleTicks(Canvas canvas, long visibleStart, long visibleEnd) {
        if (currentMinorStepMs <= 0L || intervalValue <= 0) {
            return;
        }
        float perValueLength = intervalValue;
        float left_riat = getScaleMarginTop();
        float spaceLLength = getScaleHeightLow();
        float spaceMLength = getScaleHeightMedium();
        float spaceHLength = getScaleHeightHigh();
        float spaceHMarginText = getScaleHeightHighMarginText();
        float scaleTextHeight = getScaleTextHeight();
        paintScaleL.setTextSize(getScaleTextSize());
        float spaceHBottom = left_riat + spaceHLength;
        // Baseline that centres the text in the 14 dp band starting 3 dp under the tallest tick.
        // Ascent and descent from the font metrics offset the band centre.
        float timeTextWHeight = spaceHMarginText + spaceHBottom + scaleTextHeight / 2 - (paintScaleL.getFontMetrics().ascent + paintScaleL.getFontMetrics().descent) / 2;
        int scaleColor = Color.parseColor("#CACFDE");//刻度颜色:主要刻度，次度刻度颜色相同
        int textColor = Color.parseColor("#6C777E");//刻度颜色:主要刻度名称
        long dayStart = getTimelineDayStart();
        long limitStart = getTimelineLimitStart();
        long limitEnd = getTimelineLimitEnd();
        // Indices are multiples of the step counted from epoch zero. The limits keep ticks from
        // spilling past either end of the day.
        long firstIndex = Math.max(
                floorToStepIndex(limitStart, currentMinorStepMs),
                floorToStepIndex(visibleStart, currentMinorStepMs) - 2L
        );
        long lastIndex = Math.min(
                ceilToStepIndex(limitEnd, currentMinorStepMs),
                ceilToStepIndex(visibleEnd, currentMinorStepMs) + 2L
        );
        long mediumStepMs = Math.max(1L, currentMediumStepMs);
        long labelStepMs = Math.max(1L, currentLabelStepMs);
        int drawnTickCount = 0;

        paintScaleS.setColor(scaleColor);
        paintScaleL.setStrokeWidth(getScaleStrokeWidth());
        for (long index = firstIndex; index <= lastIndex; index++) {
            long itemDate = index * currentMinorStepMs;
            float leftX = timeToX(itemDate);
            // Ticks more than one spacing outside the view are skipped without drawing; the index
            // range only roughly bounds them.
            if (leftX < -perValueLength || leftX > getWidth() + perValueLength) {
                continue;
            }
            long sinceDayStart = itemDate - dayStart;
            boolean isLabelTick = sinceDayStart % labelStepMs == 0L;
            boolean isMediumTick = sinceDayStart % mediumStepMs == 0L;
            if (isLabelTick) {
                paintScaleL.setColor(scaleColor);
                canvas.drawLine(
                        leftX,
                        left_riat,
                        leftX,
                        spaceHBottom,
                        paintScaleL
                );
                paintScaleL.setColor(textColor);
                canvas.drawText(formatScaleText(itemDate), leftX, timeTextWHeight, paintScaleL);
            } else if (isMediumTick) {
                paintScaleL.setColor(scaleColor);
                canvas.drawLine(leftX, left_riat, leftX, left_riat + spaceMLength, paintScaleL);
            } else {
                canvas.drawLine(leftX, left_riat, leftX, left_riat + spaceLLength, paintScaleS);
            }
            drawnTickCount++;
        }
        // A very sparse tick row at the finest zoom is logged with the index range that produced
        // it.
        if (isMaxZoomLevel() && drawnTickCount < 20) {
            logTimelineDrawStateIfNeeded(visibleStart, visibleEnd, limitStart, limitEnd, firstIndex, lastIndex, drawnTickCount);
        }
        logCenterTickDrawIfNeeded(visibleStart, visibleEnd, dayStart, limitStart, limitEnd);
    }

    private void logTimelineDrawStateIfNeeded(
            long visibleStart,
            long visibleEnd,
            long limitStart,
            long limitEnd,
            long firstIndex,
            long lastIndex,
            int drawnTickCount
    ) {
        long now = System.currentTimeMillis();
        if (now - lastTimelineDrawDebugLogTime < 2000L) {
            return;
        }
        lastTimelineDrawDebugLogTime = now;
        ABLogUtil.LOGI("TimelineDraw",
                "drawnTickCount=" + drawnTickCount
                        + ", width=" + getWidth()
                        + ", visibleDurationMs=" + visibleDurationMs
                        + ", currentMinorStepMs=" + currentMinorStepMs
                        + ", intervalValue=" + intervalValue
                        + ", currentInterval=" + currentInterval
                        + ", leftInterval=" + visibleStart
                        + ", rightInterval=" + visibleEnd
                        + ", limitStart=" + limitStart
                        + ", limitEnd=" + limitEnd
                        + ", limitTimestampLeft=" + limitTimestampLeft
                        + ", limitTimestampRight=" + limitTimestampRight
                        + ", firstIndex=" + firstIndex
                        + ", lastIndex=" + lastIndex,
                false);
    }

    /**
     * 46 + 10 + 3 + 14 + 14 = 87 dp from the top of the view.
     */
    private float getSnippetTop() {
        return getScaleMarginTop()
                + getScaleHeightHigh()
                + getScaleHeightHighMarginText()
                + getScaleTextHeight()
                + getSnippetHeightMarginTop();
    }

    private float getSnippetHeight() {
        return dip2px(32f);
    }

    private float getSnippetHeightMarginBottom() {
        return dip2px(12f);
    }

    private float getTimelineContentHeight() {
        return getSnippetTop() + getSnippetHeight() + getSnippetHeightMarginBottom();
    }

    private float getScaleButtonTop() {
        return getSnippetTop();
    }

    private float getScaleButtonSize() {
        return getSnippetHeight();
    }

    private float getScaleButtonHorizontalMargin() {
        return getScaleButtonHorizontalMarginPx();
    }

    /**
     * The minus button sits on the start side, on the left in LTR and on the right in RTL. Both
     * are 32 dp squares 13 dp from the edges, level with the snippet row.
     */
    private void updateScaleButtonRects() {
        float buttonSize = getScaleButtonSize();
        float buttonTop = getScaleButtonTop();
        float horizontalMargin = getScaleButtonHorizontalMargin();
        if (isRtlLayout()) {
            scalePlusRect.set(
                    horizontalMargin,
                    buttonTop,
                    horizontalMargin + buttonSize,
                    buttonTop + buttonSize
            );
            scaleMinusRect.set(
                    getWidth() - horizontalMargin - buttonSize,
                    buttonTop,
                    getWidth() - horizontalMargin,
                    buttonTop + buttonSize
            );
        } else {
            scaleMinusRect.set(
                    horizontalMargin,
                    buttonTop,
                    horizontalMargin + buttonSize,
                    buttonTop + buttonSize
            );
            scalePlusRect.set(
                    getWidth() - horizontalMargin - buttonSize,
                    buttonTop,
                    getWidth() - horizontalMargin,
                    buttonTop + buttonSize
            );
        }
        updateScaleButtonTouchRects(buttonSize);
    }

    /**
     * A 32 dp button gets a 44 dp touch square around its centre, cut at the view's left and right
     * edges. The top and bottom are not cut.
     */
    private void updateScaleButtonTouchRects(float buttonSize) {
        float touchSize = Math.max(buttonSize, dip2px(44f));
        float radius = touchSize / 2f;
        scaleMinusTouchRect.set(
                Math.max(0f, scaleMinusRect.centerX() - radius),
                scaleMinusRect.centerY() - radius,
                Math.min(getWidth(), scaleMinusRect.centerX() + radius),
                scaleMinusRect.centerY() + radius
        );
        scalePlusTouchRect.set(
                Math.max(0f, scalePlusRect.centerX() - radius),
                scalePlusRect.centerY() - radius,
                Math.min(getWidth(), scalePlusRect.centerX() + radius),
                scalePlusRect.centerY() + radius
        );
    }

    /**
     * Limits drawing to the day, so content outside the scroll range is never drawn.
     */
    private long getVisibleStart(long visibleStart) {
        return Math.max(visibleStart, getTimelineLimitStart());
    }

    private long getVisibleEnd(long visibleEnd) {
        return Math.min(visibleEnd, getTimelineLimitEnd());
    }

    private void drawSnippetBackground(Canvas canvas, long visibleStart, long visibleEnd) {
        visibleStart = getVisibleStart(visibleStart);
        visibleEnd = getVisibleEnd(visibleEnd);
        if (visibleEnd <= visibleStart) {
            return;
        }
        float startX = timeToX(visibleStart);
        float endX = timeToX(visibleEnd);
        canvas.drawRect(
                Math.min(startX, endX),
                getSnippetTop(),
                Math.max(startX, endX),
                getSnippetTop() + getSnippetHeight(),
                snippetBackgroundPaint
        );
    }

    /**
     * paintPoint's alpha is saved and restored because the same paint draws event blocks later.
     */
    private void drawScaleButtons(Canvas canvas) {
        if (getWidth() <= 0 || bitmapScaleMinus == null || bitmapScalePlus == null) {
            return;
        }
        updateScaleButtonRects();
        int oldAlpha = paintPoint.getAlpha();
        paintPoint.setAlpha(pressedScaleButton == SCALE_BUTTON_MINUS ? 180 : 255);
        canvas.drawBitmap(bitmapScaleMinus, null, scaleMinusRect, paintPoint);
        paintPoint.setAlpha(pressedScaleButton == SCALE_BUTTON_PLUS ? 180 : 255);
        canvas.drawBitmap(bitmapScalePlus, null, scalePlusRect, paintPoint);
        paintPoint.setAlpha(oldAlpha);
    }

    /**
     * A pill with the centre time as HH:mm:ss sits 10 dp from the top, 26 dp high. A 2 dp line
     * runs from the pill down to the content bottom at 131 dp or the view height, whichever is
     * smaller.
     */
    private void drawTimeIndicator(Canvas canvas, float centerX) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        String timeText = formatterIndicator.format(new Date(currentInterval));
        float boxHeight = dip2px(26f);
        float top = dip2px(10f);
        float horizontalPadding = dip2px(9f);
        float lineWidth = dip2px(2f);
        indicatorTextPaint.setTextSize(dip2px(14f));
        float boxWidth = indicatorTextPaint.measureText(timeText) + horizontalPadding * 2f;
        float left = centerX - boxWidth / 2f;
        float right = centerX + boxWidth / 2f;
        // A pill hanging past an edge is slid back inside the view. When it is wider than the view
        // it is pinned to the left edge.
        if (left < 0f) {
            right -= left;
            left = 0f;
        }
        if (right > getWidth()) {
            left -= right - getWidth();
            right = getWidth();
        }
        left = Math.max(0f, left);
        RectF boxRect = new RectF(left, top, right, top + boxHeight);
        canvas.drawRoundRect(boxRect, boxHeight / 2f, boxHeight / 2f, indicatorBackgroundPaint);
        float textY = boxRect.centerY() - (indicatorTextPaint.getFontMetrics().ascent + indicatorTextPaint.getFontMetrics().descent) / 2f;
        canvas.drawText(timeText, boxRect.centerX(), textY, indicatorTextPaint);
        canvas.drawRect(
                centerX - lineWidth / 2f,
                top + boxHeight,
                centerX + lineWidth / 2f,
                Math.min(getHeight(), getTimelineContentHeight()),
                indicatorLinePaint
        );
    }

    /**
     * Rects are rebuilt first because width or layout direction may have changed since the last
     * frame.
     */
    private int getScaleButton(float x, float y) {
        updateScaleButtonRects();
        if (scaleMinusTouchRect.contains(x, y)) {
            return SCALE_BUTTON_MINUS;
        }
        if (scalePlusTouchRect.contains(x, y)) {
            return SCALE_BUTTON_PLUS;
        }
        return SCALE_BUTTON_NONE;
    }

    /**
     * Consumes only gestures that start on a button. Moving off the button drops the press, and
     * ACTION_UP over the same button triggers the click. All events of that gesture are consumed
     * so the time never moves under the finger.
     */
    private boolean handleScaleButtonTouch(MotionEvent event) {
        int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            int button = getScaleButton(event.getX(), event.getY());
            if (button == SCALE_BUTTON_NONE) {
                return false;
            }
            // Read before stopFling clears isFlinging. Stopping an interrupted fling this way
            // skips computeScroll's settle, so the settle is done here instead.
            boolean shouldSettleClipTime = isFlinging && isPlaybackInterruptedByTimelineDrag;
            stopFling();
            if (shouldSettleClipTime) {
                settleInterruptedTimelineMove();
            }
            recycleVelocityTracker();
            isHandlingScaleButtonTouch = true;
            pressedScaleButton = button;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            invalidate();
            return true;
        }
        if (!isHandlingScaleButtonTouch) {
            return false;
        }
        if (actionMasked == MotionEvent.ACTION_MOVE) {
            if (getScaleButton(event.getX(), event.getY()) != pressedScaleButton) {
                pressedScaleButton = SCALE_BUTTON_NONE;
                invalidate();
            }
            return true;
        }
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            int pressedButton = pressedScaleButton;
            int upButton = getScaleButton(event.getX(), event.getY());
            isHandlingScaleButtonTouch = false;
            pressedScaleButton = SCALE_BUTTON_NONE;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            if (actionMasked == MotionEvent.ACTION_UP
                    && pressedButton != SCALE_BUTTON_NONE
                    && upButton == pressedButton) {
                handleScaleButtonClick(pressedButton);
            } else {
                invalidate();
            }
            return true;
        }
        return true;
    }

    /**
     * Minus shows a longer span (the next larger level), plus a shorter one.
     */
    private void handleScaleButtonClick(int button) {
        if (button == SCALE_BUTTON_MINUS) {
            // 缩小按钮：呈现更大的时间跨度
            moveToScaleLevel(1);
        } else if (button == SCALE_BUTTON_PLUS) {
            // 放大按钮：呈现更小的时间跨度
            moveToScaleLevel(-1);
        }
    }

    /**
     * 绘制有视频部分的条
     *
     * @param canvas       绘制画布
     * @param visibleStart 可见区域左侧对应的时间
     * @param visibleEnd   可见区域右侧对应的时间
     */
    private int drawValidClips(Canvas canvas, long visibleStart, long visibleEnd) {
        // Only the part of each clip inside the visible range is drawn. The loop returns at the
        // first clip starting after visibleEnd, so entries after it are never drawn. Bar edges use
        // pixelStableTimeToX so widths stay steady.
        if (!hasValidLongVideoClips()) {
            return 0;
        }
        visibleStart = getVisibleStart(visibleStart);
        visibleEnd = getVisibleEnd(visibleEnd);
        if (visibleEnd <= visibleStart) {
            return 0;
        }
        float top = getSnippetTop();
        float bottom = top + getSnippetHeight();
        int drawnClipCount = 0;
        for (int i = 0; i < displayLongVideoCalstuff.size(); i++) {
            LongVideoItemBean next = displayLongVideoCalstuff.get(i);
            if (!isValidClip(next)) {
                continue;
            }
            long leftDate = next.getCreateDate();
            long rightDate = getClipEndTime(next);
            if (rightDate < visibleStart) {
                continue;
            }
            if (leftDate > visibleEnd) {
                return drawnClipCount;
            }
            leftDate = Math.max(leftDate, visibleStart);
            rightDate = Math.min(rightDate, visibleEnd);
            if (rightDate <= leftDate) {
                continue;
            }
            float leftX = pixelStableTimeToX(leftDate);
            float rightX = pixelStableTimeToX(rightDate);
            longVideoPaint.setColor(getLongVideoDrawColor());
            canvas.drawRect(Math.min(leftX, rightX), top, Math.max(leftX, rightX), bottom, longVideoPaint);
            drawnClipCount++;
        }
        return drawnClipCount;
    }

    /**
     * 绘制事件条
     */
    private int drawEvent(Canvas canvas, long visibleStart, long visibleEnd) {
        // Events are always drawn as blocks.
        return drawEventWithBlock(canvas, visibleStart, visibleEnd);
    }

    private void drawEventLine(Canvas canvas, long visibleStart, long visibleEnd) {
        if (displayCalstuff == null || displayCalstuff.isEmpty()) {
            return;
        }
        visibleStart = getVisibleStart(visibleStart);
        visibleEnd = getVisibleEnd(visibleEnd);
        if (visibleEnd <= visibleStart) {
            return;
        }
        float top = getSnippetTop();
        float bottom = top + getSnippetHeight();
        for (int i = 0; i < displayCalstuff.size(); i++) {
            LongVideoItemBean next = displayCalstuff.get(i);
            if (next == null || shouldSkipEvent(next)) {
                continue;
            }
            long itemDate = next.getCreateDate();
            if (itemDate < visibleStart) {
                continue;
            }
            if (itemDate > visibleEnd) {
                return;
            }
            eventLinePaint.setColor(getEventColor(next));
            float x = timeToX(itemDate);
            canvas.drawLine(x, getEventDrawTop(next, top), x, getEventDrawBottom(next, bottom), eventLinePaint);
        }
    }

    /**
     * Each visible event becomes a filled block clipped to the visible range. Blocks thinner than
     * the minimum width grow around their centre. An event matching the pet filter is 2 dp taller
     * at each end and may show the pet icon. As with clips, the loop stops at the first event
     * starting after the visible end.
     */
    private int drawEventWithBlock(Canvas canvas, long visibleStart, long visibleEnd) {
        if (displayCalstuff == null || displayCalstuff.isEmpty()) {
            return 0;
        }
        visibleStart = getVisibleStart(visibleStart);
        visibleEnd = getVisibleEnd(visibleEnd);
        if (visibleEnd <= visibleStart) {
            return 0;
        }
        float top = getSnippetTop();
        float bottom = top + getSnippetHeight();
        int drawnEventCount = 0;
        for (int i = 0; i < displayCalstuff.size(); i++) {
            LongVideoItemBean next = displayCalstuff.get(i);
            if (next == null || shouldSkipEvent(next)) {
                continue;
            }
            long leftDate = next.getCreateDate();
            long rightDate = getClipEndTime(next);
            if (rightDate < visibleStart) {
                continue;
            }
            if (leftDate > visibleEnd) {
                return drawnEventCount;
            }
            leftDate = Math.max(leftDate, visibleStart);
            rightDate = Math.min(rightDate, visibleEnd);
            if (rightDate <= leftDate) {
                continue;
            }
            float leftX = pixelStableTimeToX(leftDate);
            float rightX = pixelStableTimeToX(rightDate);
            float left = Math.min(leftX, rightX);
            float right = Math.max(leftX, rightX);
            // On the finer levels (types 1-5) a very short event still shows as at least 2 px; on
            // coarser levels at least 1 px.
            float minWidth = getMinimumEventWidthPx();
            if ((right - left) < minWidth) {
                float centerX = (left + right) / 2f;
                left = centerX - minWidth / 2f;
                right = centerX + minWidth / 2f;
            }
            paintPoint.setColor(getEventColor(next));
            paintPoint.setStyle(Paint.Style.FILL);
            float eventTop = getEventDrawTop(next, top);
            float eventBottom = getEventDrawBottom(next, bottom);
            canvas.drawRect(left, eventTop, right, eventBottom, paintPoint);
            drawPetIconIfPossible(canvas, next, left, right, eventTop, eventBottom);
            drawnEventCount++;
        }
        return drawnEventCount;
    }

    /**
     * Logs drawn and total counts at most every two seconds.
     */
    private void logTimelineContentDrawStateIfNeeded(
            long visibleStart,
            long visibleEnd,
            int drawnClipCount,
            int drawnEventCount
    ) {
        long now = System.currentTimeMillis();
        if (now - lastTimelineContentDebugLogTime < 2000L) {
            return;
        }
        lastTimelineContentDebugLogTime = now;
        ABLogUtil.LOGI("TimelineContentDraw",
                "clips=" + getListSize(displayLongVideoCalstuff)
                        + ", drawnClips=" + drawnClipCount
                        + ", events=" + getListSize(displayCalstuff)
                        + ", drawnEvents=" + drawnEventCount
                        + ", visibleStart=" + getVisibleStart(visibleStart)
                        + ", visibleEnd=" + getVisibleEnd(visibleEnd)
                        + ", snippetTop=" + getSnippetTop()
                        + ", snippetHeight=" + getSnippetHeight()
                        + ", currentInterval=" + currentInterval,
                false);
    }

    /**
     * Draws the selected pet's icon in a white circle at the block's start, only when the block is
     * at least snippet height plus 8 dp wide. At 3 px per dp that is 96 + 24 = 120 px. The image
     * circle is 1 dp smaller to leave a white ring, and the image is cropped to a centred square.
     */
    private void drawPetIconIfPossible(Canvas canvas, LongVideoItemBean item, float left, float right, float top, float bottom) {
        if (!isPetFilterMatched(item)) {
            return;
        }
        Bitmap icon = getPetIconBitmap(selectedPetId);
        if (icon == null) {
            return;
        }
        float blockHeight = getSnippetHeight();
        float paddingX = dip2px(4f);
        if (right - left < blockHeight + paddingX * 2f) {
            return;
        }

        float diameter = blockHeight;
        float radius = diameter / 2f;
        float centerX = left + paddingX + radius;
        float centerY = (top + bottom) / 2f;
        float circleRadius = Math.max(0f, radius - dip2px(1f));

        canvas.drawCircle(centerX, centerY, radius, petIconBorderPaint);

        Path clipPath = new Path();
        clipPath.addCircle(centerX, centerY, circleRadius, Path.Direction.CW);

        int srcSize = Math.min(icon.getWidth(), icon.getHeight());
        int srcLeft = (icon.getWidth() - srcSize) / 2;
        int srcTop = (icon.getHeight() - srcSize) / 2;
        Rect src = new Rect(srcLeft, srcTop, srcLeft + srcSize, srcTop + srcSize);
        RectF dst = new RectF(
                centerX - circleRadius,
                centerY - circleRadius,
                centerX + circleRadius,
                centerY + circleRadius
        );

        int save = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawBitmap(icon, src, dst, petIconImagePaint);
        canvas.restoreToCount(save);
    }

    /**
     * Returns a cached bitmap that is not recycled. Otherwise it decodes the registered resource
     * id once and caches it, or returns null when no id (or 0) is registered.
     */
    private Bitmap getPetIconBitmap(int petId) {
        if (petId < 0) {
            return null;
        }
        Bitmap cached = petIconBitmaps.get(petId);
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        Integer resId = petIconResourceIds.get(petId);
        if (resId == null || resId == 0) {
            return null;
        }
        Bitmap decoded = BitmapFactory.decodeResource(getResources(), resId);
        if (decoded != null) {
            petIconBitmaps.put(petId, decoded);
        }
        return decoded;
    }

    /**
     * Walks the event list keeping the latest end seen. For every gap between that end and the
     * next event start inside the view, drawGapWithinVideoClips paints the recording colour where
     * recordings cover the gap. This opens space that widened event blocks may have covered. It
     * stops at the first event starting after the visible end.
     */
    private void drawMinimumVisibleGaps(Canvas canvas, List<LongVideoItemBean> clips,
                                        long visibleStart, long visibleEnd,
                                        float top, float bottom) {
        if (clips == null || clips.isEmpty()) {
            return;
        }
        float minGapWidth = getMinimumVisibleGapPx();
        if (minGapWidth <= 0f) {
            return;
        }
        long previousClipEnd = Long.MIN_VALUE;
        for (int i = 0; i < clips.size(); i++) {
            LongVideoItemBean next = clips.get(i);
            if (next == null || shouldSkipEvent(next) || !isValidClip(next)) {
                continue;
            }
            long clipStart = next.getCreateDate();
            long clipEnd = getClipEndTime(next);
            if (clipEnd < visibleStart) {
                previousClipEnd = Math.max(previousClipEnd, clipEnd);
                continue;
            }
            if (clipStart > visibleEnd) {
                return;
            }
            // Long.MIN_VALUE means no earlier event was seen, so nothing before the first event
            // counts as a gap.
            if (previousClipEnd != Long.MIN_VALUE && clipStart > previousClipEnd) {
                long gapStart = Math.max(previousClipEnd, visibleStart);
                long gapEnd = Math.min(clipStart, visibleEnd);
                if (gapEnd > gapStart) {
                    drawGapWithinVideoClips(canvas, gapStart, gapEnd, top, bottom, minGapWidth);
                }
            }
            previousClipEnd = Math.max(previousClipEnd, clipEnd);
        }
    }

    /**
     * Paints the part of each recording that falls inside the gap. The strip is widened to the
     * minimum gap width but never past that recording's own edges, then cut at the view bounds.
     */
    private void drawGapWithinVideoClips(Canvas canvas, long gapStart, long gapEnd,
                                         float top, float bottom, float minGapWidth) {
        if (displayLongVideoCalstuff == null || displayLongVideoCalstuff.isEmpty()) {
            return;
        }
        for (int i = 0; i < displayLongVideoCalstuff.size(); i++) {
            LongVideoItemBean next = displayLongVideoCalstuff.get(i);
            if (!isValidClip(next)) {
                continue;
            }
            long clipStart = next.getCreateDate();
            long clipEnd = getClipEndTime(next);
            long drawStart = Math.max(gapStart, clipStart);
            long drawEnd = Math.min(gapEnd, clipEnd);
            if (drawEnd <= drawStart) {
                continue;
            }
            float stableDrawStartX = pixelStableTimeToX(drawStart);
            float stableDrawEndX = pixelStableTimeToX(drawEnd);
            float left = Math.min(stableDrawStartX, stableDrawEndX);
            float right = Math.max(stableDrawStartX, stableDrawEndX);
            float logicalStart = pixelStableTimeToX(clipStart);
            float logicalEnd = pixelStableTimeToX(clipEnd);
            float logicalLeft = Math.min(logicalStart, logicalEnd);
            float logicalRight = Math.max(logicalStart, logicalEnd);
            // A gap thinner than the minimum is widened around its centre. The logical bounds keep
            // it from spilling onto pixels where there is no recording.
            if ((right - left) < minGapWidth) {
                float centerX = (left + right) / 2f;
                left = Math.max(logicalLeft, centerX - minGapWidth / 2f);
                right = Math.min(logicalRight, centerX + minGapWidth / 2f);
            }
            left = Math.max(0f, Math.min(getWidth(), left));
            right = Math.max(0f, Math.min(getWidth(), right));
            if (right <= left) {
                continue;
            }
            timelineGapPaint.setColor(getLongVideoDrawColor());
            canvas.drawRect(left, top, right, bottom, timelineGapPaint);
        }
    }

    private void updateTimelineGapPaintColor() {
        if (timelineGapPaint == null) {
            return;
        }
        timelineGapPaint.setColor(Color.parseColor(LONG_VIDEO_COLOR));
    }

    /**
     * Duration is stored in seconds: a clip starting at S with duration 90 ends at S + 90000 ms.
     */
    private long getClipEndTime(LongVideoItemBean item) {
        return item.getCreateDate() + item.getDuration() * MILLIS_PER_SECOND;
    }

    /**
     * True when at least one display clip passes isValidClip; drawValidClips draws nothing
     * otherwise.
     */
    private boolean hasValidLongVideoClips() {
        if (displayLongVideoCalstuff == null || displayLongVideoCalstuff.isEmpty()) {
            return false;
        }
        for (int i = 0; i < displayLongVideoCalstuff.size(); i++) {
            if (isValidClip(displayLongVideoCalstuff.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs a positive start and a positive duration. Other entries are skipped when drawing,
     * settling and picking the last clip.
     */
    private boolean isValidClip(LongVideoItemBean item) {
        return item != null
                && item.getCreateDate() > 0
                && item.getDuration() > 0;
    }

    /**
     * A null item or one with an empty type is never skipped. With the event filter on, only
     * EVENT_FILTER_HUMAN and EVENT_FILTER_PET events stay, selected or not. With it off, only type
     * "1006" is hidden.
     */
    private boolean shouldSkipEvent(LongVideoItemBean item) {
        if (item == null || TextUtils.isEmpty(item.getEventType())) {
            return false;
        }
        String eventType = item.getEventType();
        if (eventFilterEnabled) {
            eventType = getSelectorEventType(eventType);
            return !isFilterSupportedEvent(eventType);
        }
        return eventType.equals("1006");
    }

    /**
     * Returns the input for any non-empty type, since the two filter constants map to themselves,
     * and "" for null or empty.
     */
    private String getSelectorEventType(String eventType) {
        if (TextUtils.isEmpty(eventType)) {
            return "";
        }
        if (eventType.equals(EVENT_FILTER_PET)) {
            return EVENT_FILTER_PET;
        }
        if (eventType.equals(EVENT_FILTER_HUMAN)) {
            return EVENT_FILTER_HUMAN;
        }
        return eventType;
    }

    private boolean isFilterSupportedEvent(String eventType) {
        return EVENT_FILTER_HUMAN.equals(eventType)
                || EVENT_FILTER_PET.equals(eventType);
    }

    /**
     * Checks in this order: the pet filter (pet colour for a match, dim colour otherwise), then a
     * null type, then the event filter, then the type string. In the last chain substring tests
     * come before exact tests, so the order decides the result: "1002" contains "2" and gets the
     * human colour, while "1005" contains no "2" and matches its exact test for orange.
     */
    private int getEventColor(LongVideoItemBean item) {
        if (petFilterEnabled) {
            return isPetFilterMatched(item)
                    ? Color.parseColor(EVENT_PET_COLOR)
                    : Color.parseColor(PET_FILTER_EVENT_DIM_COLOR);
        }

        String eventType = item.getEventType();
        if (eventType == null) {
            return Color.parseColor(EVENT_NOT_SELECTED_COLOR);
        }
        String selectorEventType = getSelectorEventType(eventType);

        if (eventFilterEnabled) {
            if (isEventUnselected(selectorEventType)) {
                return Color.parseColor(EVENT_NOT_SELECTED_COLOR);
            }
            if (EVENT_FILTER_PET.equals(selectorEventType)) {
                return Color.parseColor(EVENT_PET_COLOR);
            }
            if (EVENT_FILTER_HUMAN.equals(selectorEventType)) {
                return Color.parseColor(EVENT_HUMAN_COLOR);
            }
            return Color.parseColor(EVENT_NOT_SELECTED_COLOR);
        }

        if (isPetEventType(eventType)) {
            return Color.parseColor(EVENT_PET_COLOR);
        } else if (eventType.contains("2")) {
            return Color.parseColor(EVENT_HUMAN_COLOR);
        } else if (eventType.equals("6")) {
            return paintGreen.getColor();
        } else if (eventType.equals("1005")) {
            return paintOrange.getColor();
        } else if (eventType.equals("1004")) {
            return paintRed1.getColor();
        } else if (eventType.contains("30")) {
            return paintRed.getColor();
        } else if (eventType.contains("5")) {
            return longVideoPaint.getColor();
        } else if (eventType.contains("0") || eventType.equals("1000")) {
            return paintPurple.getColor();
        } else if (eventType.equals("1002") || eventType.equals("1003")) {
            return paintRed1.getColor();
        } else {
            return Color.parseColor(EVENT_NOT_SELECTED_COLOR);
        }
    }

    private boolean isPetEventType(String eventType) {
        return eventType != null && (eventType.equals("8")
                || eventType.equals("19")
                || eventType.equals(EVENT_FILTER_PET)
                || eventType.equals("1011"));
    }

    /**
     * Only meaningful with the filter on: a supported type that is not in the selected set is
     * drawn with EVENT_NOT_SELECTED_COLOR.
     */
    private boolean isEventUnselected(String eventType) {
        return eventFilterEnabled
                && isFilterSupportedEvent(eventType)
                && !selectedEventTypes.contains(eventType);
    }

    /**
     * Matches when any AI event of the item targets the selected pet. It is always false while the
     * pet filter is off or no pet is selected.
     */
    private boolean isPetFilterMatched(LongVideoItemBean item) {
        if (!petFilterEnabled || item == null || item.getAiEventList() == null || selectedPetId < 0) {
            return false;
        }
        for (AiEventInfo aiEvent : item.getAiEventList()) {
            if (aiEvent != null && aiEvent.getTargetId() == selectedPetId) {
                return true;
            }
        }
        return false;
    }

    private float getEventDrawTop(LongVideoItemBean item, float defaultTop) {
        return isPetFilterMatched(item) ? defaultTop - dip2px(2f) : defaultTop;
    }

    private float getEventDrawBottom(LongVideoItemBean item, float defaultBottom) {
        return isPetFilterMatched(item) ? defaultBottom + dip2px(2f) : defaultBottom;
    }

    /**
     * With a pet selected, recordings are drawn in a muted colour so the matching events stand
     * out.
     */
    private int getLongVideoDrawColor() {
        return petFilterEnabled ? Color.parseColor(PET_FILTER_LONG_VIDEO_DIM_COLOR) : Color.parseColor(LONG_VIDEO_COLOR);
    }

    /**
     * Types 1 to 5 need at least 2 px per event, and the coarser types 6 and 7 need at least 1 px.
     */
    private float getMinimumEventWidthPx() {
        if (scaleType == SCALE_TYPE_1M
                || scaleType == SCALE_TYPE_5M
                || scaleType == SCALE_TYPE_15M
                || scaleType == SCALE_TYPE_1H
                || scaleType == SCALE_TYPE_3H) {
            return 2f;
        }
        return 1f;
    }

    /**
     * Types 1 to 3 keep gaps at least 2 px wide and types 4 and 5 at least 1 px. At 0 the gap pass
     * is skipped.
     */
    private float getMinimumVisibleGapPx() {
        if (scaleType == SCALE_TYPE_1M
                || scaleType == SCALE_TYPE_5M
                || scaleType == SCALE_TYPE_15M) {
            return 2f;
        }
        if (scaleType == SCALE_TYPE_1H
                || scaleType == SCALE_TYPE_3H) {
            return 1f;
        }
        return 0f;
    }

    /**
     * True on the finest level or at the 2-minute floor; only used to decide extra tick logging.
     */
    private boolean isMaxZoomLevel() {
        return scaleType == SCALE_TYPE_1M || visibleDurationMs <= minVisibleDurationMs;
    }

    /**
     * Any touch, pinch, fling, button press or cut drag in progress. moveToDate drops playback
     * progress during these so it does not fight the user.
     */
    private boolean isUserControllingTimeline() {
        return point != 0
                || isScaling
                || blockDragUntilUp
                || isFlinging
                || isHandlingScaleButtonTouch
                || mIsDraggingLeft
                || mIsDraggingRight;
    }

    /**
     * The recording position is kept, since only the event list changed.
     */
    private void resetEventSearchState() {
        // 中文注释：事件数据刷新后旧索引失效，恢复初始值
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0L;
        leftOrRight = -1;
    }

    private void resetPixelRenderAnchor() {
        // 中文注释：只清空锚点，下一帧绘制时按最新状态重新建立
        pixelRenderAnchorInterval = Long.MIN_VALUE;
    }

    private void resetPlaybackProgressState() {
        // 中文注释：清空进度水位，允许后续播放时间重新推进
        lastPlaybackProgressInterval = Long.MIN_VALUE;
    }

    /**
     * A watermark of 100000 ignores a progress of 98500 (1.5 s back), but accepts 97000 (3 s back)
     * as a real jump.
     */
    private boolean shouldIgnorePlaybackProgress(long playTime) {
        // 中文注释：播放进度相对上次水位小幅回退时忽略
        return lastPlaybackProgressInterval != Long.MIN_VALUE
                && playTime < lastPlaybackProgressInterval
                && lastPlaybackProgressInterval - playTime <= PLAYBACK_PROGRESS_BACKWARD_TOLERANCE_MS;
    }

    private void resetSearchState() {
        // 中文注释：视频列表刷新后，统一回收所有与搜索相关的状态，后续 Seek/Search 基于最新视频列表重新计算位置
        longVideoCurrentPosition = -1;
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0L;
        leftOrRight = -1;
    }

    /**
     * Selecting a clip in one list clears the other position, so notifySettledTimeToPlay plays
     * exactly one list.
     */
    private void updateSettledClipPosition(boolean isLongVideoList, int position) {
        if (isLongVideoList) {
            longVideoCurrentPosition = position;
            eventVideoCurrentPosition = -1;
        } else {
            eventVideoCurrentPosition = position;
            longVideoCurrentPosition = -1;
        }
    }

    /**
     * Paint order sets what covers what: ticks, recording bars, event blocks, gap strips over the
     * events, zoom buttons, the centre indicator, and finally the cut component on top. Spacing
     * and clamp are redone first so a size or limit change made since the last frame is used.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateTickSpacing();
        clampCurrentIntervalToTimelineLimit();
        if (intervalValue <= 0) {
            intervalValue = intDip2px(perSpace);
        }
        //绘制刻度
        float previewCenterX = getWidth() * 1f / 2;
        // Half the width in milliseconds; 540 px at 3333.33 ms/px gives 1800000 ms on each side of
        // the centre.
        double previewHalfRangeMs = previewCenterX * getMillisecondPerPx();
        long visibleStart = currentInterval - Math.round(previewHalfRangeMs);
        long visibleEnd = currentInterval + Math.round(previewHalfRangeMs);
        logTimelineDrawStateIfNeeded(visibleStart, visibleEnd);
        drawScaleTicks(canvas, visibleStart, visibleEnd);
        //绘制有内容部分
        int drawnClipCount = drawValidClips(canvas, visibleStart, visibleEnd);
        int drawnEventCount = drawEvent(canvas, visibleStart, visibleEnd);
        logTimelineContentDrawStateIfNeeded(visibleStart, visibleEnd, drawnClipCount, drawnEventCount);
        long visiblePixelStart = getVisibleStart(visibleStart);
        long visiblePixelEnd = getVisibleEnd(visibleEnd);
        float timelineTop = getSnippetTop();
        float timelineBottom = timelineTop + getSnippetHeight();
        //绘制事件之间的间隙
        drawMinimumVisibleGaps(canvas, displayCalstuff, visiblePixelStart, visiblePixelEnd, timelineTop, timelineBottom);
        drawScaleButtons(canvas);
        drawTimeIndicator(canvas, previewCenterX);
        // Handles are re-synced every frame because scrolling and zooming change their pixels
        // without touching the cut times.
        if (isDownloadVideo && startRecordTime > 0 && endRecordTime > startRecordTime) {
            syncCutHandlePosition();
            drawCutComponent(canvas);
        }

    }

    /**
     * While a fling runs, its scroll x is turned back into a time measured from the day start.
     * When the scroller reports it is done and a fling was running, the view settles on a clip
     * once and clears the drag-pause flags.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (flingScroller == null || !flingScroller.computeScrollOffset()) {
            if (isFlinging) {
                isFlinging = false;
                settleTimelineAfterUserMove();
                hasPausedForSingleDrag = false;
                isPlaybackInterruptedByTimelineDrag = false;
            }
            return;
        }
        long previousInterval = currentInterval;
        currentInterval = scrollPositionToTimeMs(flingScroller.getCurrX());
        clampCurrentIntervalToTimelineLimit();
        if (previousInterval != currentInterval) {
            invalidate();
        }
        // Requests the next animation frame so the scroller keeps advancing even when the time did
        // not change.
        postInvalidateOnAnimation();
    }

    /**
     * Pixels from the day start at the current scale: 08:00 at 3333.33 ms/px is 28800000 / 3333.33
     * = 8640 px.
     */
    private int timeToScrollPosition(long timeMs) {
        double msPerPx = getMillisecondPerPx();
        if (msPerPx <= 0d) {
            return 0;
        }
        return (int) Math.round((timeMs - getTimelineLimitStart()) / msPerPx);
    }

    /**
     * Inverse of timeToScrollPosition, so a fling's x maps back to a time within the day.
     */
    private long scrollPositionToTimeMs(int canvasPx) {
        return getTimelineLimitStart()
                + Math.round(canvasPx * getMillisecondPerPx());
    }

    /**
     * Day length in pixels: 86400000 / 3333.33 = 25920 px on the 1 h level.
     */
    private int maxScrollPosition() {
        double msPerPx = getMillisecondPerPx();
        long timelineStart = getTimelineLimitStart();
        long timelineEnd = getTimelineLimitEnd();
        if (msPerPx <= 0d || timelineEnd <= timelineStart) {
            return 0;
        }
        return Math.max(0, (int) Math.round((timelineEnd - timelineStart) / msPerPx));
    }

    /**
     * Drives OverScroller in a pixel space from 0 at the day start to maxScrollPosition. Velocity
     * is negated, scaled by direction and halved, because a swipe to the right in LTR must move
     * toward earlier times.
     */
    private boolean startFling(float xVelocity) {
        if (flingScroller == null || viewConfiguration == null || getWidth() <= 0 || onLock) {
            return false;
        }
        int maxPosition = maxScrollPosition();
        if (maxPosition <= 0) {
            return false;
        }
        int startPosition = clampInt(timeToScrollPosition(currentInterval), 0, maxPosition);
        isFlinging = true;
        flingScroller.fling(
                startPosition,
                0,
                Math.round(-getTimelineDirection() * xVelocity * flingVelocityScale),
                0,
                0,
                maxPosition,
                0,
                0
        );
        postInvalidateOnAnimation();
        return true;
    }

    /**
     * Clears isFlinging even when the scroller was already done, so the next computeScroll does
     * not settle again.
     */
    private void stopFling() {
        if (flingScroller != null && !flingScroller.isFinished()) {
            flingScroller.forceFinished(true);
        }
        isFlinging = false;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * First tries to snap to a clip directly, recordings before events. Only when neither list has
     * a usable clip but some list still has entries does it fall back to the threaded Seek.
     */
    private void settleTimelineAfterUserMove() {
        ABLogUtil.LOGI("CyclicBarrier", "Seek", false);
        if (settleCurrentIntervalToPlayableClip()) {
            notifySettledTimeToPlay();
        } else if (longVideoCalstuff != null && calstuff != null
                && (!longVideoCalstuff.isEmpty() || !calstuff.isEmpty())) {
            Seek();
        }
        lastCurrentTime = currentInterval;
    }

    /**
     * Does nothing unless a drag paused playback. Otherwise it settles and clears both drag flags,
     * so a later call in the same gesture is a no-op.
     */
    private void settleInterruptedTimelineMove() {
        if (!isPlaybackInterruptedByTimelineDrag) {
            return;
        }
        settleTimelineAfterUserMove();
        hasPausedForSingleDrag = false;
        isPlaybackInterruptedByTimelineDrag = false;
    }

    private boolean settleCurrentIntervalToPlayableClip() {
        if (settleCurrentIntervalToClipList(longVideoCalstuff, true)) {
            return true;
        }
        return settleCurrentIntervalToClipList(calstuff, false);
    }

    /**
     * Plays the recording when its position is valid, otherwise the event. Both positions are
     * always reported through filtratePosition.
     */
    private void notifySettledTimeToPlay() {
        if (longVideoPlayInterface == null) {
            return;
        }
        if (longVideoCurrentPosition >= 0
                && longVideoCalstuff != null
                && longVideoCurrentPosition < longVideoCalstuff.size()) {
            longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
        } else if (eventVideoCurrentPosition >= 0
                && calstuff != null
                && eventVideoCurrentPosition < calstuff.size()) {
            longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
        }
        longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
    }

    /**
     * One zoom level: the largest span it covers and its three tick steps, all in milliseconds.
     */
    private static class ScaleLevel {
        final int type;
        final long maxVisibleDurationMs;
        final long minorStepMs;
        final long mediumStepMs;
        final long labelStepMs;

        ScaleLevel(int type, long maxVisibleDurationMs, long minorStepMs, long mediumStepMs, long labelStepMs) {
            this.type = type;
            this.maxVisibleDurationMs = maxVisibleDurationMs;
            this.minorStepMs = minorStepMs;
            this.mediumStepMs = mediumStepMs;
            this.labelStepMs = labelStepMs;
        }
    }

    /**
     * Scans forward for the first valid clip that contains the time (the time is kept) or starts
     * after it (the time jumps to its start). If neither, the time goes to 10 s before the end of
     * the last valid clip, but not before its start. A clip from 100000 to 160000 gives 150000; a
     * 5 s clip from 100000 gives 100000.
     */
    private boolean settleCurrentIntervalToClipList(List<LongVideoItemBean> clips, boolean isLongVideoList) {
        if (clips == null || clips.isEmpty()) {
            return false;
        }
        int matchedIndex = -1;
        int nextIndex = -1;
        for (int i = 0; i < clips.size(); i++) {
            LongVideoItemBean clip = clips.get(i);
            if (!isValidClip(clip)) {
                continue;
            }
            long clipStart = clip.getCreateDate();
            long clipEnd = getClipEndTime(clip);
            if (currentInterval >= clipStart && currentInterval <= clipEnd) {
                matchedIndex = i;
                break;
            }
            if (clipStart > currentInterval) {
                nextIndex = i;
                break;
            }
        }
        if (matchedIndex >= 0) {
            updateSettledClipPosition(isLongVideoList, matchedIndex);
            return true;
        }
        if (nextIndex >= 0) {
            currentInterval = clips.get(nextIndex).getCreateDate();
            updateSettledClipPosition(isLongVideoList, nextIndex);
            invalidate();
            return true;
        }
        int lastValidIndex = findLastValidClipPosition(clips);
        if (lastValidIndex >= 0) {
            LongVideoItemBean lastClip = clips.get(lastValidIndex);
            currentInterval = Math.max(lastClip.getCreateDate(), getClipEndTime(lastClip) - 10_000L);
            updateSettledClipPosition(isLongVideoList, lastValidIndex);
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * Last index holding a clip that passes isValidClip, or -1.
     */
    private int findLastValidClipPosition(List<LongVideoItemBean> clips) {
        for (int i = clips.size() - 1; i >= 0; i--) {
            if (isValidClip(clips.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * 画裁剪条
     */
    private void drawCutComponent(Canvas canvas) {
        // The cut component is a transparent area with 4 dp bars along its top and bottom, plus
        // rounded handles outside the range on each side. Each handle also gets a plain rect over
        // its inner half, so only its outer corners stay rounded. Arrow icons 5 dp wide are
        // centred in the handles.
        float top = getCutComponentTop();
        float bottom = top + getCutComponentHeight();
        float start = mLeftHandleX;
        float end = mRightHandleX;
        float triangleWidth = dip2px(CUT_HANDLE_WIDTH_DP);
        float lineHeight = dip2px(LINE_HEIGHT_DP);
        float radius = dip2px(8f);
        Paint linePaint = isCheckAbnormal ? mRedLinePaint : mLinePaint;

        canvas.drawRect(new RectF(start, top, end, bottom), mAreaPaint);
        canvas.drawRect(start, top, end, top + lineHeight, linePaint);
        canvas.drawRect(start, bottom - lineHeight, end, bottom, linePaint);

        RectF leftHandleRect = new RectF(start - triangleWidth, top, start, bottom);
        RectF rightHandleRect = new RectF(end, top, end + triangleWidth, bottom);
        canvas.drawRoundRect(leftHandleRect, radius, radius, linePaint);
        canvas.drawRoundRect(rightHandleRect, radius, radius, linePaint);
        canvas.drawRect(leftHandleRect.left + radius, top, leftHandleRect.right, bottom, linePaint);
        canvas.drawRect(rightHandleRect.left, top, rightHandleRect.right - radius, bottom, linePaint);

        float iconWidth = dip2px(5f);
        float iconHeight = iconWidth * bitmapLeft.getHeight() / Math.max(1f, bitmapLeft.getWidth());
        float iconTop = top + (bottom - top - iconHeight) / 2f;
        float iconBottom = iconTop + iconHeight;
        canvas.drawBitmap(bitmapLeft, null, new RectF(
                leftHandleRect.centerX() - iconWidth / 2f,
                iconTop,
                leftHandleRect.centerX() + iconWidth / 2f,
                iconBottom
        ), paintPoint);
        canvas.drawBitmap(bitmapRight, null, new RectF(
                rightHandleRect.centerX() - iconWidth / 2f,
                iconTop,
                rightHandleRect.centerX() + iconWidth / 2f,
                iconBottom
        ), paintPoint);
        drawCutDurationText(canvas, top);
        if (cutDraggingSide != CUT_DRAG_NONE) {
            drawCutTimeIndicator(canvas, top, linePaint);
        }
    }

    /**
     * Length rounded to whole seconds, written as minutes and seconds: 95400 ms gives 95 s, shown
     * as "1m35s", and 30000 ms gives "30s". The label starts 3 dp inside the range's start edge
     * (left in LTR, right in RTL), is cut to the range, and is dropped when the range leaves no
     * width.
     */
    private void drawCutDurationText(Canvas canvas, float top) {
        long duration = Math.max(0L, Math.round((endRecordTime - startRecordTime) / 1000d));
        long minutes = duration / 60L;
        long seconds = duration % 60L;
        String text = (minutes > 0 ? minutes + "m" : "") + seconds + "s";
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dip2px(9f));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textRectWidth = textPaint.measureText(text) + dip2px(12f);
        float textRectTop = top + dip2px(7f);
        float left;
        float right;
        if (isRtlLayout()) {
            right = mRightHandleX - dip2px(3f);
            left = Math.max(mLeftHandleX, right - textRectWidth);
        } else {
            left = mLeftHandleX + dip2px(3f);
            right = Math.min(mRightHandleX, left + textRectWidth);
        }
        RectF textRect = new RectF(left, textRectTop, right, textRectTop + dip2px(16f));
        if (textRect.width() <= 0f) {
            return;
        }
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#4D000000"));
        canvas.drawRoundRect(textRect, dip2px(5f), dip2px(5f), bgPaint);
        float baseline = textRect.centerY() - (textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent) / 2f;
        canvas.save();
        canvas.clipRect(textRect);
        canvas.drawText(text, textRect.centerX(), baseline, textPaint);
        canvas.restore();
    }

    /**
     * Shows the time of the handle being dragged. In RTL the left handle is the end time. The 58 x
     * 24 dp pill stays inside the view; with the component top at 75 dp it spans 36-60 dp, with a
     * 2 dp stem down to 3 dp above the component.
     */
    private void drawCutTimeIndicator(Canvas canvas, float top, Paint paint) {
        boolean dragLeft = cutDraggingSide == CUT_DRAG_LEFT;
        long itemTime = isRtlLayout()
                ? (dragLeft ? endRecordTime : startRecordTime)
                : (dragLeft ? startRecordTime : endRecordTime);
        float handleX = dragLeft ? mLeftHandleX : mRightHandleX;
        float pillWidth = dip2px(CUT_TIME_TEXT_WIDTH_DP);
        float pillHeight = dip2px(CUT_TIME_TEXT_HEIGHT_DP);
        float pillLeft = Math.max(0f, Math.min(getWidth() - pillWidth, handleX - pillWidth / 2f));
        float pillBottom = top - dip2px(3f);
        float pillTop = pillBottom - dip2px(12f);
        RectF pillRect = new RectF(pillLeft, pillTop - pillHeight, pillLeft + pillWidth, pillTop);
        canvas.drawRoundRect(pillRect, pillHeight, pillHeight, paint);
        canvas.drawRect(handleX - dip2px(1f), pillTop, handleX + dip2px(1f), pillBottom, paint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dip2px(10f));
        textPaint.setColor(Color.parseColor("#232B32"));
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = pillRect.centerY() - (textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent) / 2f;
        canvas.drawText(formatterIndicator.format(new Date(itemTime)), pillRect.centerX(), baseline, textPaint);
    }

    /**
     * 处理拖动逻辑
     */
    private void handleCutDrag(boolean isLeft, float dx) {
        // Converts the finger move to milliseconds and clamps the moved end within the clip, at
        // least 5 s from the other end and at most 10 min from it. For example, start 100000, end
        // 130000, clip 0-200000, a left handle moved -20 px at 1000 ms/px becomes 80000, inside
        // 0..125000. The toast fires only when an outward move reaches the 10 min cap.
        long oldTime = isLeft ? startRecordTime : endRecordTime;
        long newTime = oldTime + Math.round(getTimelineDirection() * dx * getMillisecondPerPx());
        boolean dragToMax = isLeft ? newTime < oldTime : newTime > oldTime;
        long oldStart = startRecordTime;
        long oldEnd = endRecordTime;
        boolean touchedMaxDuration;
        if (isLeft) {
            long leftLimit = Math.max(currentCutClipStart, endRecordTime - MAX_CUT_DURATION_MS);
            touchedMaxDuration = newTime <= endRecordTime - MAX_CUT_DURATION_MS;
            oldStart = clampLong(newTime, leftLimit, endRecordTime - MIN_CUT_DURATION_MS);
        } else {
            long rightLimit = Math.min(currentCutClipEnd, startRecordTime + MAX_CUT_DURATION_MS);
            touchedMaxDuration = newTime >= startRecordTime + MAX_CUT_DURATION_MS;
            oldEnd = clampLong(newTime, startRecordTime + MIN_CUT_DURATION_MS, rightLimit);
        }
        updateCutRecordTime(oldStart, oldEnd);
        if (dragToMax && touchedMaxDuration && endRecordTime - startRecordTime >= MAX_CUT_DURATION_MS) {
            showMaxCutDurationToast();
        }
        // Both limits count as abnormal, since clamping lets the range sit exactly on either one.
        isCheckAbnormal = ((endRecordTime - startRecordTime <= MIN_CUT_DURATION_MS)
                || (endRecordTime - startRecordTime >= MAX_CUT_DURATION_MS));
    }

    /**
     * Works on the finger's movement since the previous event, not since the press, so each step
     * starts from the already clamped cut times.
     */
    private void updateDraggingCutHandle(float x) {
        float dx = x - cutDragLastTouchX;
        cutDragLastTouchX = x;
        if (dx == 0f) {
            return;
        }
        boolean isLeft = isRtlLayout() ? mIsDraggingRight : mIsDraggingLeft;
        handleCutDrag(isLeft, dx);
    }

    /**
     * Shown at most once per drag; ACTION_UP and ACTION_CANCEL clear the flag.
     */
    private void showMaxCutDurationToast() {
        if (maxCutDurationToastShown) {
            return;
        }
        maxCutDurationToastShown = true;
        ABToast.showShort(R.string.card_download_max_duration);
    }

    /**
     * A press on a cut handle, or any event of a handle drag, is kept from the zoom-button path,
     * so handles win where they overlap the buttons.
     */
    private boolean shouldPrioritizeCutHandle(MotionEvent event) {
        if (mIsDraggingLeft || mIsDraggingRight) {
            return true;
        }
        if (!isDownloadVideo || event.getActionMasked() != MotionEvent.ACTION_DOWN
                || longVideoCalstuff == null || longVideoCalstuff.isEmpty()) {
            return false;
        }
        return isInLeftHandle(event.getX(), event.getY(), 0f)
                || isInRightHandle(event.getX(), event.getY(), 0f);
    }

    //处理触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Zoom buttons get the event first unless a cut handle has priority. The scale detector
        // sees every event except during a handle drag. The switch then moves time, cut handles or
        // fling state. Everything that reaches the switch is consumed and redrawn.
        float x = event.getX();
        float y = event.getY();
        int widthHalf = getWidth() / 2;

        if (!shouldPrioritizeCutHandle(event) && handleScaleButtonTouch(event)) {
            return true;
        }

        if (scaleGestureDetector != null && !mIsDraggingLeft && !mIsDraggingRight) {
            scaleGestureDetector.onTouchEvent(event);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // An interrupted fling that is stopped by a new touch must settle here, since
                // computeScroll will no longer see it running.
                boolean shouldSettleClipTime = isFlinging && isPlaybackInterruptedByTimelineDrag;
                stopFling();
                if (shouldSettleClipTime) {
                    settleInterruptedTimelineMove();
                }
                // 触摸开始时重置速度追踪器，记录开始位置
                recycleVelocityTracker();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                point = 1;
                moveStartX = event.getX();
                isScaling = false;
                blockDragUntilUp = false;
                hasPausedForSingleDrag = false;
                scaleStartSpan = 0f;
                if (getParent() != null) {
                    //通知父级不要拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Handles are only hit-tested when a recording clip is selected. Its bounds are
                // copied into currentCutClipStart and currentCutClipEnd for clamping.
                if (isDownloadVideo && longVideoCalstuff != null && !longVideoCalstuff.isEmpty() &&
                        longVideoCurrentPosition >= 0 && longVideoCurrentPosition < longVideoCalstuff.size()) {
                    boolean hitLeftHandle = isInLeftHandle(x, y, 0);
                    boolean hitRightHandle = isInRightHandle(x, y, 0);
                    mIsDraggingLeft = hitLeftHandle;
                    mIsDraggingRight = hitRightHandle;
                    cutDraggingSide = hitLeftHandle ? CUT_DRAG_LEFT : (hitRightHandle ? CUT_DRAG_RIGHT : CUT_DRAG_NONE);
                    cutDragLastTouchX = event.getX();
                    xLast = event.getX();
                    LongVideoItemBean mCurrentItem = longVideoCalstuff.get(longVideoCurrentPosition);
                    if (mCurrentItem != null) {
                        startInterval = mCurrentItem.getCreateDate();
                        endInterval = mCurrentItem.getCreateDate() + mCurrentItem.getDuration() * MILLIS_PER_SECOND;
                        currentCutClipStart = startInterval;
                        currentCutClipEnd = endInterval;
                    }
                }
                if (getParent() != null) {
                    //通知父级不要拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 记录触摸移动的速度追踪数据
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // Pinch steps come straight from the pointer distance as well as from the
                // detector, so zoom follows the fingers even if the detector has not started.
                if (!(mIsDraggingLeft || mIsDraggingRight) && event.getPointerCount() > 1) {
                    isScaling = true;
                    updatePinchScale(getPinchSpan(event));
                }
                if (mIsDraggingLeft) {
                    updateDraggingCutHandle(event.getX());
                } else if (mIsDraggingRight) {
                    updateDraggingCutHandle(event.getX());
                } else {
                    if (onLock) {
                        return true;
                    }
                    if (isScaling || blockDragUntilUp || event.getPointerCount() > 1 || point != 1) {
                        return true;
                    }
                    // Moves within the touch slop are ignored. The first move beyond it only
                    // pauses playback and re-bases moveStartX, so the slop distance does not make
                    // the time jump.
                    if (!hasPausedForSingleDrag) {
                        float touchSlop = viewConfiguration != null ? viewConfiguration.getScaledTouchSlop() : 0f;
                        if (Math.abs(event.getX() - moveStartX) < touchSlop) {
                            return true;
                        }
                        hasPausedForSingleDrag = true;
                        isPlaybackInterruptedByTimelineDrag = true;
                        if (longVideoPlayInterface != null) {
                            longVideoPlayInterface.pause();
                        }
                        moveStartX = event.getX();
                        return true;
                    }
                    // Offset = msPerPx rounded to an integer times the truncated pixel offset. A
                    // 10 px move to the right at 3333 ms/px in LTR moves the centre 33330 ms
                    // earlier.
                    long itemDate = currentInterval - getTimelineDirection() * milliscondsOfIntervalValue() * (long) (event.getX() - moveStartX);
                    long previousInterval = currentInterval;
                    currentInterval = itemDate;
                    clampCurrentIntervalToTimelineLimit();
                    // When clamping leaves the time unchanged, moveStartX is kept, so the offset
                    // keeps growing from the last position that moved the time.
                    if (previousInterval == currentInterval) {
                        break;
                    }
                    moveStartX = event.getX();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // With a second finger down, drag is blocked until the gesture ends and a fresh
                // pinch baseline is taken.
                point = event.getPointerCount();
                isScaling = true;
                blockDragUntilUp = true;
                hasPausedForSingleDrag = false;
                beginPinchScale(getPinchSpan(event));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // getPointerCount still includes the finger being lifted, so one is subtracted,
                // but never below 1. Clearing the baseline lets the next pinch step start from the
                // remaining span.
                point = Math.max(1, event.getPointerCount() - 1);
                blockDragUntilUp = true;
                scaleStartSpan = 0f;
                break;
            case MotionEvent.ACTION_UP:
                // 触摸结束时尝试触发惯性滚动
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // A handle drag takes the final finger position. A pinch only settles if it
                // interrupted playback. A plain drag either starts a fling or settles at once.
                if (mIsDraggingLeft || mIsDraggingRight) {
                    updateDraggingCutHandle(event.getX());
                    point = 0;
                    mIsDraggingLeft = false;
                    mIsDraggingRight = false;
                    cutDraggingSide = CUT_DRAG_NONE;
                    maxCutDurationToastShown = false;
                    cutDragLastTouchX = 0f;
                    settleInterruptedTimelineMove();
                } else if (isScaling || blockDragUntilUp) {
                    point = 0;
                    isScaling = false;
                    blockDragUntilUp = false;
                    settleInterruptedTimelineMove();
                } else {
                    point = 0;
                    if (velocityTracker != null && viewConfiguration != null) {
                        velocityTracker.computeCurrentVelocity(1000, viewConfiguration.getScaledMaximumFlingVelocity());
                        float xVelocity = velocityTracker.getXVelocity();
                        // A fling that started returns early; settling waits until computeScroll
                        // sees the scroller finish.
                        if (Math.abs(xVelocity) >= viewConfiguration.getScaledMinimumFlingVelocity() && startFling(xVelocity)) {
                            recycleVelocityTracker();
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                            return true;
                        }
                    }
                    settleTimelineAfterUserMove();
                    hasPausedForSingleDrag = false;
                    isPlaybackInterruptedByTimelineDrag = false;
                }
                scaleStartSpan = 0f;
                recycleVelocityTracker();
                if (getParent() != null) {
                    //允许父级拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            // Cancel settles any paused playback and clears every touch, pinch, fling and handle
            // flag, so the next gesture starts clean.
            case MotionEvent.ACTION_CANCEL:
                if (isPlaybackInterruptedByTimelineDrag) {
                    stopFling();
                    settleInterruptedTimelineMove();
                }
                point = 0;
                mIsDraggingLeft = false;
                mIsDraggingRight = false;
                cutDraggingSide = CUT_DRAG_NONE;
                maxCutDurationToastShown = false;
                cutDragLastTouchX = 0f;
                isScaling = false;
                blockDragUntilUp = false;
                hasPausedForSingleDrag = false;
                scaleStartSpan = 0f;
                stopFling();
                recycleVelocityTracker();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void startDownLoad() {
        // Starts the selected recording from the cut start; this needs a registered play listener.
        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, startRecordTime);
    }

    public void refresh() {
        //刷新绘制
        invalidate();
    }

    /**
     * Any finite factor above 0 is accepted; 1 zooms by the plain finger ratio.
     */
    public void setPinchScaleSpeedFactor(float pinchScaleSpeedFactor) {
        if (pinchScaleSpeedFactor <= 0f || Float.isNaN(pinchScaleSpeedFactor) || Float.isInfinite(pinchScaleSpeedFactor)) {
            throw new IllegalArgumentException("双指缩放速度系数必须是大于 0 的有限数");
        }
        this.pinchScaleSpeedFactor = pinchScaleSpeedFactor;
    }

    /**
     * 设置时间轴背景色
     *
     * @param backgroundColor 时间轴颜色
     */
    public void setTimelineBackgroundColor(int backgroundColor) {
        setBackgroundColor(backgroundColor);
        invalidate();
    }

    /**
     * 设置时间轴背景色字符串
     *
     * @param backgroundColor 颜色字符串
     */
    public void setTimelineBackgroundColor(String backgroundColor) {
        // An empty colour string is ignored and an unparsable one is caught, so the background
        // keeps its old colour.
        if (TextUtils.isEmpty(backgroundColor)) {
            return;
        }
        try {
            setTimelineBackgroundColor(Color.parseColor(backgroundColor));
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
    }

    /**
     * 切换时间轴的缩放类型：
     * <li/>真实缩放内部统一使用可见毫秒窗口；档位只作为最大限制和刻度档位映射。
     *
     * @param scaleType 时间轴缩放类型
     */
    public void changeType(int scaleType) {
        // Jumps to the level's maximum span. Later pinches can still reach any span between 2 min
        // and 24 h.
        switchToScaleLevel(scaleType);
        invalidate();
    }

    public void refreshNow() {
        // Skipped while locked or touched, so it cannot snap the timeline back to now under the
        // user's finger.
        if (onLock || point != 0) {
            return;
        }
        timeNow();
        refresh();
    }

    public void moveTodate(String tagDate) {
        // Parses a yyyyMMddHHmmss string. The listener receives the clamped time, which may differ
        // from the input when it falls outside the day.
        if (onLock || point != 0) {
            return;
        }
        try {
            currentInterval = formatterProject.parse(tagDate).getTime();
            clampCurrentIntervalToTimelineLimit();
            invalidate();
            if (listener != null) {
                listener.didMoveToDate(formatterProject.format(new Date(currentInterval)));
            }
            logTimelineState("moveTodate(String)");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * isSeek false means playback progress. It is dropped when it is 0, while the user controls
     * the timeline, when it jumps back at most 2 s, or when the timeline is empty and the time is
     * outside the valid day. Accepted progress raises the watermark; a seek instead starts the
     * threaded search. Progress only redraws when the second or the stable pixel changed.
     */
    public void moveToDate(long startInterval, boolean isSeek) {
        if (startInterval == 0) {
            return;
        }
        if (!isSeek && isUserControllingTimeline()) {
            return;
        }
        if (!isSeek && shouldIgnorePlaybackProgress(startInterval)) {
            // 中文注释：忽略小幅回退的播放进度回调
            return;
        }
        if (!isSeek && isTimelineDataEmpty() && isValidDayLimit()
                && (startInterval < limitTimestampLeft || startInterval > limitTimestampRight)) {
            ABLogUtil.LOGI("TimelineState",
                    "ignore moveToDate on empty timeline"
                            + ", view=" + getTimelineDebugName()
                            + ", input=" + startInterval + "(" + formatDebugTime(startInterval) + ")"
                            + ", limitTimestampLeft=" + limitTimestampLeft + "(" + formatDebugTime(limitTimestampLeft) + ")"
                            + ", limitTimestampRight=" + limitTimestampRight + "(" + formatDebugTime(limitTimestampRight) + ")",
                    false);
            return;
        }
        long previousInterval = currentInterval;
        currentInterval = startInterval;
        clampCurrentIntervalToTimelineLimit();
        if (isSeek || shouldInvalidateForPlaybackProgress(previousInterval, currentInterval)) {
            postInvalidateOnAnimation();
        }
        if (isSeek) {
            Seek();
        } else {
            // 中文注释：非 seek 的进度同步要推进水位，用于拦截之后回调过来的旧时间
            lastPlaybackProgressInterval = currentInterval;
        }
        lastCurrentTime = currentInterval;
    }

    /**
     * Redraws when the whole second changes (the indicator text) or when the centre moves a whole
     * pixel from the anchor. At 3333 ms/px, 200 ms of progress within one second usually redraws
     * nothing.
     */
    private boolean shouldInvalidateForPlaybackProgress(long previousInterval, long nextInterval) {
        if (previousInterval == nextInterval) {
            return false;
        }
        if (previousInterval / MILLIS_PER_SECOND != nextInterval / MILLIS_PER_SECOND) {
            return true;
        }
        if (pixelRenderAnchorInterval == Long.MIN_VALUE) {
            return true;
        }
        double millisecondPerPx = getMillisecondPerPx();
        if (millisecondPerPx <= 0d) {
            return true;
        }
        int previousPixel = (int) Math.round(getTimelineDirection() * (pixelRenderAnchorInterval - previousInterval) / millisecondPerPx);
        int nextPixel = (int) Math.round(getTimelineDirection() * (pixelRenderAnchorInterval - nextInterval) / millisecondPerPx);
        return previousPixel != nextPixel;
    }

    /**
     * Resets the anchor and the progress watermark, since a deliberate jump must not be filtered
     * as a backward step, then starts the threaded search.
     */
    public void setCurrentInterval(long currentInterval) {
        this.currentInterval = currentInterval;
        clampCurrentIntervalToTimelineLimit();
        resetPixelRenderAnchor();
        resetPlaybackProgressState();
        Seek();
        logTimelineState("setCurrentInterval");
    }

    /**
     * Same reset as setCurrentInterval, but no search is started, so no play request follows.
     */
    public void setCurrentIntervalNotSeek(long currentInterval) {
        this.currentInterval = currentInterval;
        clampCurrentIntervalToTimelineLimit();
        resetPixelRenderAnchor();
        resetPlaybackProgressState();
        logTimelineState("setCurrentIntervalNotSeek");
    }

    /**
     * Expects yyyyMMdd and appends "000000" to parse it as midnight.
     */
    public void setDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        try {
            setDate(formatterProject.parse(date + "000000").getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the limits from local midnight to midnight plus MILLIS_PER_DAY and puts the centre
     * at midnight. Later clamps and scroll ranges all use this day.
     */
    public void setDate(long date) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(date);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        long startInterval = startCalendar.getTimeInMillis();
        limitTimestampLeft = startInterval;
        limitTimestampRight = startInterval + MILLIS_PER_DAY;
        currentInterval = startInterval;
        lastCurrentTime = startInterval;
        resetPixelRenderAnchor();
        resetPlaybackProgressState();
        ABLogUtil.LOGI("setDate", "currentInterval:" + currentInterval, false);
        invalidate();
        if (listener != null) {
            listener.didMoveToDate(formatterProject.format(new Date(currentInterval)));
        }
        logTimelineState("setDate(long), input=" + date);
    }

    //设置时间轴录像片段
    public void setClips(List<LongVideoItemBean> clips) {
        // Uses one list for both playback and display, jumps near the end and starts playing.
        setClips(clips, true, true);
    }

    public void setClips(List<LongVideoItemBean> clips, boolean jumpToEnd, boolean startSelectedClip) {
        setClips(clips, clips, jumpToEnd, startSelectedClip);
    }

    /**
     * Selects the last recording. The centre goes to its start, or, when startSelectedClip and
     * jumpToEnd are both true, to 5 min before its end but not before its start: a 20 min clip
     * starts 15 min in, while a 3 min clip starts at 0. Whenever a clip exists and a play listener
     * is set, playback of it starts.
     */
    public void setClips(List<LongVideoItemBean> clips, List<LongVideoItemBean> displayClips, boolean jumpToEnd, boolean startSelectedClip) {
        this.longVideoCalstuff = clips == null ? Collections.emptyList() : clips;
        this.displayLongVideoCalstuff = displayClips == null ? Collections.emptyList() : displayClips;
        updateVideoFinishState();
        resetSearchState();

        // 中文注释：默认无选中片段
        int targetPosition = -1;
        if (!this.longVideoCalstuff.isEmpty()) {
            targetPosition = this.longVideoCalstuff.size() - 1;
            LongVideoItemBean lastItem = this.longVideoCalstuff.get(this.longVideoCalstuff.size() - 1);
            long clipStart = lastItem.getCreateDate();
            long clipEnd = clipStart + lastItem.getDuration() * MILLIS_PER_SECOND;
            // 定位到最后一个片段的开头；起播且需要跳到末尾时，定位到片段结束前5分钟
            if (!startSelectedClip) {
                currentInterval = clipStart;
            } else {
                currentInterval = jumpToEnd ? Math.max(clipStart, clipEnd - 5L * MILLIS_PER_MINUTE) : clipStart;
            }
            clampCurrentIntervalToTimelineLimit();
        }
        resetPixelRenderAnchor();
        resetPlaybackProgressState();
        refresh();

        if (targetPosition < 0) {
            ABLogUtil.LOGI("ABPlayTimeLineView", "setClips 无录像片段，未触发自动播放, clips=" + getListSize(clips) + ", events=" + getListSize(calstuff) + ", currentInterval=" + currentInterval, false);
        }

        startSelectedClipAfterSetClips(targetPosition);

        lastCurrentTime = currentInterval;
        logTimelineState("setClips, incoming=" + getListSize(clips) + ", selected=" + targetPosition);
    }

    /**
     * Replaces the event lists and clears only the event search state; no play request is made.
     */
    public void setEvents(List<LongVideoItemBean> events) {
        setEvents(events, events);
    }

    public void setEvents(List<LongVideoItemBean> events, List<LongVideoItemBean> displayEvents) {
        this.calstuff = events == null ? Collections.emptyList() : events;
        this.displayCalstuff = displayEvents == null ? Collections.emptyList() : displayEvents;
        updateVideoFinishState();
        resetEventSearchState();
        refresh();
        lastCurrentTime = currentInterval;
        logTimelineState("setEvents, incoming=" + getListSize(events));
    }

    /**
     * null turns the filter off. Any list, even an empty one, turns it on; unsupported types are
     * dropped, so an empty list shows human and pet events as unselected and hides all other
     * types.
     */
    public void setSelectedEventTypes(List<String> eventTypes) {
        selectedEventTypes.clear();
        eventFilterEnabled = eventTypes != null;
        if (eventTypes != null) {
            for (String eventType : eventTypes) {
                if (TextUtils.isEmpty(eventType)) {
                    continue;
                }
                String selectorEventType = getSelectorEventType(eventType);
                if (isFilterSupportedEvent(selectorEventType)) {
                    selectedEventTypes.add(selectorEventType);
                }
            }
        }
        refresh();
    }

    /**
     * A negative id turns the pet filter off; the name is only logged.
     */
    public void setSelectedPet(int petId, String petName) {
        selectedPetId = petId;
        selectedPetName = petName == null ? "" : petName;
        petFilterEnabled = petId >= 0;
        refresh();
    }

    /**
     * Values may be Bitmaps, used directly unless recycled, or Numbers, treated as drawable
     * resource ids. Entries with null or negative keys or other value types are ignored, and both
     * caches are cleared first.
     */
    public void setPetIconResources(Map<Integer, ?> petIconResources) {
        petIconResourceIds.clear();
        petIconBitmaps.clear();
        if (petIconResources != null) {
            for (Map.Entry<Integer, ?> entry : petIconResources.entrySet()) {
                if (entry.getKey() == null || entry.getKey() < 0 || entry.getValue() == null) {
                    continue;
                }
                if (entry.getValue() instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) entry.getValue();
                    if (!bitmap.isRecycled()) {
                        petIconBitmaps.put(entry.getKey(), bitmap);
                    }
                } else if (entry.getValue() instanceof Number) {
                    petIconResourceIds.put(entry.getKey(), ((Number) entry.getValue()).intValue());
                }
            }
        }
        refresh();
    }

    public void setPetIconBitmaps(Map<Integer, Bitmap> petIcons) {
        setPetIconResources(petIcons);
    }

    /**
     * Makes the recording list the active one before asking the listener to play, then reports
     * both positions.
     */
    private void startSelectedClipAfterSetClips(int targetPosition) {
        // 中文注释：setClips 成功后直接启动选中的片段
        if (longVideoPlayInterface != null && targetPosition >= 0 && targetPosition < longVideoCalstuff.size()) {
            // 中文注释：确保索引有效后启动播放，同时更新当前位置
            longVideoCurrentPosition = targetPosition;
            eventVideoCurrentPosition = -1;

            longVideoPlayInterface.startPlay(1, targetPosition, currentInterval);
            longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
        }
    }

    /**
     * Fallback for a day with events but no recordings: plays the last valid event starting 5 min
     * before its end, or at its start for shorter events. Returns false when recordings exist, no
     * listener is set, or no valid event is present.
     */
    public boolean startSelectedEventWhenNoClips() {
        if (longVideoPlayInterface == null) {
            return false;
        }
        if (longVideoCalstuff != null && !longVideoCalstuff.isEmpty()) {
            ABLogUtil.LOGI("ABPlayTimeLineView", "存在录像片段，事件兜底起播跳过, clips=" + getListSize(longVideoCalstuff), false);
            return false;
        }
        if (calstuff == null || calstuff.isEmpty()) {
            ABLogUtil.LOGI("ABPlayTimeLineView", "无录像片段且无事件，不自动播放, clips=" + getListSize(longVideoCalstuff) + ", events=" + getListSize(calstuff), false);
            return false;
        }
        int targetPosition = findLastValidClipPosition(calstuff);
        if (targetPosition < 0) {
            ABLogUtil.LOGI("ABPlayTimeLineView", "事件列表无有效数据，不自动播放, events=" + getListSize(calstuff), false);
            return false;
        }
        LongVideoItemBean targetEvent = calstuff.get(targetPosition);
        long eventStart = targetEvent.getCreateDate();
        long eventEnd = getClipEndTime(targetEvent);
        currentInterval = Math.max(eventStart, eventEnd - 5L * MILLIS_PER_MINUTE);
        clampCurrentIntervalToTimelineLimit();
        currentType = 0;
        eventVideoCurrentPosition = targetPosition;
        longVideoCurrentPosition = -1;
        lastCurrentTime = currentInterval;
        refresh();
        ABLogUtil.LOGI("ABPlayTimeLineView", "无录像片段，事件兜底起播 position=" + targetPosition + ", currentInterval=" + currentInterval + ", events=" + getListSize(calstuff), false);
        longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
        longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
        return true;
    }

    /**
     * Reports 0 when both lists are empty and 2 otherwise.
     */
    private void updateVideoFinishState() {
        if (longVideoPlayInterface == null) {
            return;
        }
        longVideoPlayInterface.videoFinishState(isTimelineDataEmpty()?0:2);
    }

    private boolean isTimelineDataEmpty() {
        boolean isEventsEmpty = calstuff == null || calstuff.isEmpty();
        boolean isLongVideoEmpty = longVideoCalstuff == null || longVideoCalstuff.isEmpty();
        return isEventsEmpty && isLongVideoEmpty;
    }

    /**
     * Replaces both lists, uses them for display too, resets every search position and starts the
     * threaded search for the current time.
     */
    public void setCalstuff(List<LongVideoItemBean> calstuff,
                                 List<LongVideoItemBean> longVideoCalstuff) {
        this.calstuff = calstuff == null ? Collections.emptyList() : calstuff;
        this.longVideoCalstuff = longVideoCalstuff == null ? Collections.emptyList() : longVideoCalstuff;
        this.displayCalstuff = this.calstuff;
        this.displayLongVideoCalstuff = this.longVideoCalstuff;
        if (this.calstuff.size() == 0 && this.longVideoCalstuff.size() == 0) {
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.videoFinishState(0);
            }
        } else {
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.videoFinishState(2);
            }
        }
        longVideoCurrentPosition = -1;
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0;
        leftOrRight = -1;
        refresh();
        Seek();
        lastCurrentTime = currentInterval;
    }

    /**
     * Same as the two-list version but first moves the centre to the given time, clamped to the
     * day.
     */
    public void setCalstuff(List<LongVideoItemBean> calstuff,
                                 List<LongVideoItemBean> longVideoCalstuff, long interval) {
        this.calstuff = calstuff == null ? Collections.emptyList() : calstuff;
        this.longVideoCalstuff = longVideoCalstuff == null ? Collections.emptyList() : longVideoCalstuff;
        this.displayCalstuff = this.calstuff;
        this.displayLongVideoCalstuff = this.longVideoCalstuff;
        this.currentInterval = interval;
        clampCurrentIntervalToTimelineLimit();

        if (this.calstuff.size() == 0 && this.longVideoCalstuff.size() == 0) {
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.videoFinishState(0);
            }
        } else {
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.videoFinishState(2);
            }
        }
        longVideoCurrentPosition = -1;
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0;
        leftOrRight = -1;
        refresh();
        Seek();
        lastCurrentTime = currentInterval;
    }

    //数据删除后更新时间轴数据
    public void afterDeleteDataStuff(List<LongVideoItemBean> calstuff,
                                          List<LongVideoItemBean> longVideoCalstuff) {
        // Seeks again only when some data remains, so an emptied day does not start a search.
        this.calstuff = calstuff == null ? Collections.emptyList() : calstuff;
        this.longVideoCalstuff = longVideoCalstuff == null ? Collections.emptyList() : longVideoCalstuff;
        this.displayCalstuff = this.calstuff;
        this.displayLongVideoCalstuff = this.longVideoCalstuff;

        // 中文注释：删除或刷新列表后旧搜索状态失效，统一复位
        resetSearchState();
        refresh();
        if (!this.calstuff.isEmpty() || !this.longVideoCalstuff.isEmpty()) {
            Seek();
        }
        lastCurrentTime = currentInterval;
        logTimelineState("afterDeleteDataStuff, events=" + getListSize(calstuff) + ", clips=" + getListSize(longVideoCalstuff));
    }

    /**
     * Clears all data and positions without any play or search request.
     */
    public void clearTimelineDataWithoutSeek() {
        calstuff = Collections.emptyList();
        longVideoCalstuff = Collections.emptyList();
        displayCalstuff = Collections.emptyList();
        displayLongVideoCalstuff = Collections.emptyList();
        resetSearchState();
        clampCurrentIntervalToTimelineLimit();
        refresh();
        lastCurrentTime = currentInterval;
        logTimelineState("clearTimelineDataWithoutSeek");
    }

    /**
     * Returns the recording that contains the time, else the current recording position when it is
     * still valid, else -1.
     */
    private int findCutClipPosition(long interval) {
        if (longVideoCalstuff == null || longVideoCalstuff.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < longVideoCalstuff.size(); i++) {
            LongVideoItemBean it = longVideoCalstuff.get(i);
            long clipStart = it.getCreateDate();
            long clipEnd = getClipEndTime(it);
            if (interval >= clipStart && interval <= clipEnd) {
                return i;
            }
        }
        if (longVideoCurrentPosition >= 0 && longVideoCurrentPosition < longVideoCalstuff.size()) {
            return longVideoCurrentPosition;
        }
        return -1;
    }

    //设置是否是下载视频状态，并初始化裁剪区间
    public void setDownloadVideo(boolean downloadVideo) {
        // Turning cut mode on again with a valid range keeps that range. Turning it on fresh
        // switches to the 5 min level and finds the recording at the centre. With at least 15 s on
        // both sides, a 30 s range is centred on the time: at 60 s into a 120 s clip it is 45-75
        // s. Nearer an edge, 20 s are taken from that edge: 5 s in gives 0-20 s, and 110 s in
        // gives 100-120 s. With no matching recording the range is cleared.
        if (downloadVideo && isDownloadVideo && startRecordTime > 0 && endRecordTime > startRecordTime) {
            syncCutHandlePosition();
            refresh();
            return;
        }
        isDownloadVideo = downloadVideo;
        isCheckAbnormal = false;
        maxCutDurationToastShown = false;
        if (longVideoCalstuff != null && !longVideoCalstuff.isEmpty() && downloadVideo) {
            changeType(SCALE_TYPE_5M);
            longVideoCurrentPosition = findCutClipPosition(currentInterval);
            if (longVideoCurrentPosition < 0 || longVideoCurrentPosition >= longVideoCalstuff.size()) {
                mIsDraggingLeft = false;
                mIsDraggingRight = false;
                mLeftHandleX = 0L;
                mRightHandleX = 0L;
                updateCutRecordTime(0L, 0L);
                currentCutClipStart = 0L;
                currentCutClipEnd = 0L;
                ABLogUtil.LOGI("TimelineCut", "init failed, currentInterval=" + currentInterval + ", clipCount=" + longVideoCalstuff.size(), false);
                refresh();
                return;
            }
            LongVideoItemBean mCurrentItem = longVideoCalstuff.get(longVideoCurrentPosition);
            if (mCurrentItem != null) {
                currentCutClipStart = mCurrentItem.getCreateDate();
                currentCutClipEnd = mCurrentItem.getCreateDate() + mCurrentItem.getDuration() * MILLIS_PER_SECOND;
                long clipDuration = currentCutClipEnd - currentCutClipStart;
                long maxReverseDuration = currentInterval - currentCutClipStart;
                long maxForwardDuration = currentCutClipEnd - currentInterval;
                long cutStart;
                long cutEnd;
                if (maxReverseDuration >= 15000L && maxForwardDuration >= 15000L) {
                    long targetDuration = Math.min(clipDuration, DEFAULT_CUT_DURATION_MS);
                    cutStart = currentInterval - targetDuration / 2;
                    cutEnd = cutStart + targetDuration;
                } else {
                    // 贴近片段左右边界时，从该边界起取裁剪区间，并受片段边界限制
                    long targetDuration = Math.min(clipDuration, EDGE_CUT_DURATION_MS);
                    if (maxReverseDuration < 15000L) {
                        cutStart = currentCutClipStart;
                        cutEnd = Math.min(currentCutClipEnd, cutStart + targetDuration);
                    } else {
                        cutEnd = currentCutClipEnd;
                        cutStart = Math.max(currentCutClipStart, cutEnd - targetDuration);
                    }
                }
                updateCutRecordTime(cutStart, cutEnd);
                ABLogUtil.LOGI("TimelineCut", "init success, position=" + longVideoCurrentPosition
                        + ", currentInterval=" + currentInterval
                        + ", clipStart=" + currentCutClipStart
                        + ", clipEnd=" + currentCutClipEnd
                        + ", cutStart=" + startRecordTime
                        + ", cutEnd=" + endRecordTime, false);
            }
        } else {
            mIsDraggingLeft = false;
            mIsDraggingRight = false;
            mLeftHandleX = 0L;
            mRightHandleX = 0L;
            updateCutRecordTime(0L, 0L);
            currentCutClipStart = 0L;
            currentCutClipEnd = 0L;
        }
        refresh();
    }

    /**
     * Binary search over a reversed copy, treated as ascending by start time; indices are mapped
     * back with size - 1 - i. On finish it records eventS, eventVideoStartTimeForNext and
     * inEventVideo, and reports neighbours through eventVideoLastAndNextState. Callers pass 0 and
     * size - 1 as bounds.
     */
    public int findIndext(List<LongVideoItemBean> datas, int start, int end, long currentTime) {
        List<LongVideoItemBean> arr = new ArrayList<>();
        arr.addAll(datas);
        ABLogUtil.LOGI("findIndext", "Event_currentTime=" + currentTime, false);
        Collections.reverse(arr);
        if (arr.size() == 0) return -1;
        // 反转后按时间升序二分查找
        while ((end - start) > 1) {
            ABLogUtil.LOGI("findIndext", "A*left=" + start + "right=" + end, false);
            int mid = (end - start) / 2 + start;
            if (arr.get(mid).getCreateDate() == currentTime) {
                int findPosition = (arr.size() - 1 - mid);
                eventS = Math.abs(calstuff.get(findPosition).getCreateDate() - currentInterval);
                eventVideoStartTimeForNext = calstuff.get(findPosition).getCreateDate();
                return findPosition;
            }

            if (arr.get(mid).getCreateDate() < currentTime)
                start = mid;
            else end = mid;

        }
        // 二分结束后在 start、end 两个候选中选择
        ABLogUtil.LOGI("findIndext", "B*left=" + start + "right=" + end, false);
        int findPosition;
        if (start == end) {
            if (end == arr.size() - 1) {
                if (arr.get(end).getCreateDate() >= currentTime && calstuff.size() > 1) {
                    long rightS = arr.get(end).getCreateDate() - currentTime;
                    findPosition = end - 1;
                    if (currentTime - arr.get(findPosition).getCreateDate() > rightS) {
                        findPosition = end;
                    }
                } else {
                    findPosition = end;
                }
            } else {
                long rightS = arr.get(end).getCreateDate() - currentTime;
                findPosition = end - 1;
                if (currentTime - arr.get(findPosition).getCreateDate() > rightS) {
                    findPosition = end;
                }
            }
        } else {
            long d1 = currentTime - arr.get(start).getCreateDate();
            long d2 = arr.get(end).getCreateDate() - currentTime;
            // A clip that contains the time wins. Otherwise the nearer of the two neighbours is
            // taken, measured to the start of each.
            if (arr.get(start).getCreateDate() <= currentTime && currentTime < arr.get(start).getCreateDate() + arr.get(start).getDuration() * MILLIS_PER_SECOND) {
                //左侧视频包含当前时间
                inEventVideo = true;
                findPosition = start;
            } else if (arr.get(end).getCreateDate() <= currentTime && currentTime < arr.get(end).getCreateDate() + (arr.get(end).getDuration() * MILLIS_PER_SECOND)) {
                //右侧视频包含当前时间
                inEventVideo = true;
                findPosition = end;
            } else {
                inEventVideo = false;
                if (d1 > d2) findPosition = end;
                else findPosition = start;
            }
        }
        longVideoPlayInterface.eventVideoLastAndNextState(findPosition, arr.size() - 1 - start, arr.size() - 1 - end, currentInterval);

        // During auto-advance with the time in no clip, the neighbour starting at or after the
        // time is taken instead of the nearer one.
        if (isAutoNext && !inEventVideo) {
            isAutoNext = false;
            if (arr.get(start).getCreateDate() >= currentTime) findPosition = start;
            else findPosition = end;
        }
        findPosition = (arr.size() - 1 - findPosition);
        eventS = Math.abs(calstuff.get(findPosition).getCreateDate() - currentInterval);
        eventVideoStartTimeForNext = calstuff.get(findPosition).getCreateDate();
        ABLogUtil.LOGI("findIndext", "C*left=" + start + "right=" + end + "findPosition=" + findPosition, false);
        return findPosition;
    }

    /**
     * Same search for recordings, with shortcuts for times before the first or after the last
     * clip. When the time falls between clips the later neighbour is chosen, and inLongVideo is
     * set only when a clip contains the time.
     */
    public int findLongVideoIndext(List<LongVideoItemBean> datas, int start, int end, long currentTime) {
        List<LongVideoItemBean> arr = new ArrayList<>();
        arr.addAll(datas);
        ABLogUtil.LOGI("findLIndext", "Long_currentTime=" + currentTime, false);
        Collections.reverse(arr);
        if (arr.size() == 0) return -1;
        //当前时间在第一个视频开始前
        if (currentTime <= arr.get(start).getCreateDate()) {
            int findPosition = (arr.size() - 1 - start);
            longS = Math.abs(longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval);
            longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
            ABLogUtil.LOGI("findLIndext", "C*left=" + start + "right=" + end + "findPosition=" + findPosition, false);
            return findPosition;
        }
        //当前时间在最后一个视频结束后
        if (currentTime >= arr.get(end).getCreateDate() + arr.get(end).getDuration() * MILLIS_PER_SECOND) {
            int findPosition = (arr.size() - 1 - end);
            longS = Math.abs(longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval);
            longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
            ABLogUtil.LOGI("findLIndext", "C*left=" + start + "right=" + end + "findPosition=" + findPosition, false);
            return findPosition;
        }

        //startTime < currentTime < endTime
        while ((end - start) > 1) {
            ABLogUtil.LOGI("findLIndext", "A*left=" + start + "right=" + end, false);
            int mid = (end - start) / 2 + start;
            if (arr.get(mid).getCreateDate() == currentTime) {
                int findPosition = (arr.size() - 1 - mid);
                longS = Math.abs(longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval);
                longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
                return findPosition;
            }
            if (arr.get(mid).getCreateDate() < currentTime)
                start = mid;
            else end = mid;

        }
        // 二分结束后在 start、end 两个候选中选择
        ABLogUtil.LOGI("findLIndext", "B*left=" + start + "right=" + end, false);
        int findPosition;
        if (start == end) {
            if (end == arr.size() - 1) {
                if (arr.get(end).getCreateDate() >= currentTime) {
                    findPosition = end - 1;
                    inLongVideo = true;
                } else {
                    inLongVideo = true;
                    findPosition = end;
                }
            } else {
                long rightS = arr.get(end).getCreateDate() - currentTime;
                findPosition = end - 1;
                if (currentTime - arr.get(findPosition).getCreateDate() > rightS) {
                    findPosition = end;
                }
            }
        } else {
            if (arr.get(start).getCreateDate() <= currentTime && currentTime < arr.get(start).getCreateDate() + arr.get(start).getDuration() * MILLIS_PER_SECOND) {
                inLongVideo = true;
                findPosition = start;
            } else if (arr.get(end).getCreateDate() <= currentTime && currentTime < arr.get(end).getCreateDate() + arr.get(end).getDuration() * MILLIS_PER_SECOND) {
                inLongVideo = true;
                findPosition = end;
            } else {
                findPosition = end;
            }
        }
        if (isAutoNext && !inLongVideo) {
            isAutoNext = false;
            if (arr.get(start).getCreateDate() >= currentTime) findPosition = start;
            else findPosition = end;
        }
        findPosition = (arr.size() - 1 - findPosition);
        longS = Math.abs(longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval);
        longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
        ABLogUtil.LOGI("findLIndext", "C*left=" + start + "right=" + end + "findPosition=" + findPosition, false);
        return findPosition;
    }

    /**
     * Starts a new search round. Resetting the old barrier makes any worker still waiting fail
     * with BrokenBarrierException, and the old workers are interrupted, so a stale round does not
     * reach CollectThread. The new two-party barrier runs CollectThread on the last worker to
     * arrive, which means play requests come from a worker thread.
     */
    public void Seek() {
        // 中文注释：先失效旧的同步屏障并中断上一轮查询线程
        if (barrier != null) {
            barrier.reset();
        }
        if (threadLongVideo != null) {
            threadLongVideo.interrupt();
        }
        if (threadEventVideo != null) {
            threadEventVideo.interrupt();
        }
        if (longVideoCalstuff.isEmpty() && calstuff.isEmpty()) {
            return;
        }

        ABLogUtil.LOGI("SeekFor", "currentInterval=" + currentInterval, false);
        // 中文注释：重新创建 CyclicBarrier，两个查询线程都完成后执行合并逻辑
        barrier = new CyclicBarrier(2, new CollectThread());
        threadLongVideo = new Thread(new LongVideoThread());

        threadEventVideo = new Thread(new EventVideoThread());
        threadLongVideo.start();
        threadEventVideo.start();
    }

    /**
     * Synchronous recording-only search; it reports the position without a play request.
     */
    public void SeekForLongVideo(long currentTime) {
        longVideoCurrentPosition = findLongVideoIndext(longVideoCalstuff, 0, longVideoCalstuff.size() - 1, currentTime);
        longVideoPlayInterface.onlySeekForLongVideo(longVideoCurrentPosition);
    }

    /**
     * Plays the clip at currentPosition + 1 in the same list from its start. Returns false at the
     * end of the list, for a negative position, or without a listener.
     */
    public boolean playNextChronologicalClip(int type, int currentPosition) {
        List<LongVideoItemBean> clips = type == 0 ? calstuff : longVideoCalstuff;
        if (clips == null || clips.isEmpty()) {
            return false;
        }
        int targetPosition = currentPosition + 1;
        if (currentPosition < 0 || targetPosition >= clips.size() || longVideoPlayInterface == null) {
            return false;
        }
        long targetInterval = clips.get(targetPosition).getCreateDate();
        currentInterval = targetInterval;
        clampCurrentIntervalToTimelineLimit();
        currentType = type;
        if (type == 0) {
            eventVideoCurrentPosition = targetPosition;
        } else {
            longVideoCurrentPosition = targetPosition;
        }
        refresh();
        longVideoPlayInterface.startPlay(type, targetPosition, this.currentInterval);
        longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
        lastCurrentTime = this.currentInterval;
        return true;
    }

    /**
     * Plays the recording containing the timestamp from that moment, or else the first recording
     * after it from its start. Returns false when every recording ends before the timestamp.
     */
    public boolean playCloudClipAtTimestamp(long timestamp) {
        if (longVideoCalstuff == null || longVideoCalstuff.isEmpty() || longVideoPlayInterface == null) {
            return false;
        }
        int targetPosition = -1;
        long targetInterval = timestamp;
        for (int i = 0; i < longVideoCalstuff.size(); i++) {
            LongVideoItemBean clip = longVideoCalstuff.get(i);
            long clipStart = clip.getCreateDate();
            long clipEnd = getClipEndTime(clip);
            // 中文注释：时点落在片段内直接取该时点；否则从之后第一个片段的开头起播
            if (timestamp >= clipStart && timestamp <= clipEnd) {
                targetPosition = i;
                targetInterval = timestamp;
                break;
            }
            if (clipStart > timestamp) {
                targetPosition = i;
                targetInterval = clipStart;
                break;
            }
        }
        if (targetPosition < 0) {
            return false;
        }
        currentInterval = targetInterval;
        clampCurrentIntervalToTimelineLimit();
        currentType = 1;
        longVideoCurrentPosition = targetPosition;
        refresh();
        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
        longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
        lastCurrentTime = currentInterval;
        return true;
    }

    /**
     * Auto-advance from list type (0 events, 1 recordings): that list's position is set to
     * position - 1, or 0. When the centre is already past the other list's current clip, that list
     * steps back one. Only the other list is then searched, with a one-party barrier, so
     * NextCollectThread runs as soon as that single worker arrives.
     */
    public void SeekForAutoNext(int type, int position) {
        isAutoNext = true;
        currentType = type;
        if (barrier != null) {
            barrier.reset();
        }
        if (threadLongVideo != null) {
            threadLongVideo.interrupt();
        }
        if (threadEventVideo != null) {
            threadEventVideo.interrupt();
        }
        if (longVideoCalstuff.isEmpty() && calstuff.isEmpty()) {
            return;
        }
        if (type == 0) {
            if (position == 0) {
                eventVideoCurrentPosition = 0;
            } else {
                eventVideoCurrentPosition = position - 1;
                if (eventVideoCurrentPosition == 0) isEventScaleToZero = true;
            }

            if (longVideoCalstuff.size() > 0 && longVideoCurrentPosition >= 0 && longVideoCurrentPosition < longVideoCalstuff.size()) {
                long timeSpan = currentInterval - (longVideoCalstuff.get(longVideoCurrentPosition).getCreateDate() + longVideoCalstuff.get(longVideoCurrentPosition).getDuration() * MILLIS_PER_SECOND);
                if (timeSpan >= 0 && longVideoCurrentPosition > 0) {
                    isNeedCorrectLong = true;
                    longVideoCurrentPosition = longVideoCurrentPosition - 1;
                    longVideoStartTimeForNext = longVideoCalstuff.get(longVideoCurrentPosition).getCreateDate();
                }
            }
            ABLogUtil.LOGI("SeekForAutoNext", "currentInterval=" + currentInterval, false);
            if (eventVideoCurrentPosition < 0 || eventVideoCurrentPosition >= calstuff.size()) {
                return;
            }
            eventVideoStartTimeForNext = calstuff.get(eventVideoCurrentPosition).getCreateDate();
            barrier = new CyclicBarrier(1, new NextCollectThread());
            threadLongVideo = new Thread(new LongVideoThread());
            threadLongVideo.start();
        } else if (type == 1) {
            if (position == 0) {
                longVideoCurrentPosition = 0;
            } else {
                longVideoCurrentPosition = position - 1;
                if (longVideoCurrentPosition == 0) isLongVideoScaleToZero = true;
            }

            if (calstuff.size() > 0 && eventVideoCurrentPosition >= 0 && eventVideoCurrentPosition < calstuff.size()) {
                long timeSpan = currentInterval - (calstuff.get(eventVideoCurrentPosition).getCreateDate() + calstuff.get(eventVideoCurrentPosition).getDuration() * MILLIS_PER_SECOND);
                if (timeSpan >= 0 && eventVideoCurrentPosition > 0) {
                    isNeedCorrectEvent = true;
                    eventVideoCurrentPosition = eventVideoCurrentPosition - 1;
                    eventVideoStartTimeForNext = calstuff.get(eventVideoCurrentPosition).getCreateDate();
                }
            }
            if (longVideoCurrentPosition < 0 || longVideoCurrentPosition >= longVideoCalstuff.size()) {
                return;
            }
            longVideoStartTimeForNext = longVideoCalstuff.get(longVideoCurrentPosition).getCreateDate();
            barrier = new CyclicBarrier(1, new NextCollectThread());
            threadEventVideo = new Thread(new EventVideoThread());
            threadEventVideo.start();
        }
    }

    /**
     * 两个线程请求数据
     */
    private class LongVideoThread implements Runnable {
        // The barrier of the round that created this worker; a later Seek replaces the field.
        private final CyclicBarrier threadBarrier = barrier;

        /**
         * Runs the recording search on a worker thread, writes longVideoCurrentPosition, then
         * waits at its own barrier. A newer round breaks or interrupts the wait, and the thread
         * ends without the collect action.
         */
        @Override
        public void run() {
            try {
                ABLogUtil.LOGI("CyclicBarrier", "leftOrRight=" + leftOrRight, false);
                ABLogUtil.LOGI("CyclicBarrier", "currentInterval=" + currentInterval, false);
                int l = longVideoCurrentPosition = findLongVideoIndext(longVideoCalstuff, 0, longVideoCalstuff.size() - 1, currentInterval);
                ABLogUtil.LOGI("CyclicBarrier", "LongVideoThread" + l, false);
                threadBarrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier", "LongVideoThread+BrokenBarrierException" + e.getMessage(), false);
            } catch (InterruptedException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier", "LongVideoThread+InterruptedException" + e.getMessage(), false);
            }
        }
    }

    /**
     * Event counterpart of LongVideoThread; its search writes eventVideoCurrentPosition before
     * waiting. Both workers capture the barrier field when they are constructed, so each round's
     * barrier must be assigned before its workers are created, as Seek does.
     */
    private class EventVideoThread implements Runnable {
        private final CyclicBarrier threadBarrier = barrier;

        @Override
        public void run() {
            try {
                int l = findIndext(calstuff, 0, calstuff.size() - 1, currentInterval);
                ABLogUtil.LOGI("CyclicBarrier", "EventVideoThread" + l, false);
                eventVideoCurrentPosition = l;
                threadBarrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier", "EventVideoThread+BrokenBarrierException" + e.getMessage(), false);
            } catch (InterruptedException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier", "EventVideoThread+InterruptedException" + e.getMessage(), false);
            }
        }
    }

    /**
     * Decides the next play after auto-advance, in this order. Coming from events into a recording
     * plays the recording. A position of 0 or -1 in the source list without a step-back correction
     * picks a list by the scale-to-zero flags. Otherwise the list whose next clip starts earlier
     * plays if it starts at or after the centre, else the other list plays.
     */
    private class NextCollectThread implements Runnable {

        @Override
        public void run() {
            if (currentType == 0 && inLongVideo) {
                //自动下一条from 事件视频 to 长视频
                inLongVideo = false;
                longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
            } else if ((eventVideoCurrentPosition == 0 || eventVideoCurrentPosition == -1) && !isNeedCorrectEvent && currentType == 0) {
                if (isEventScaleToZero) {
                    isEventScaleToZero = false;
                    longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                } else {
                    longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                }
            } else if ((longVideoCurrentPosition == 0 || longVideoCurrentPosition == -1) && !isNeedCorrectLong && currentType == 1) {
                if (isLongVideoScaleToZero) {
                    isLongVideoScaleToZero = false;
                    longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                } else {
                    longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                }
            } else {
                if (isNeedCorrectEvent || isNeedCorrectLong) {
                    isNeedCorrectEvent = false;
                    isNeedCorrectLong = false;
                }
                // With the recording's next start at 50000, the event's at 40000 and the centre at
                // 45000: the event starts earlier but before the centre, so the recording plays.
                if (longVideoStartTimeForNext > eventVideoStartTimeForNext) {
                    if (eventVideoStartTimeForNext >= currentInterval) {
                        longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                    } else {
                        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                    }

                } else {
                    if (longVideoStartTimeForNext >= currentInterval) {
                        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                    } else {
                        longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                    }
                }
            }
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
                longVideoPlayInterface.eventVideoLastAndNextState(eventVideoCurrentPosition, eventVideoCurrentPosition + 1, eventVideoCurrentPosition, currentInterval);
            }
        }
    }

    /**
     * 收集两个线程的数据，这两个线程都做完了，就会运行这里
     */
    private class CollectThread implements Runnable {
        /**
         * Runs once both searches finished. A containing event clip wins over a containing
         * recording. Next, a list with no valid position yields to the other. Otherwise the list
         * whose chosen clip starts nearer the centre plays, and a tie goes to the event.
         */
        @Override
        public void run() {
            ABLogUtil.LOGI("CyclicBarrier", "CollectThread start=" + false, false);
            if (inEventVideo) {
                ABLogUtil.LOGI("CyclicBarrier", "CollectThread + inEventVideo=" + inEventVideo, false);
                longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                inEventVideo = false;
            } else if (inLongVideo) {
                ABLogUtil.LOGI("CyclicBarrier", "CollectThread + inLongVideo=" + inLongVideo, false);
                longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                inLongVideo = false;
            } else {
                ABLogUtil.LOGI("CyclicBarrier", "CollectThread + inLongVideo=inEventVideo=" + false, false);
                ABLogUtil.LOGI("CyclicBarrier", "CollectThread + inLongVideo=inEventVideo=longVideoCurrentPosition=" + longVideoCurrentPosition + "eventVideoCurrentPosition=" + eventVideoCurrentPosition, false);
                if (eventVideoCurrentPosition < 0) {
                    longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                } else if (longVideoCurrentPosition < 0) {
                    longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                } else if (longS >= eventS) {
                    longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                } else {
                    longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                }
            }
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ABLogUtil.LOGI("ABPlayTimeLineView", "onDetachedFromWindow", false);
    }

    /**
     * Only blocks time changes from drags, flings, refreshNow and moveTodate; pinch zoom and the
     * zoom buttons still act.
     */
    public void setOnLock(boolean onLock) {
        this.onLock = onLock;
    }

    /**
     * Current centre time in epoch milliseconds.
     */
    public long getCurrentInterval() {
        return currentInterval;
    }

    /**
     * Cut range start; 0 while no range is set.
     */
    public long getStartRecordTime() {

        return startRecordTime;
    }

    public long getEndRecordTime() {

        return endRecordTime;
    }

    public boolean getDownloadVideoStatus() {

        return isDownloadVideo;
    }

    public float getPinchScaleSpeedFactor() {
        return pinchScaleSpeedFactor;
    }

    public void setListener(OnZFTimeLineListener listener) {
        this.listener = listener;
    }

    /**
     * Receives every play, position and state request this view makes. Several paths call it
     * without a null check, so it should be set before data or seeks arrive.
     */
    public void setVideoPlayListener(LongVideoPlayInterface listener) {
        this.longVideoPlayInterface = listener;
    }

    /**
     * Called with the centre time formatted as yyyyMMddHHmmss after setDate and moveTodate.
     */
    public interface OnZFTimeLineListener {
        void didMoveToDate(String tagDate);
    }

}
