package com.ixretro.abegal.main.widget.long_video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.long_video.LongVideoItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * All drawing happens in onDraw; the touch handlers and setters change fields and ask for a
 * redraw, while seeks hand playback decisions to worker threads.
 */
public class ABPlayFullTimeLineView extends View {

    /**
     * Public scale codes for changeType. Each one sets the tick step in onDraw, the label rhythm
     * and the milliseconds per pixel in milliscondsOfIntervalValue. Any value that no branch
     * matches falls into the one-second branches used for SCALE_TYPE_1M.
     */
    public static final int SCALE_TYPE_12H = 1;
    public static final int SCALE_TYPE_1H = 2;
    public static final int SCALE_TYPE_10M = 3;
    public static final int SCALE_TYPE_1M = 4;

    // 一小时的毫秒数
    private static int ONE_H = 3600 * 1000;

    /**
     * SCALE_TYPE_SMALL has the same value as SCALE_TYPE_1H. Scale 2 therefore takes the 1H branch
     * when onDraw picks perSpace, and the SMALL branch in every other chain: 6-minute steps, marks
     * every 30 minutes and labels every hour.
     */
    private final int SCALE_TYPE_BIG = 0;
    private final int SCALE_TYPE_SMALL = 2;


    /**
     * Holds the list type last passed to SeekForAutoNext (0 for events, 1 for clips), not a scale;
     * NextCollectThread reads it to choose its branch.
     */
    private int currentType = SCALE_TYPE_BIG;

    /**
     * init sets SCALE_TYPE_SMALL and changeType replaces it. milliscondsOfIntervalValue reads it
     * directly, so pixel-to-time conversions switch at once, even before the next draw.
     */
    private int scaleType;

    // 当前时间戳
    private long currentInterval;

    /**
     * Scroll bounds in epoch milliseconds, which setDate sets to local midnight and 24 hours
     * later. Both stay 0 until then, and the drag check in onTouchEvent only accepts times inside
     * them, so finger scrolling has no effect before setDate.
     */
    private long currentMin;

    private long currentMax;

    /**
     * Pixels between adjacent ticks. onDraw derives it from perSpace only while it is still 0, so
     * later scale changes keep the first pixel spacing and change only the time each pixel stands
     * for.
     */
    private int intervalValue; //缩放单位

    // 一秒的毫秒数
    private static int ONE_S = 1000;
    /**
     * Both formatters use the default time zone. formatterScale renders tick labels;
     * formatterProject parses and formats the 14-digit strings used by moveTodate, setDate and the
     * listener.
     */
    private SimpleDateFormat formatterScale;
    private SimpleDateFormat formatterProject;

    /**
     * Event clips, newest first. findIndext searches a reversed copy in ascending createDate order
     * and maps indexes back into this list. setEvents stores an empty list for null, but
     * setCalstuff stores whatever it is given.
     */
    List<LongVideoItemBean> calstuff;
    /**
     * Long-video clips in the same newest-first order. The clip search and setClips, which treats
     * index 0 as the newest clip, both rely on that order.
     */
    List<LongVideoItemBean> longVideoCalstuff;

    /**
     * When true, finger scrolling, refreshNow and moveTodate do nothing; handle drags and the
     * other setters still work.
     */
    private boolean onLock;

    /**
     * The minor-tick paint has a fully transparent colour, so only the medium and labelled ticks
     * drawn with paintScaleL are visible.
     */
    private Paint paintScaleS;
    private Paint paintScaleL;

    private Paint paintRed;
    private Paint paintGreen;
    private Paint paintOrange;
    private Paint paintOrange1;
    private Paint paintRed1;
    private Paint paintPurple;
    private Paint paintBlue;

    private Paint paintPoint;

    private Paint mEventAxisPaint;

    private Paint longVideoPaint;

    private Paint mLinePaint;
    private Paint mRedLinePaint;
    private Paint mAreaPaint;

    /**
     * Finger count. ACTION_DOWN sets it to 1, extra pointers add or remove one, and ACTION_UP
     * resets it to 0 unless a handle was being dragged. Scrolling needs exactly 1, and refreshNow
     * and moveTodate are skipped while it is not 0.
     */
    private int point = 0;
    /**
     * X of the last accepted scroll step. It moves only when the new time stays in range, so after
     * a rejected step the next delta is still measured from this point.
     */
    private float moveStartX = 0;
    private float scaleValue = 0;

    private OnZFTimeLineListener listener;

    private LongVideoPlayInterface longVideoPlayInterface;

    /**
     * Workers started by Seek and SeekForAutoNext; each new seek interrupts the previous pair
     * before replacing them.
     */
    Thread threadLongVideo;
    Thread threadEventVideo;
    /**
     * Replaced on every seek. Seek makes a two-party barrier with CollectThread as its action;
     * SeekForAutoNext makes a one-party barrier with NextCollectThread. The worker that trips the
     * barrier runs the action, so startPlay is called from that worker rather than the UI thread.
     */
    private CyclicBarrier barrier;
    /**
     * Set by SeekForAutoNext when the other list's current entry has already ended at the centre
     * time and its index was stepped to a later entry; NextCollectThread clears both once it has
     * used them.
     */
    private boolean isNeedCorrectLong = false;
    private boolean isNeedCorrectEvent = false;
    /**
     * Set by SeekForAutoNext when a step reaches index 0, the newest entry; NextCollectThread then
     * plays that list and clears the flag.
     */
    private boolean isEventScaleToZero = false;
    private boolean isLongVideoScaleToZero = false;
    /**
     * Current indexes into longVideoCalstuff and calstuff in list order, with -1 meaning none. The
     * worker threads write them, and the collector threads pass them to startPlay and
     * filtratePosition.
     */
    private int longVideoCurrentPosition = -1;
    private int eventVideoCurrentPosition = -1;

    private long lastCurrentTime = 0;
    private int leftOrRight = -1;
    /**
     * The searches set these when currentInterval falls inside an entry's span. The collector
     * threads prefer such an entry, and each flag is cleared only by the branch that uses it.
     */
    private boolean inLongVideo = false;
    private boolean inEventVideo = false;
    /**
     * Distance in milliseconds from the chosen entry's start to currentInterval, written by each
     * search; CollectThread plays the event when longS >= eventS.
     */
    private int eventS = 0;
    private int longS = 0;
    /**
     * Start time of the entry each search picked; NextCollectThread compares the two with each
     * other and with currentInterval.
     */
    private long longVideoStartTimeForNext = 0;
    private long eventVideoStartTimeForNext = 0;
    private int mDensityDpi = 1;
    /**
     * In download mode onDraw shows the selection and handles, and ACTION_DOWN hit-tests the
     * handles.
     */
    private boolean isDownloadVideo;

    private Bitmap bitmapPointer,
            bitmapMotion,
            bitmapFire,
            bitmapPet,
            bitmapFalldown,
            bitmapCall,
            bitmapFence,
            bitmapLiveView,
            bitmapRadar,
            bitmapLeft,bitmapRight,
            bitmapRedLeft,bitmapRedRight;

    /**
     * Set by SeekForAutoNext. A search that ends its walk outside any entry switches its answer to
     * the next later entry and clears the flag, so only the first such search is affected.
     */
    private boolean isAutoNext = false;

    /**
     * Each constructor runs init, so views created in code and views inflated from layout start in
     * the same state.
     */
    public ABPlayFullTimeLineView(Context context) {
        super(context);
        init();
    }

    public ABPlayFullTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ABPlayFullTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creates an initial barrier so that Seek can always reset one, decodes the icon and handle
     * bitmaps once, sets scale 2, and snaps the centre to the current second. mDensityDpi is read
     * before the paints are built, so every dip2px size uses the real density.
     */
    private void init() {
        barrier = new CyclicBarrier(2, new CollectThread());
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        bitmapPointer = BitmapFactory.decodeResource(getResources(), R.drawable.ic_zhizhen, null);
        bitmapMotion = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_people, null);
        bitmapFire = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_fire, null);
        bitmapPet = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_pet, null);
        bitmapFalldown = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_falldown, null);
        bitmapCall = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_call, null);
        bitmapFence = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_fence, null);
        bitmapLiveView = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_live, null);
        bitmapRadar = BitmapFactory.decodeResource(getResources(), R.drawable.ic_vedio_change, null);
        bitmapLeft = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_video_left, null);
        bitmapRight = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_video_right, null);
        bitmapRedLeft = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_red_left, null);
        bitmapRedRight = BitmapFactory.decodeResource(getResources(), R.drawable.ic_download_red_right, null);

        scaleType = SCALE_TYPE_SMALL;
        // Zero makes the first onDraw compute the tick spacing from perSpace.
        intervalValue = 0;
        setAlpha(1f);
        setBackgroundColor(Color.parseColor("#99000000"));
        timeNow();
        onLock = false;
        formatterScale = new SimpleDateFormat("HH:mm");
        formatterProject = new SimpleDateFormat("yyyyMMddHHmmss");
        paintScaleS = new Paint();
        paintScaleS.setColor(Color.parseColor("#00000000"));
        paintScaleS.setTextSize(intDip2px(10));
        paintScaleS.setTextAlign(Paint.Align.CENTER);
        paintScaleS.setStrokeWidth(dip2px(1.6f));

        paintScaleL = new Paint();
        paintScaleL.setColor(Color.parseColor("#99ffffff"));
        paintScaleL.setTextSize(intDip2px(14));
        paintScaleL.setTextAlign(Paint.Align.CENTER);
        paintScaleL.setStrokeWidth(dip2px(1.6f));

        paintGreen = new Paint();
        paintGreen.setColor(Color.parseColor("#83CD32"));
        paintGreen.setAntiAlias(true);

        paintRed1 = new Paint();
        paintRed1.setColor(Color.parseColor("#FE562E"));
        paintRed1.setAntiAlias(true);

        paintOrange = new Paint();
        paintOrange.setColor(Color.parseColor("#FE891B"));
        paintOrange.setAntiAlias(true);

        paintOrange1 = new Paint();
        paintOrange1.setColor(Color.parseColor("#FEA837"));
        paintOrange1.setAntiAlias(true);

        paintPurple = new Paint();
        paintPurple.setColor(Color.parseColor("#8535FE"));
        paintPurple.setAntiAlias(true);

        paintBlue = new Paint();
        paintBlue.setColor(Color.parseColor("#778FFE"));
        paintBlue.setAntiAlias(true);

        paintRed = new Paint();
        paintRed.setColor(Color.parseColor("#FF2543"));
        paintRed.setAntiAlias(true);


        paintPoint = new Paint();
        paintPoint.setTextAlign(Paint.Align.CENTER);

        mEventAxisPaint = new Paint();
        mEventAxisPaint.setAntiAlias(true);
        mEventAxisPaint.setStrokeWidth(dip2px(25));
        mEventAxisPaint.setColor(Color.parseColor("#00000000"));

        longVideoPaint = new Paint();
        longVideoPaint.setAntiAlias(true);
        longVideoPaint.setStrokeWidth(dip2px(28));
        longVideoPaint.setColor(Color.parseColor("#4dffffff"));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(dip2px(8));
        mLinePaint.setColor(Color.parseColor("#B7C4FF"));

        mRedLinePaint = new Paint();
        mRedLinePaint.setAntiAlias(true);
        mRedLinePaint.setStrokeWidth(dip2px(8));
        mRedLinePaint.setColor(Color.parseColor("#FF0026"));

        mAreaPaint = new Paint();
        mAreaPaint.setColor(Color.parseColor("#73FFFFFF"));
    }

    /**
     * Screen x of the selection edges in download mode. setDownloadVideo places them around the
     * centre and handle drags move them. onDraw puts the left bitmap just left of mLeftHandleX and
     * the right bitmap just right of mRightHandleX.
     */
    private long mLeftHandleX; // 左侧滑块X坐标
    private long mRightHandleX; // 右侧滑块X坐标
    /**
     * Set by the hit tests on ACTION_DOWN and cleared on ACTION_UP. While either is set,
     * ACTION_MOVE moves a handle instead of scrolling.
     */
    private boolean mIsDraggingLeft; // 是否拖动左侧滑块
    private boolean mIsDraggingRight; // 是否拖动右侧滑块

    /**
     * Uses the platform dp conversion; touch distances use this method, while drawing sizes use
     * dip2px.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * The hit area is a square of half-side radius around the handle's x and the view's vertical
     * middle, not the bitmap's box. onTouchEvent passes 32 dp, so at 3 px per dp a touch within 96
     * px in both directions counts.
     */
    private boolean isInLeftHandle(float x, float y, float radius) {
        return Math.abs(x - mLeftHandleX) < radius &&
                Math.abs(y - (getHeight() / 2f)) < radius;
    }

    private boolean isInRightHandle(float x, float y, float radius) {
        return Math.abs(x - mRightHandleX) < radius &&
                Math.abs(y - (getHeight() / 2f)) < radius;
    }

    /**
     * Drops the milliseconds so the centre sits on a whole second: a reading ending in 12,345 ms
     * becomes one ending in 12,000.
     */
    private void timeNow() {
        currentInterval = System.currentTimeMillis();
        currentInterval = currentInterval - currentInterval % 1000;
        ABLogUtil.LOGI("currentInterval", "currentInterval=" + currentInterval, false);
    }

    /**
     * Computes densityDpi / 160 pixels per dp; at 480 dpi, 8 dp gives 24.0 px.
     */
    private float dip2px(float dpValue) {
        float scale = mDensityDpi / 160f;
        return dpValue * scale;
    }

    /**
     * Adds 0.6 before truncating, so fractions of 0.4 or more round up. At 2.625 px per dp, 12 dp
     * is 31.5 and becomes 32, while 10 dp is 26.25 and becomes 26.
     */
    private int intDip2px(float dpValue) {
        float scale = dip2px(dpValue);
        return (int) (scale + 0.6);
    }

    /**
     * Draws in this order: clip bars, event marks over them, ticks and labels, then the download
     * selection on top. Every x is (time - min) / milliscondsOfIntervalValue(), where min is the
     * time at x = 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick spacing in dp for each scale; it is only used below, while intervalValue is still
        // 0.
        if (scaleType == SCALE_TYPE_BIG) {
            perSpace = 6;
        } else if (scaleType == SCALE_TYPE_12H) {
            perSpace = 6;
        } else if (scaleType == SCALE_TYPE_1H) {
            perSpace = 8;
        } else if (scaleType == SCALE_TYPE_10M) {
            perSpace = 12;
        } else {
            perSpace = 8;
        }

        if (intervalValue == 0) {
            intervalValue = intDip2px(perSpace);
        }
        // half is the centre column; min and max are the times at the left and right edges. A
        // 1,080-px view at 15,000 ms per px gives half 540, so each edge lies 8,100,000 ms (2 h 15
        // min) from currentInterval.
        long half = getWidth() / 2;
        long min = currentInterval - milliscondsOfIntervalValue() * half;
        long max = currentInterval + milliscondsOfIntervalValue() * half;
        long firstTime;
        long firstPos;
        // firstTime rounds min up to the first boundary of the scale's step (6 minutes, 20
        // minutes, 1 minute or 1 second), and firstPos is its x. If min is 1 minute past a
        // 6-minute boundary, firstTime is 5 minutes later and firstPos is 300,000 / 15,000 = 20
        // px. A min that sits exactly on a boundary moves to the next one.
        if (scaleType == SCALE_TYPE_BIG) {
            //the first point
            firstTime = ((min / (6 * 60 * 1000)) + 1) * (6 * 60 * 1000);
            firstPos = (firstTime - min) / milliscondsOfIntervalValue();
        } else if (scaleType == SCALE_TYPE_12H) {
            //the first point set every 20 minutes
            firstTime = ((min / (20 * 60 * 1000)) + 1) * (20 * 60 * 1000);
            firstPos = (firstTime - min) / milliscondsOfIntervalValue();
        } else if (scaleType == SCALE_TYPE_SMALL) {
            //the first point set every 6 minutes
            firstTime = ((min / (6 * 60 * 1000)) + 1) * (6 * 60 * 1000);
            firstPos = (firstTime - min) / milliscondsOfIntervalValue();
        } else if (scaleType == SCALE_TYPE_10M) {
            //the first point set every min
            firstTime = ((min / (1 * 60 * 1000)) + 1) * (1 * 60 * 1000);
            firstPos = (firstTime - min) / milliscondsOfIntervalValue();
        } else {
            //the first point set every sec
            firstTime = ((min / (1 * ONE_S)) + 1) * (1 * ONE_S);
            firstPos = (firstTime - min) / milliscondsOfIntervalValue();
        }

        // 绘制圆角矩形
        RectF rect = new RectF();
        // Each clip is a 28-dp stroke centred at 72 dp, filling the band from 58 to 86 dp, which
        // is the same band the event rectangles use.
        if (longVideoCalstuff != null) {
            for (int calI = 0; calI < longVideoCalstuff.size(); calI++) {
                //打点
                LongVideoItemBean fileDataBean = longVideoCalstuff.get(calI);
                long calTime_start = fileDataBean.getCreateDate();
                // Durations are in seconds and are multiplied by 1000 to get milliseconds.
                long calTime_end = fileDataBean.getCreateDate() + fileDataBean.getDuration() * 1000;

                // A clip is drawn when its start or end lies strictly inside the visible span, or
                // when it covers the whole span. A clip whose start or end sits exactly on an
                // edge, with the other end outside, fails all three tests.
                if (calTime_start > min && calTime_start < max
                        || calTime_end > min && calTime_end < max
                        || calTime_start < min && calTime_end > max) {
                    long pos_start_x = (calTime_start - min) / milliscondsOfIntervalValue();
                    long pos_end_x = (calTime_end - min) / milliscondsOfIntervalValue();
                    canvas.drawLine(pos_start_x, dip2px(72), pos_end_x, dip2px(72), longVideoPaint);
                }
            }
        }

        if (calstuff != null) {

            // Start of the previous entry in list order; because the list is newest first, that is
            // the next later event. It starts at 0, so the first entry's gap is negative and that
            // entry keeps its own end.
            long calTime_start_last = 0;
            for (int calI = 0; calI < calstuff.size(); calI++) {
                //打点
                LongVideoItemBean fileDataBean = calstuff.get(calI);
                long calTime_start = fileDataBean.getCreateDate();
                long calTime_end = fileDataBean.getCreateDate() + fileDataBean.getDuration() * 1000;
                // If this event ends 20 s before the later one starts, gap is 20,000 and its mark
                // reaches that start. At 31 s or more, or when the two overlap (gap <= 0), the
                // mark keeps its own end.
                long gap = calTime_start_last - calTime_end;
                // an event starting within 30s after this one ends stretches this mark up to its start
                if (gap > 0 && gap <= (30 * 1000)) {
                    calTime_end = calTime_start_last;
                }

                if (calTime_start > min && calTime_start < max
                        || calTime_end > min && calTime_end < max
                        || calTime_start < min && calTime_end > max) {
                    long pos_start_x = (calTime_start - min) / milliscondsOfIntervalValue();
                    long pos_end_x = (calTime_end - min) / milliscondsOfIntervalValue();

                    // Colours by event type. Exact codes are tested before substring rules, so
                    // "1005", "1008" and "1004" get their own colours before the "5" and "0"
                    // substring tests. Types that contain "2" or equal "1001" take the outer else.
                    // A type that matches no inner branch draws nothing.
                    if (fileDataBean.getEventType().equals("6")) {
                        // The 2-px inset leaves a gap at the mark's left end; the mark spans 58 to
                        // 86 dp vertically.
                        rect.left = pos_start_x + 2;
                        rect.top = dip2px(58);
                        rect.right = pos_end_x;
                        rect.bottom = dip2px(58) + dip2px(28);
                        canvas.drawRoundRect(rect, 0f, 0f, paintGreen);

                    } else if (fileDataBean.getEventType().equals("1006")) {
                        // no mark is drawn for this event type

                    } else if (!fileDataBean.getEventType().contains("2")
                            && !fileDataBean.getEventType().equals("1001")) {
                        if (fileDataBean.getEventType().equals("1005")) {
                            rect.left = pos_start_x + 2;
                            rect.top = dip2px(58);
                            rect.right = pos_end_x;
                            rect.bottom = dip2px(58) + dip2px(28);
                            canvas.drawRoundRect(rect, 0f, 0f, paintOrange);

                        } else if (fileDataBean.getEventType().equals("1008")) {
                            rect.left = pos_start_x + 2;
                            rect.top = dip2px(58);
                            rect.right = pos_end_x;
                            rect.bottom = dip2px(58) + dip2px(28);
                            canvas.drawRoundRect(rect, 0f, 0f, paintOrange1);

                        } else if (fileDataBean.getEventType().equals("1004")) {
                            rect.left = pos_start_x + 2;
                            rect.top = dip2px(58);
                            rect.right = pos_end_x;
                            rect.bottom = dip2px(58) + dip2px(28);
                            canvas.drawRoundRect(rect, 0f, 0f, paintRed1);

                        } else if (fileDataBean.getEventType().contains("30")) {
                            rect.left = pos_start_x + 2;
                            rect.top = dip2px(58);
                            rect.right = pos_end_x;
                            rect.bottom = dip2px(58) + dip2px(28);
                            canvas.drawRoundRect(rect, 0f, 0f, paintRed);

                        } else if (fileDataBean.getEventType().contains("5")) {
                            // Types containing "5", other than "1005", are drawn in the clip-bar
                            // style instead of as a rectangle.
                            canvas.drawLine(pos_start_x, dip2px(72), pos_end_x, dip2px(72), longVideoPaint);

                        } else if (fileDataBean.getEventType().contains("0")
                                || fileDataBean.getEventType().equals("1000")) {
                            rect.left = pos_start_x + 2;
                            rect.top = dip2px(58);
                            rect.right = pos_end_x;
                            rect.bottom = dip2px(58) + dip2px(28);
                            canvas.drawRoundRect(rect, 0f, 0f, paintPurple);

                        } else if (fileDataBean.getEventType().contains("8")
                                || fileDataBean.getEventType().equals("1002")
                                || fileDataBean.getEventType().equals("1003")) {
                            rect.left = pos_start_x + 2;
                            rect.top = dip2px(58);
                            rect.right = pos_end_x;
                            rect.bottom = dip2px(58) + dip2px(28);
                            canvas.drawRoundRect(rect, 0f, 0f, paintRed1);

                        }
                    } else {
                        // Reached by types that contain "2" or equal "1001".
                        rect.left = pos_start_x + 2;
                        rect.top = dip2px(58);
                        rect.right = pos_end_x;
                        rect.bottom = dip2px(58) + dip2px(28);
                        canvas.drawRoundRect(rect, 0f, 0f, paintRed1);
                    }
                }
                calTime_start_last = calTime_start;
            }
        }

        // Walks the ticks left to right from firstTime, adding one step of time and intervalValue
        // pixels each pass, until x leaves the view.
        long i = firstTime;
        long pos = firstPos;
        while (pos >= 0 && pos <= getWidth()) {
            // draw the scale ticks and time labels

            long perSpace_tem;
            long perSpace_S;
            long perSpace_L;


            // perSpace_L is the time per tick, perSpace_S the spacing of medium marks and
            // perSpace_tem the spacing of labelled marks. Scale 2 steps 6 minutes, marks every 30
            // and labels every 60. Scale 3 steps 1 minute and marks and labels every 10. The
            // default steps 1 s, marks every 10 s and labels every minute.
            if (scaleType == SCALE_TYPE_BIG) {
                perSpace_tem = 5 * 60 * 1000;
                perSpace_S = 5 * 60 * 1000;
                perSpace_L = 6 * 60 * 1000;

            } else if (scaleType == SCALE_TYPE_12H) {
                perSpace_tem = 12 * 60 * 60 * 1000;
                perSpace_S = 2 * 60 * 60 * 1000;
                perSpace_L = 20 * 60 * 1000;

            } else if (scaleType == SCALE_TYPE_SMALL) {
                perSpace_tem = 60 * 60 * 1000;
                perSpace_S = 30 * 60 * 1000;
                perSpace_L = 6 * 60 * 1000;
            } else if (scaleType == SCALE_TYPE_10M) {
                perSpace_tem = 10 * 60 * 1000;
                perSpace_S = 10 * 60 * 1000;
                perSpace_L = 1 * 60 * 1000;
            } else {
                perSpace_tem = 1 * 60 * ONE_S;
                perSpace_S = 10 * ONE_S;
                perSpace_L = 1 * ONE_S;
            }

            long perTimeS = perSpace_S;
            long perTimeL = perSpace_L;
            long tem = i % perSpace_tem;
            // Only the 12-hour scale adds the default zone's raw offset, so its labels fall on
            // 12-hour boundaries of local standard time; the other scales test the remainder of
            // the epoch value.
            if (scaleType == SCALE_TYPE_12H) {
                tem = (i + TimeZone.getDefault().getRawOffset()) % perSpace_tem;
            }
            long S = i % perTimeS;
            // A labelled tick runs from 35 to 58 dp, with its HH:mm text at 25 dp. A medium tick
            // stops at 50 dp, and all other ticks use the transparent paint.
            if (tem == 0 || S == 0) {
                if (tem == 0) {
                    canvas.drawLine(pos, dip2px(35), pos, dip2px(58), paintScaleL);
                    canvas.drawText(formatterScale.format(Long.valueOf(i)), pos, dip2px(25), paintScaleL);
                } else {
                    canvas.drawLine(pos, dip2px(35), pos, dip2px(50), paintScaleL);
                }
            } else {
                canvas.drawLine(pos, dip2px(35), pos, dip2px(50), paintScaleS);
            }
            pos += intervalValue;
            // With 15,000 ms per px and 24 px per tick, both i and pos advance by 6 minutes per
            // pass.
            i += perTimeL;
        }
        canvas.drawLine(0, dip2px(72), half * 2, dip2px(72), mEventAxisPaint);

        // 绘制滑块和选中区域
        if (isDownloadVideo && !isCheckAbnormal) {
            canvas.drawRect(mLeftHandleX, dip2px(45), mRightHandleX, dip2px(45) + bitmapLeft.getHeight(), mAreaPaint);
            canvas.drawLine(mLeftHandleX, dip2px(49), mRightHandleX, dip2px(49), mLinePaint);
            canvas.drawLine(mLeftHandleX, dip2px(49) + bitmapLeft.getHeight() - dip2px(8), mRightHandleX, dip2px(49) + bitmapLeft.getHeight() - dip2px(8), mLinePaint);
            canvas.drawBitmap(bitmapLeft, mLeftHandleX - bitmapLeft.getWidth(), dip2px(45), paintPoint);
            canvas.drawBitmap(bitmapRight, mRightHandleX, dip2px(45), paintPoint);
        } else if (isDownloadVideo) {
            canvas.drawRect(mLeftHandleX, dip2px(45), mRightHandleX, dip2px(45) + bitmapLeft.getHeight(), mAreaPaint);
            canvas.drawLine(mLeftHandleX, dip2px(49), mRightHandleX, dip2px(49), mRedLinePaint);
            canvas.drawLine(mLeftHandleX, dip2px(49) + bitmapRedLeft.getHeight() - dip2px(8), mRightHandleX, dip2px(49) + bitmapRedLeft.getHeight() - dip2px(8), mRedLinePaint);
            canvas.drawBitmap(bitmapRedLeft, mLeftHandleX - bitmapRedLeft.getWidth(), dip2px(45), paintPoint);
            canvas.drawBitmap(bitmapRedRight, mRightHandleX, dip2px(45), paintPoint);
        }


    }

    /**
     * Always consumes the event. One finger scrolls the timeline, and in download mode a touch
     * near a handle drags that handle instead; lifting after a scroll starts a seek.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final float touchX = event.getX();
        final float touchY = event.getY();
        final long centerX = getWidth() / 2;
        // The hit radius is 32 dp converted to pixels, the half-size of the square around each
        // handle.
        final float handleRadius = dpToPx(16) * 2;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                point = 1;
                moveStartX = event.getX();
                // Handles are only hit-tested when the current clip index is valid. startInterval
                // and endInterval then become that clip's bounds, which the handle drags check
                // against.
                if (isDownloadVideo) {
                    if (!longVideoCalstuff.isEmpty() && longVideoCurrentPosition >= 0 && longVideoCurrentPosition < longVideoCalstuff.size()) {
                        mIsDraggingLeft = isInLeftHandle(touchX, touchY, handleRadius);
                        mIsDraggingRight = isInRightHandle(touchX, touchY, handleRadius);
                        xLast = event.getX();
                        LongVideoItemBean fileDataBean = longVideoCalstuff.get(longVideoCurrentPosition);
                        if (fileDataBean != null) {
                            startInterval = fileDataBean.getCreateDate();
                            endInterval = fileDataBean.getCreateDate() + fileDataBean.getDuration() * 1000;
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Selection times come from the handle positions before this move, with the centre
                // column standing for currentInterval. With the centre at 540, the left handle at
                // 300 and 41 ms per px, the start is currentInterval - 9,840 ms.
                startRecordTime = currentInterval - (centerX - mLeftHandleX) * milliscondsOfIntervalValue();
                endRecordTime = currentInterval + (mRightHandleX - centerX) * milliscondsOfIntervalValue();
                boolean isTrueTime = false;
                // isTrueTime holds while the selection is shorter than 60 s.
                if (endRecordTime - startRecordTime < 60 * ONE_S) {
                    isTrueTime = true;
                }
                final float moveUpdateX = event.getX();
                // While the span is under 60 s, starts at or after the clip start, and the finger
                // has moved, the left handle follows the finger. Once the span is 6 s or less, a
                // rightward move is refused and isCheckAbnormal is set. Otherwise only rightward
                // moves, which shorten the span, are taken. The handle always stays at least 20 dp
                // left of the right one.
                if (mIsDraggingLeft) {
                    if (isTrueTime && startRecordTime >= startInterval && xLast != moveUpdateX) {
                        if (endRecordTime - startRecordTime > 6 * ONE_S) {
                            isCheckAbnormal = false;
                            xLast = moveUpdateX;
                            mLeftHandleX = (long) Math.max(0, Math.min(touchX, mRightHandleX - dpToPx(20)));
                        } else {
                            if (moveUpdateX > xLast) {
                                isCheckAbnormal = true;
                            } else {
                                isCheckAbnormal = false;
                                xLast = moveUpdateX;
                                mLeftHandleX = (long) Math.max(0, Math.min(touchX, mRightHandleX - dpToPx(20)));
                            }
                        }
                    } else {
                        if (moveUpdateX > xLast) {
                            isCheckAbnormal = false;
                            xLast = moveUpdateX;
                            mLeftHandleX = (long) Math.max(0, Math.min(touchX, mRightHandleX - dpToPx(20)));
                        }
                    }
                    // A floor of 50 px from the left edge, applied after the clamp to 0.
                    if (mLeftHandleX < 50) {
                        mLeftHandleX = 50;
                    }
                    invalidate();
                } else if (mIsDraggingRight) {
                    if (isTrueTime && endRecordTime <= endInterval && xLast != moveUpdateX) {
                        if (endRecordTime - startRecordTime > 6 * ONE_S) {
                            isCheckAbnormal = false;
                            xLast = moveUpdateX;
                            mRightHandleX = (long) Math.min(getWidth(), Math.max(touchX, mLeftHandleX + dpToPx(20)));
                        } else {
                            if (moveUpdateX < xLast) {
                                isCheckAbnormal = true;
                            } else {
                                isCheckAbnormal = false;
                                xLast = moveUpdateX;
                                mRightHandleX = (long) Math.min(getWidth(), Math.max(touchX, mLeftHandleX + dpToPx(20)));
                            }
                        }
                    } else {
                        if (moveUpdateX < xLast) {
                            xLast = moveUpdateX;
                            isCheckAbnormal = false;
                            mRightHandleX = (long) Math.min(getWidth(), Math.max(touchX, mLeftHandleX + dpToPx(20)));
                        }
                    }
                    if (mRightHandleX > getWidth() - 50) {
                        mRightHandleX = getWidth() - 50;
                    }
                    invalidate();
                } else {
                    // A plain scroll. While locked, the move is swallowed without a redraw.
                    if (onLock) {
                        return true;
                    }
                    // Only a single finger scrolls, and the player is paused on every move step.
                    if (point == 1) {
                        if (longVideoPlayInterface != null) {
                            longVideoPlayInterface.pause();
                        }
                        // Dragging right moves to earlier times: the new time is currentInterval -
                        // msPerPx * dx. At 15,000 ms per px, a 10-px rightward move goes back
                        // 150,000 ms. The step is kept only if the result stays within
                        // [getCurrentMin(), getCurrentMax()].
                        if ((currentInterval - milliscondsOfIntervalValue() * (long) (event.getX() - moveStartX) <= getCurrentMax()) && (currentInterval - milliscondsOfIntervalValue() * (long) (event.getX() - moveStartX) >= getCurrentMin())) {
                            currentInterval = currentInterval - milliscondsOfIntervalValue() * (long) (event.getX() - moveStartX);
                            moveStartX = event.getX();
                        }
                    } else {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Lifting after a handle drag only ends the drag. Lifting after a scroll resets
                // point, and seeks to the new centre when both lists are set and either one has
                // entries.
                if (mIsDraggingLeft || mIsDraggingRight) {
                    mIsDraggingLeft = false;
                    mIsDraggingRight = false;
                } else {
                    point = 0;
                    ABLogUtil.LOGI("CyclicBarrier", "Seek", false);
                    if (longVideoCalstuff != null && calstuff != null) {
                        if (!longVideoCalstuff.isEmpty() || !calstuff.isEmpty()) {
                            Seek();
                            lastCurrentTime = currentInterval;
                        }
                    }
                }
                break;


            // Each extra finger raises point above 1, which makes ACTION_MOVE return before
            // scrolling.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (++point == 5) {
                    scaleValue = Math.abs(event.getX(1) - event.getX(0));
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                point--;
                break;
        }
        // Redraws after each touch once the clip list is set and either list has entries; the
        // early returns in ACTION_MOVE skip this.
        if (longVideoCalstuff != null) {
            if (!longVideoCalstuff.isEmpty() || (calstuff != null && !calstuff.isEmpty())) {
                invalidate();
            }
        }

        return true;
    }


    /**
     * Asks the player to start the current clip (type 1) from the selection start; the end is not
     * passed here, and getEndRecordTime() exposes it.
     */
    public void startDownLoad() {
        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, startRecordTime);
    }

    public void refresh() {
        invalidate();
    }

    /**
     * Sets the scale and redraws. intervalValue is kept, so ticks keep their pixel spacing while
     * the time per pixel changes.
     */
    public void changeType(int type) {
        scaleType = type;
        invalidate();
    }

    /**
     * Recentres on the current time, rounded down to the second, unless the view is locked or a
     * finger is down; it does not seek.
     */
    public void refreshNow() {
        if (onLock) return;
        if (point != 0) return;
        timeNow();
        refresh();
    }

    /**
     * Tick spacing in dp, chosen per scale at the start of onDraw.
     */
    int perSpace = 6;

    /**
     * Parses a yyyyMMddHHmmss string in the default zone, moves the centre there and echoes the
     * time, re-formatted, to the listener. It does not seek. On a parse error the time is left
     * unchanged and only the trace is printed.
     */
    public void moveTodate(String date) {
        if (onLock) return;
        if (point != 0) return;
        try {
            currentInterval = formatterProject.parse(date).getTime();
            refresh();
            if (listener != null) {
                listener.didMoveToDate(formatterProject.format(currentInterval));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Zero is treated as "no date". With jump true, the lists are searched and playback restarts
     * at the new time; with jump false the view only scrolls.
     */
    public void moveToDate(long date, boolean jump) {
        if (date == 0) {
            return;
        }

        currentInterval = date;
        refresh();

        if (jump) {
            Seek();
        }
        lastCurrentTime = currentInterval;
    }

    /**
     * Moves the centre and always seeks; setCurrentIntervalNotSeek only moves it.
     */
    public void setCurrentInterval(long date) {
        currentInterval = date;
        Seek();
    }

    /**
     * Expects a yyyyMMdd string; appending six zeros makes it a full yyyyMMddHHmmss value at
     * midnight. Null or empty input is ignored.
     */
    public void setDate(String date) {
        if (date == null || date.length() == 0) {
            return;
        }
        try {
            setDate(formatterProject.parse(date + "000000").getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Snaps to local midnight of that day, sets the scroll range to that midnight plus 24 hours
     * and centres on its start. It notifies the listener but does not seek.
     */
    public void setDate(long dateNow) {
        // start of the day of dateNow
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateNow);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        dateNow = cal.getTimeInMillis();
        currentMin = dateNow;
        currentMax = ONE_H * 24 + dateNow;
        currentInterval = dateNow;
        lastCurrentTime = currentInterval;
        refresh();
        if (listener != null) {
            listener.didMoveToDate(formatterProject.format(currentInterval));
        }
    }

    /**
     * Same as setClips(clips, true, true): playback starts near the end of the newest clip.
     */
    public void setClips(List<LongVideoItemBean> clips) {
        setClips(clips, true, true);
    }

    /**
     * A null list is stored as an empty list so Seek and onDraw can use it. With entries, the view
     * jumps to the first (newest) entry in the list and starts it directly, without the search threads. With
     * none, it moves to the start of the day range if one is set.
     */
    public void setClips(List<LongVideoItemBean> clips, boolean seekNearEnd, boolean autoPlayLatest) {
        longVideoCalstuff = clips != null ? clips : java.util.Collections.emptyList();
        updateVideoFinishState();
        resetSearchState();
        // playIndex stays -1 for an empty list, so startSelectedClipAfterSetClips starts nothing.
        int playIndex = -1;
        if (!longVideoCalstuff.isEmpty()) {
            playIndex = 0;
            LongVideoItemBean newestClip = longVideoCalstuff.get(0);
            long clipStart = newestClip.getCreateDate();
            long clipEnd = clipStart + newestClip.getDuration() * ONE_S;
            // A 1,200-s clip starts 900 s in; a 200-s clip is shorter than 300 s, so the max puts
            // it at its beginning.
            if (!autoPlayLatest) {
                currentInterval = clipStart;
            } else {
                // start 300s before the end of the newest clip
                currentInterval = seekNearEnd ? Math.max(clipStart, clipEnd - 300 * ONE_S) : clipStart;
            }
        } else if (currentMax > currentMin) {
            currentInterval = currentMin;
        }

        // The redraw comes before playback starts, and lastCurrentTime is recorded after both.
        refresh();
        startSelectedClipAfterSetClips(playIndex);
        lastCurrentTime = currentInterval;
    }

    /**
     * Unlike setClips, this neither moves the view nor starts playback, and it resets only the
     * event index.
     */
    public void setEvents(List<LongVideoItemBean> events) {
        calstuff = events != null ? events : java.util.Collections.emptyList();
        updateVideoFinishState();
        resetEventSearchState();
        refresh();
        lastCurrentTime = currentInterval;
    }

    /**
     * Starts clip playIndex at currentInterval without the search threads. It clears the event
     * index so that filtratePosition reports no event, and does nothing without a player
     * interface.
     */
    private void startSelectedClipAfterSetClips(int playIndex) {
        if (longVideoPlayInterface == null || playIndex < 0 || playIndex >= longVideoCalstuff.size()) {
            return;
        }
        longVideoCurrentPosition = playIndex;
        eventVideoCurrentPosition = -1;
        longVideoPlayInterface.startPlay(1, playIndex, currentInterval);
        longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
    }

    /**
     * Reports 2 to the player when either list has entries, and 0 when both are empty or null.
     */
    private void updateVideoFinishState() {
        if (longVideoPlayInterface == null) {
            return;
        }
        boolean eventEmpty = calstuff == null || calstuff.isEmpty();
        boolean longVideoEmpty = longVideoCalstuff == null || longVideoCalstuff.isEmpty();
        longVideoPlayInterface.videoFinishState(!eventEmpty || !longVideoEmpty ? 2 : 0);
    }

    /**
     * Replaces both lists and seeks from the current centre after clearing both indexes. Neither
     * list may be null, because size() is called on each. When both are empty and a player is set,
     * it only reports state 0 and returns, keeping the old indexes.
     */
    public void setCalstuff(List<LongVideoItemBean> calstuff, List<LongVideoItemBean> longVideoCalstuff) {
        this.calstuff = calstuff;
        this.longVideoCalstuff = longVideoCalstuff;
        if (calstuff.size() == 0 && this.longVideoCalstuff.size() == 0) {
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.videoFinishState(0);
                return;
            }
        }
        if (longVideoPlayInterface != null) {
            longVideoPlayInterface.videoFinishState(2);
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
     * Same as the two-argument form, but the centre moves to currentInterval first, so the seek
     * searches around that time.
     */
    public void setCalstuff(List<LongVideoItemBean> calstuff, List<LongVideoItemBean> longVideoCalstuff, long currentInterval) {
        this.calstuff = calstuff;
        this.longVideoCalstuff = longVideoCalstuff;
        this.currentInterval = currentInterval;
        if (calstuff.size() == 0 && this.longVideoCalstuff.size() == 0) {
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.videoFinishState(0);
                return;
            }
        }
        if (longVideoPlayInterface != null) {
            longVideoPlayInterface.videoFinishState(2);
        }

        longVideoCurrentPosition = -1;
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0;
        leftOrRight = -1;
        refresh();
        Seek();
        lastCurrentTime = this.currentInterval;
    }

    /**
     * Replaces both lists and seeks again without clearing the indexes or reporting a state.
     */
    public void afterDeleteDataStuff(List<LongVideoItemBean> calstuff, List<LongVideoItemBean> longVideoCalstuff) {
        this.calstuff = calstuff;
        this.longVideoCalstuff = longVideoCalstuff;
        refresh();
        Seek();
        lastCurrentTime = currentInterval;
    }

    /**
     * Entering download mode switches to the 1-second scale, finds the clip under the centre on
     * this thread and places the handles up to 15 s either side of the centre, limited to that
     * clip's span. Leaving clears the drag flags and the handle positions.
     */
    public void setDownloadVideo(boolean downloadVideo) {
        isDownloadVideo = downloadVideo;
        isCheckAbnormal = false; //视频截取中判断异常
        if (longVideoCalstuff != null && downloadVideo) {
            // This must come first, because the handle offsets below are divided by the new
            // scale's milliseconds per pixel.
            changeType(SCALE_TYPE_1M);
            long centerX = getWidth() / 2;
            // A synchronous search that may also set inLongVideo and the related fields, and that
            // tells the player through onlySeekForLongVideo.
            SeekForLongVideo(currentInterval);
            LongVideoItemBean fileDataBean = longVideoCalstuff.get(longVideoCurrentPosition);
            if (fileDataBean != null) {
                long calTime_start = fileDataBean.getCreateDate();
                long calTime_end = fileDataBean.getCreateDate() + fileDataBean.getDuration() * 1000;
                // The left edge goes 15 s left of the centre, or to the clip start if that is
                // nearer. At 41 ms per px, 15,000 / 41 = 365 px, so with the centre at 540 the
                // handle lands at 175. A centre only 4 s into the clip gives 4,000 / 41 = 97 px
                // and x = 443.
                if (currentInterval - calTime_start >= 15 * ONE_S) {
                    mLeftHandleX = centerX - (currentInterval + 15 * ONE_S - currentInterval) / milliscondsOfIntervalValue();
                } else {
                    mLeftHandleX = centerX - (currentInterval - calTime_start + currentInterval - currentInterval) / milliscondsOfIntervalValue();
                }

                if (calTime_end - currentInterval >= 15 * ONE_S) {
                    mRightHandleX = centerX + (currentInterval + 15 * ONE_S - currentInterval) / milliscondsOfIntervalValue();
                } else {
                    mRightHandleX = centerX + (calTime_end - currentInterval + currentInterval - currentInterval) / milliscondsOfIntervalValue();
                }
                // The times are recomputed from the truncated pixel positions, so 365 px * 41 ms
                // gives 14,965 ms rather than 15,000.
                startRecordTime = currentInterval - (centerX - mLeftHandleX) * milliscondsOfIntervalValue();
                endRecordTime = currentInterval + (mRightHandleX - centerX) * milliscondsOfIntervalValue();
            }


        } else {
            mIsDraggingLeft = false;
            mIsDraggingRight = false;
            mLeftHandleX = 0;
            mRightHandleX = 0;
        }
        refresh();
    }

    /**
     * Selection times, written by ACTION_MOVE and setDownloadVideo; startDownLoad plays from
     * startRecordTime.
     */
    private long startRecordTime;//视频截取的起始时间
    private long endRecordTime;
    /**
     * Bounds of the current clip, captured at ACTION_DOWN; handle growth is checked against them.
     */
    private long startInterval = 0;
    private long endInterval = 0;
    /**
     * X of the last accepted handle move; the drag direction is judged against it.
     */
    private float xLast = 0;
    /**
     * Set when a handle move was refused because the span was already 6 s or less, which switches
     * onDraw to the red handle set.
     */
    private boolean isCheckAbnormal;

    /**
     * Finds the event for currentTime. A reversed copy puts the list in ascending createDate order
     * for a binary search, and results map back with size - 1 - index into calstuff, so callers
     * pass calstuff with left 0 and right size - 1. When the time is inside an event, inEventVideo
     * is set; otherwise the nearer start wins. Either way eventS and eventVideoStartTimeForNext
     * are recorded.
     */
    public int findIndext(List<LongVideoItemBean> longLua, int left, int right, long currentTime) {
        List<LongVideoItemBean> lIA = new ArrayList<>();
        lIA.addAll(longLua);
        ABLogUtil.LOGI("findIndext", "Event_currentTime=" + currentTime, false);
        Collections.reverse(lIA);
        int findPosition = -1;
        if (lIA.size() == 0) {
            return findPosition;
        }
        // Because middle always lies strictly between left and right, right - left never drops
        // below 1 and the walk stops when they are adjacent. An exact start match returns at once,
        // without touching inEventVideo, reporting neighbours or applying isAutoNext.
        while (right - left > 1) {
            ABLogUtil.LOGI("findIndext", "A*left=" + left + "right=" + right, false);
            int middle = left + (right - left) / 2;
            if (lIA.get(middle).getCreateDate() == currentTime) {
                findPosition = lIA.size() - 1 - middle;
                eventS = Math.abs((int) (calstuff.get(findPosition).getCreateDate() - currentInterval));
                eventVideoStartTimeForNext = calstuff.get(findPosition).getCreateDate();
                return findPosition;
            } else if (lIA.get(middle).getCreateDate() < currentTime) {
                left = middle;
            } else {
                right = middle;
            }
        }
        ABLogUtil.LOGI("findIndext", "B*left=" + left + "right=" + right, false);
        // With the callers' bounds, left equals right only for a one-entry list, and that path
        // yields index 0.
        if (left == right) {
            if (left == lIA.size() - 1) {
                if (lIA.get(left).getCreateDate() < currentTime) {
                    findPosition = left;
                } else {
                    if (calstuff.size() > 1) {
                        long dr = lIA.get(right).getCreateDate() - currentTime;
                        long dl = currentTime - lIA.get(left - 1).getCreateDate();
                        findPosition = ((dl > dr) ? right : (left - 1));
                    } else {
                        findPosition = left;
                    }
                }
            } else {
                long dr = lIA.get(right).getCreateDate() - currentTime;
                long dl = currentTime - lIA.get(left - 1).getCreateDate();
                findPosition = ((dl > dr) ? right : (left - 1));
            }

        } else {
            // dl and dr are the distances from the left start and to the right start. An event
            // whose span holds the time wins; otherwise the nearer start wins, with ties going
            // left. A time 30 s after a 20-s event's start and 50 s before the next start gives dl
            // 30,000 < dr 50,000, so the left event is chosen.
            long dl = currentTime - lIA.get(left).getCreateDate();
            long dr = lIA.get(right).getCreateDate() - currentTime;
            if (lIA.get(left).getCreateDate() <= currentTime &&
                    currentTime < lIA.get(left).getCreateDate() + lIA.get(left).getDuration() * 1000) {
                findPosition = left;
                inEventVideo = true;
            } else if (lIA.get(right).getCreateDate() <= currentTime &&
                    currentTime < lIA.get(right).getCreateDate() + lIA.get(right).getDuration() * 1000) {
                findPosition = right;
                inEventVideo = true;
            } else {
                inEventVideo = false;
                findPosition = (dl > dr) ? right : left;
            }
        }
        // Reports the chosen index and both neighbours to the player, with the neighbours mapped
        // back to list order.
        longVideoPlayInterface.eventVideoLastAndNextState(findPosition, lIA.size() - 1 - left, lIA.size() - 1 - right, currentInterval);
        // On auto-next outside any event, left is taken if it starts at or after currentTime,
        // otherwise right.
        if (isAutoNext && !inEventVideo) {
            isAutoNext = false;
            if (lIA.get(left).getCreateDate() >= currentTime) {
                findPosition = left;
            } else {
                findPosition = right;
            }
        }
        // Converts back to list order; in a five-entry list, ascending index 1 becomes 3.
        findPosition = lIA.size() - 1 - findPosition;
        // The distance from the chosen start to the centre, in milliseconds, which CollectThread
        // compares with longS.
        eventS = Math.abs((int) (calstuff.get(findPosition).getCreateDate() - currentInterval));
        eventVideoStartTimeForNext = calstuff.get(findPosition).getCreateDate();
        ABLogUtil.LOGI("findIndext", "C*left=" + left + "right=" + right + "findPosition=" + findPosition, false);
        return findPosition;
    }

    /**
     * Clip version of findIndext, with the same reversal and mapping, here into longVideoCalstuff.
     * A time at or before the oldest start, or at or after the newest end, returns that end at
     * once. Inside the range, a clip whose span holds the time is taken and inLongVideo is set. In
     * a gap, the later clip is taken and inLongVideo is left as it was.
     */
    public int findLongVideoIndext(List<LongVideoItemBean> longLua, int left, int right, long currentTime) {
        List<LongVideoItemBean> lIA = new ArrayList<>();
        lIA.addAll(longLua);
        ABLogUtil.LOGI("findLIndext", "Long_currentTime=" + currentTime, false);
        Collections.reverse(lIA);
        int findPosition = -1;
        if (lIA.size() == 0) {
            return findPosition;
        }
        // For clips starting 100 s and 300 s after some reference time, each 60 s long, a time at
        // 50 s gives the older clip and one at 400 s gives the newer, both without the binary
        // search.
        if (currentTime <= lIA.get(left).getCreateDate()) {
            findPosition = left;
            findPosition = lIA.size() - 1 - findPosition;
            longS = Math.abs((int) (longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval));
            longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
            ABLogUtil.LOGI("findLIndext", "C*left=" + left + "right=" + right + "findPosition=" + findPosition, false);
            return findPosition;
        } else if (currentTime >= lIA.get(right).getCreateDate() + lIA.get(right).getDuration() * 1000) {
            findPosition = right;
            findPosition = lIA.size() - 1 - findPosition;
            longS = Math.abs((int) (longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval));
            longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
            ABLogUtil.LOGI("findLIndext", "C*left=" + left + "right=" + right + "findPosition=" + findPosition, false);
            return findPosition;
        }
        while (right - left > 1) {
            ABLogUtil.LOGI("findLIndext", "A*left=" + left + "right=" + right, false);
            int middle = left + (right - left) / 2;
            if (lIA.get(middle).getCreateDate() == currentTime) {
                findPosition = lIA.size() - 1 - middle;
                longS = Math.abs((int) (longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval));
                longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
                return findPosition;
            } else if (lIA.get(middle).getCreateDate() < currentTime) {
                left = middle;
            } else {
                right = middle;
            }
        }
        ABLogUtil.LOGI("findLIndext", "B*left=" + left + "right=" + right, false);
        // A one-entry list only reaches this point with the time inside that clip, which is taken
        // with inLongVideo set.
        if (left == right) {
            if (left == lIA.size() - 1) {//最右边
                if (lIA.get(left).getCreateDate() >= currentTime) {
                    findPosition = left - 1;
                    inLongVideo = true;
                } else {
                    findPosition = left;
                    inLongVideo = true;
                }
            } else {  //不是最右边
                long dr = lIA.get(right).getCreateDate() - currentTime;
                long dl = currentTime - lIA.get(right - 1).getCreateDate();
                findPosition = ((dl > dr) ? right : right - 1);
            }

        } else {
            // With the clips above, 130 s is inside the first clip, while 200 s falls in the gap
            // and gets the clip starting at 300 s.
            if (lIA.get(left).getCreateDate() <= currentTime &&
                    currentTime < lIA.get(left).getCreateDate() + lIA.get(left).getDuration() * 1000) {
                findPosition = left;
                inLongVideo = true;
            } else if (lIA.get(right).getCreateDate() <= currentTime &&
                    currentTime < lIA.get(right).getCreateDate() + lIA.get(right).getDuration() * 1000) {
                findPosition = right;
                inLongVideo = true;
            } else {
                findPosition = right;
            }
        }
        // Auto-next override, as in findIndext.
        if (isAutoNext && !inLongVideo) {
            isAutoNext = false;
            if (lIA.get(left).getCreateDate() >= currentTime) {
                findPosition = left;
            } else {
                findPosition = right;
            }
        }
        findPosition = lIA.size() - 1 - findPosition;
        // The distance from the chosen clip's start to the centre, which CollectThread compares
        // with eventS.
        longS = Math.abs((int) (longVideoCalstuff.get(findPosition).getCreateDate() - currentInterval));
        longVideoStartTimeForNext = longVideoCalstuff.get(findPosition).getCreateDate();
        ABLogUtil.LOGI("findLIndext", "C*left=" + left + "right=" + right + "findPosition=" + findPosition, false);
        return findPosition;

    }

    /**
     * Restarts the search for currentInterval. Resetting the old barrier and interrupting the old
     * workers keeps an earlier search that is waiting, or not yet at its barrier, from running its
     * collector. The new barrier is created before the runnables because each one captures the
     * barrier field when it is built. Both lists must be non-null; when both are empty, nothing
     * starts.
     */
    public void Seek() {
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
        barrier = new CyclicBarrier(2, new CollectThread());
        threadLongVideo = new Thread(new LongVideoThread());
        threadEventVideo = new Thread(new EventVideoThread());
        threadLongVideo.start();
        threadEventVideo.start();
    }

    /**
     * Runs the clip search on the calling thread and sends the index to onlySeekForLongVideo, with
     * no barrier or collector.
     */
    public void SeekForLongVideo(long currentTime) {
        longVideoCurrentPosition = findLongVideoIndext(longVideoCalstuff, 0, longVideoCalstuff.size() - 1, currentTime);
        longVideoPlayInterface.onlySeekForLongVideo(longVideoCurrentPosition);
    }

    /**
     * Steps playback to the next later entry of one list (type 0 for events, 1 for clips), given
     * the index now playing. With newest-first lists, the later entry is currentPosition - 1, and
     * index 0 stays 0. Only the other list's search thread runs, and NextCollectThread decides
     * what plays.
     */
    public void SeekForAutoNext(int type, int currentPosition) {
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

        // The event index is set directly, and isEventScaleToZero is flagged when it reaches the
        // newest event. If the centre is at or past the end of the current clip, the clip index
        // also steps to the later clip and isNeedCorrectLong is set. This path needs a non-empty
        // event list and, when clips exist, a valid clip index.
        if (type == 0) {
            //下一个事件
            if (currentPosition == 0) {
                eventVideoCurrentPosition = 0;
            } else {
                eventVideoCurrentPosition = currentPosition - 1;
                if (eventVideoCurrentPosition == 0) {
                    isEventScaleToZero = true;
                }
            }
            if (longVideoCalstuff.size() > 0) {
                long tem = currentInterval - (longVideoCalstuff.get(longVideoCurrentPosition).getCreateDate() +
                        longVideoCalstuff.get(longVideoCurrentPosition).getDuration() * ONE_S);
                if (tem >= 0 && longVideoCurrentPosition > 0) {
                    longVideoCurrentPosition = longVideoCurrentPosition - 1;
                    isNeedCorrectLong = true;
                    longVideoStartTimeForNext = longVideoCalstuff.get(longVideoCurrentPosition).getCreateDate();
                }
            }
            ABLogUtil.LOGI("SeekForAutoNext", "currentInterval=" + currentInterval, false);
            eventVideoStartTimeForNext = calstuff.get(eventVideoCurrentPosition).getCreateDate();
            // With one party, the lone clip search trips the barrier itself, after recomputing
            // longVideoCurrentPosition with isAutoNext set.
            barrier = new CyclicBarrier(1, new NextCollectThread());
            threadLongVideo = new Thread(new LongVideoThread());
            threadLongVideo.start();

        } else if (type == 1) {
            //下一段
            if (currentPosition == 0) {
                longVideoCurrentPosition = 0;
            } else {
                longVideoCurrentPosition = currentPosition - 1;
                if (longVideoCurrentPosition == 0) {
                    isLongVideoScaleToZero = true;
                }
            }
            // The mirror case for clips: the event index steps only when one is set and the
            // current event has ended at the centre, and it records that event's start for
            // NextCollectThread.
            if (calstuff.size() > 0 && eventVideoCurrentPosition >= 0) {
                long tem = currentInterval - (calstuff.get(eventVideoCurrentPosition).getCreateDate() +
                        calstuff.get(eventVideoCurrentPosition).getDuration() * ONE_S);
                if (tem >= 0 && eventVideoCurrentPosition > 0) {
                    eventVideoCurrentPosition = eventVideoCurrentPosition - 1;
                    isNeedCorrectEvent = true;
                    eventVideoStartTimeForNext = calstuff.get(eventVideoCurrentPosition).getCreateDate();
                }
            }
            longVideoStartTimeForNext = longVideoCalstuff.get(longVideoCurrentPosition).getCreateDate();
            // Only the event search runs, and it trips this one-party barrier by itself.
            barrier = new CyclicBarrier(1, new NextCollectThread());
            threadEventVideo = new Thread(new EventVideoThread());
            threadEventVideo.start();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ABLogUtil.LOGI("ABPlayTimeLineView", "onDetachedFromWindow", false);
    }

    /**
     * Milliseconds per pixel: the time of one tick step divided by intervalValue, truncated. At 24
     * px per tick, scale 2 gives 360,000 / 24 = 15,000, scale 3 gives 2,500 and the 1-second scale
     * gives 41 (from 41.67). With intervalValue still 0 the division yields infinity, which the
     * cast turns into Long.MAX_VALUE.
     */
    private long milliscondsOfIntervalValue() {
        if (scaleType == SCALE_TYPE_BIG) {
            return (long) (6 * 60 * 1000.0 / intervalValue);
        } else if (scaleType == SCALE_TYPE_12H) {
            return (long) (20 * 60 * 1000.0 / intervalValue);
        } else if (scaleType == SCALE_TYPE_SMALL) {
            return (long) (6 * 60 * 1000.0 / intervalValue);
        } else if (scaleType == SCALE_TYPE_10M) {
            return (long) (1 * 60 * 1000.0 / intervalValue);
        } else {
            return (long) (1 * 1000.0 / intervalValue);
        }
    }

    /**
     * Clears the event index and the shared bookkeeping but keeps the clip index; resetSearchState
     * below also clears the clip index.
     */
    private void resetEventSearchState() {
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0;
        leftOrRight = -1;
    }

    private void resetSearchState() {
        longVideoCurrentPosition = -1;
        eventVideoCurrentPosition = -1;
        lastCurrentTime = 0;
        leftOrRight = -1;
    }

    /**
     * Receives the centre time as yyyyMMddHHmmss from moveTodate and setDate.
     */
    public interface OnZFTimeLineListener {
        void didMoveToDate(String date);
    }

    public long getCurrentInterval() {
        return currentInterval;
    }

    public long getCurrentMax() {
        return currentMax;
    }

    public long getCurrentMin() {
        return currentMin;
    }

    public boolean getDownloadVideoStatus() {
        return isDownloadVideo;
    }

    public long getEndRecordTime() {
        return endRecordTime;
    }

    public long getStartRecordTime() {
        return startRecordTime;
    }

    /**
     * Moves the centre without searching or redrawing.
     */
    public void setCurrentIntervalNotSeek(long currentInterval) {
        this.currentInterval = currentInterval;
    }

    public void setListener(OnZFTimeLineListener listener) {
        this.listener = listener;
    }

    public void setOnLock(boolean onLock) {
        this.onLock = onLock;
    }

    public void setVideoPlayListener(LongVideoPlayInterface longVideoPlayInterface) {
        this.longVideoPlayInterface = longVideoPlayInterface;
    }

    /**
     * Searches calstuff, stores the index, then waits on the barrier captured when this runnable
     * was built, so a later seek that swaps the field does not redirect it. A broken barrier or an
     * interrupt ends the thread with a log and no collector run.
     */
    private class EventVideoThread implements Runnable {
        private final CyclicBarrier barrier = ABPlayFullTimeLineView.this.barrier;

        @Override
        public void run() {
            try {
                eventVideoCurrentPosition = findIndext(calstuff, 0, calstuff.size() - 1,currentInterval);
                ABLogUtil.LOGI("CyclicBarrier","EventVideoThread"+eventVideoCurrentPosition, false);
                barrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier","EventVideoThread+BrokenBarrierException"+e.getMessage(), false);
            } catch (InterruptedException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier","EventVideoThread+InterruptedException"+e.getMessage(), false);
            }
        }
    }

    /**
     * Clip counterpart of EventVideoThread. Under SeekForAutoNext with type 0 it runs alone on a
     * one-party barrier.
     */
    private class LongVideoThread implements Runnable {
        private final CyclicBarrier barrier = ABPlayFullTimeLineView.this.barrier;

        @Override
        public void run() {
            try {
                ABLogUtil.LOGI("CyclicBarrier","leftOrRight="+leftOrRight, false);
                ABLogUtil.LOGI("CyclicBarrier","currentInterval="+currentInterval, false);
                // currentInterval is read when this line runs, so a centre change made after Seek
                // but before this point is the one that gets searched.
                longVideoCurrentPosition = findLongVideoIndext( longVideoCalstuff,0,longVideoCalstuff.size() - 1, currentInterval);
                ABLogUtil.LOGI("CyclicBarrier","LongVideoThread"+longVideoCurrentPosition, false);
                barrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier","LongVideoThread+BrokenBarrierException"+e.getMessage(), false);
            } catch (InterruptedException e) {
                e.printStackTrace();
                ABLogUtil.LOGI("CyclicBarrier","LongVideoThread+InterruptedException"+e.getMessage(), false);
            }
        }
    }

    /**
     * Barrier action run by the worker that arrives last, after both searches. An event holding
     * the centre wins first, then a clip holding it. Otherwise a list with no index loses, and
     * when both have one the start nearer the centre wins, with ties going to the event. A clip
     * start 40,000 ms away against an event start 10,000 ms away gives longS >= eventS, so the
     * event plays.
     */
    private class CollectThread implements Runnable {
        @Override
        public void run() {
            ABLogUtil.LOGI("CyclicBarrier","CollectThread start="+false, false);
            if (inEventVideo) {
                ABLogUtil.LOGI("CyclicBarrier","CollectThread + inEventVideo="+inEventVideo, false);
                //开始播放位与视频
                longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                inEventVideo = false;
            } else if (inLongVideo) {
                ABLogUtil.LOGI("CyclicBarrier","CollectThread + inLongVideo="+inLongVideo, false);
                //开始播放长视频
                longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                inLongVideo = false;
            } else {
                ABLogUtil.LOGI("CyclicBarrier","CollectThread + inLongVideo=inEventVideo="+false, false);
                ABLogUtil.LOGI("CyclicBarrier","CollectThread + inLongVideo=inEventVideo=longVideoCurrentPosition="+longVideoCurrentPosition+"eventVideoCurrentPosition="+eventVideoCurrentPosition, false);
                if (eventVideoCurrentPosition < 0) {
                    longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                } else if (longVideoCurrentPosition < 0) {
                    longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                } else {
                    if (longS >= eventS) {
                        longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                    } else {
                        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                    }
                }
            }
            // Reports both indexes to the player after every decision.
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
            }
        }
    }

    /**
     * Barrier action for SeekForAutoNext. For type 0 the inner test always passes because
     * currentType != 1; for type 1 the outer test always passes. A clip holding the centre plays
     * first on a next-event step. When both lists still have a later entry, or a correction was
     * made, the start times decide. At the newest entry, the ScaleToZero flags choose the list.
     */
    private class NextCollectThread implements Runnable {

        @Override
        public void run() {
            if (currentType == 0 && inLongVideo) {
                inLongVideo = false;
                longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
            } else if ((eventVideoCurrentPosition != 0 && eventVideoCurrentPosition != -1)
                    || isNeedCorrectEvent || currentType != 0) {
                if ((longVideoCurrentPosition != 0 && longVideoCurrentPosition != -1)
                        || isNeedCorrectLong || currentType != 1) {
                    if (isNeedCorrectEvent || isNeedCorrectLong) {
                        isNeedCorrectEvent = false;
                        isNeedCorrectLong = false;
                    }
                    // When the clip starts later than the event, the clip plays if the event has
                    // already started, otherwise the event plays. When it doesn't, the event plays
                    // if the clip has started, otherwise the clip. An event starting 60 s before
                    // the centre and a clip starting 60 s after it gives the clip.
                    if (longVideoStartTimeForNext > eventVideoStartTimeForNext) {
                        if (eventVideoStartTimeForNext < currentInterval) {
                            longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                        } else {
                            longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                        }
                    } else {
                        if (longVideoStartTimeForNext < currentInterval) {
                            longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                        } else {
                            longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                        }
                    }
                } else {
                    if (isLongVideoScaleToZero){
                        isLongVideoScaleToZero = false;
                        longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                    } else {
                        longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                    }
                }
            } else {
                if (isEventScaleToZero){
                    isEventScaleToZero = false;
                    longVideoPlayInterface.startPlay(0, eventVideoCurrentPosition, currentInterval);
                } else {
                    longVideoPlayInterface.startPlay(1, longVideoCurrentPosition, currentInterval);
                }
            }
            if (longVideoPlayInterface != null) {
                longVideoPlayInterface.filtratePosition(eventVideoCurrentPosition, longVideoCurrentPosition);
                // Passes the event index, that index plus one and the index again, along with the
                // centre time.
                longVideoPlayInterface.eventVideoLastAndNextState(eventVideoCurrentPosition, eventVideoCurrentPosition + 1, eventVideoCurrentPosition, currentInterval);
            }
        }
    }
}
