/*
 * Touch-paintable grid of 20 columns by 12 rows for marking a region. onDraw draws the grid lines,
 * rebuilds a cell rectangle for each of the 240 indices into allPotionBeans, and fills the cells
 * held in mBeanMap. Dragging a finger adds the cell under it to mBeanMap, or removes it when
 * eraser mode is on; getPotionBeans returns the selected indices sorted. A saved selection is
 * restored by passing a comma-separated index list to updateRegion(String) and then calling
 * setWidthHeight, which runs updateRegion() 400 ms later. The restore only takes effect once a
 * draw has stored a canvas and built the cells.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.model.PotionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridSurfaceView extends View {
    private int width;
    private int height;
    /**
     * 19 inner vertical lines split the width into 20 columns, numbered 0 to 19.
     */
    private int linesX = 19;
    /**
     * 11 inner horizontal lines split the height into 12 rows, numbered 0 to 11.
     */
    private int linesY = 11;
    /**
     * The grid is drawn only when this is 1, and onLayout sets it back to 1 on every layout.
     */
    private int type = 0;
    private long intervalTime;
    private boolean isSelect;
    /**
     * Canvas from the most recent onDraw; elsewhere it is only checked for null, as a sign that at
     * least one draw has happened.
     */
    private Canvas mCanvas;
    private Paint mPaint = null;

    /**
     * top and bottom come from onLayout, and only their difference is used, as the height from
     * which the row height is derived.
     */
    private int top;
    private int bottom;
    /**
     * All cells, keyed by the decimal string of their index. The map is rebuilt on every grid draw
     * and is used for touch hit-testing and by updateRegion.
     */
    HashMap<String, PotionBean> allPotionBeans = new HashMap<>();
    /**
     * Selected cells, using the same keys as allPotionBeans. onDraw fills these cells, and
     * getPotionBeans returns their keys.
     */
    HashMap<String, PotionBean> mBeanMap = new HashMap<>();

    private boolean eraserSelect = false;

    private Handler mHandler = new Handler();

    private static final int OFFWIRE = 0;

    private static final int ON_GRIDDING_WIRE = 1;

    private static final int ON_SQUARE_WIRE = 2;

    private String regionDetect;


    public static final int HANDLE_DOWNLOAD = 1;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the view, so
     * updateRegion runs on that thread.
     */
    public Handler RegionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_DOWNLOAD:
                    updateRegion();
                    break;
                default:
                    break;
            }
        }
    };

    public GridSurfaceView(Context context) {
        super(context);
        setWillNotDraw(false);
        init();
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public GridSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        init();
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public GridSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        init();
    }

    /**
     * atIndex is the cell under the finger. nextIndex is the last cell handled in the current
     * gesture, so repeated MOVE events inside one cell change nothing.
     */
    int atIndex = 0;
    int nextIndex = -1;
    float x, y;
    String idx = "";
    int ida = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events with more than one pointer are ignored but still consumed, because true is
        // returned for every event.
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP://手指抬起
                    break;
                case MotionEvent.ACTION_DOWN://手指按下
                    intervalTime = System.currentTimeMillis();
                    isSelect = false;
                    // Resetting nextIndex on each new gesture lets the first cell touched be
                    // handled even if it was also the last cell of the previous drag.
                    nextIndex = -1;
                    break;
                case MotionEvent.ACTION_CANCEL://操作取消

                    break;
                case MotionEvent.ACTION_MOVE://手指移动
                    x = event.getX();
                    y = event.getY();
                    // The cell map only exists after a draw, so moves that arrive earlier are
                    // consumed without effect.
                    if(mCanvas == null){
                        return true;
                    }
                    if(allPotionBeans == null || allPotionBeans.size() < 1){
                        return true;
                    }
                        // Linear scan for the cell under the point. The bounds are strict, so a
                        // point exactly on a grid line matches no cell. Every hit ends the loop.
                        for (Map.Entry<String,PotionBean> entry:allPotionBeans.entrySet()) {

                        PotionBean cell = entry.getValue();
                        idx = entry.getKey();
                        if(x > cell.getLeft() && x < cell.getRight() && y > cell.getTop() && y< cell.getBottom()){
                            atIndex = Integer.parseInt(idx);
                            // The finger is still in the cell handled by the previous MOVE, so
                            // nothing changes.
                            if(atIndex == nextIndex){
                                break;
                            }
                            nextIndex = Integer.parseInt(idx);
                        }else{
                            continue;
                        }

                        // In eraser mode the cell is removed only if it is selected, and no cell
                        // is ever added.
                        if(eraserSelect){
                           PotionBean selectedCell = mBeanMap.get(idx);
                            if(selectedCell != null){
                                mBeanMap.remove(idx);
                                requestLayout();
                                invalidate();
                            }
                            break;
                        }
                        isSelect = true;
                        mPaint.setColor(getResources().getColor(R.color.green_color));
                        cell.setSelect(true);
                        mBeanMap.put(""+idx,cell);
                        // requestLayout triggers onLayout again, which refreshes top and bottom
                        // and sets type back to 1 before the redraw.
                        requestLayout();
                        invalidate();
                        break;
                    }
                    break;
            }
        }
        return true;
    }

    private void init() {
        // The full physical display size, including system bars, is used for column width and line
        // lengths until setWidthHeight replaces it.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE); //画笔颜色
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);
    }

    /**
     * 设置宽高
     *
     * @param width
     * @param height
     */
    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;

        invalidate();
        // The delay allows time for the invalidated draw to run, because updateRegion does nothing
        // until onDraw has stored a canvas and built the cells. A draw within 400 ms is not
        // guaranteed.
        mHandler.postDelayed(() -> {
            RegionHandler.sendEmptyMessage(HANDLE_DOWNLOAD);
        }, 400);
    }

    /**
     * 设置清除
     */
    public void cleanRegion() {
        mPaint.setColor(Color.WHITE);
        mBeanMap.clear();
        requestLayout();
        invalidate();
    }

    /**
     * Unlike cleanRegion, this requests no layout or redraw, so the old fills stay on screen until
     * the next draw.
     */
    public void cleanRegionData() {
        mPaint.setColor(Color.WHITE);
        mBeanMap.clear();
    }

    /**
     * True after a restore has been applied, until the next grid draw; a second updateRegion
     * before that draw returns early.
     */
    private boolean isFirst;
    public void updateRegion() {
        // The selection is cleared before the guards, so even a call that returns early drops the
        // current selection.
        cleanRegionData();
        if (mCanvas == null || isFirst) {
            return;
        }
        if (allPotionBeans == null || allPotionBeans.size() < 1 || TextUtils.isEmpty(regionDetect)) {
            return;
        }
        isFirst = true;
        // Example: "0,21,22" selects cell 0 (row 0, column 0) and cells 21 and 22 (row 1, columns
        // 1 and 2). An entry that fails to parse, including one with a space such as " 21", is
        // logged and skipped. An index with no cell, such as 240, is ignored.
        String[] pos = regionDetect.split(",");
        if (pos != null && pos.length > 0) {
            int index = pos.length;
            mPaint.setColor(getResources().getColor(R.color.green_color));
            Log.d("updateRegion", "updateRegion by sam idx="+allPotionBeans.size() + "index="+index);
            for (int a = 0; a < index; a++) {
                try {
                    int idx = Integer.parseInt(pos[a]);
                    PotionBean cell = allPotionBeans.get(""+idx);
                    if (cell == null) {
                        continue;
                    }
                    Log.d("updateRegion", "updateRegion by sam idx="+cell.getIdx());
                    cell.setSelect(true);
                    mBeanMap.put(""+idx, cell);
                }catch (Exception ee){
                    ee.printStackTrace();
                }
            }
            requestLayout();
            invalidate();
        }
    }

    public List<Integer> getPotionBeans(){
        List<Integer> potions = new ArrayList<>();
        if(mBeanMap == null || mBeanMap.size() < 1){
            return potions;
        }
        for (String akr:mBeanMap.keySet()) {
            // Keys are parsed back to ints and sorted ascending, so HashMap order does not matter;
            // for example, keys "22", "0" and "21" give [0, 21, 22].
            potions.add(Integer.parseInt(akr));
        }
        Collections.sort(potions);
        return potions;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String s = "1";
        // type is set to 1 on every layout, so grid drawing is switched on after any layout
        // whatever setType was given.
        type = Integer.parseInt(s);
        // The row height comes from the laid-out height, while the column width comes from width,
        // which may still be the display width.
        this.top = top;
        this.bottom = bottom;
        Log.d("onLayout = ", left + " -" + top + " -" + bottom + " -" + right+" width="+width+"height="+height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas passed in is kept for this pass, and every pass draws onto it.
        if (mCanvas != null) {
            mCanvas = canvas;
            super.onDraw(mCanvas);
        } else {
            super.onDraw(canvas);
            mCanvas = canvas;
        }

        Log.d("onDraw = ", " width="+width+"height="+height);
        // 画网格线
        if (this.type == 1) {
            // Integer division leaves any remainder uncovered; for example, a width of 1090 gives
            // columns of 1090 / 20 = 54 px and a 10 px strip on the right with no cells.
            int w = width / (linesX + 1);
            int h = (bottom - top) / (linesY + 1);
            mPaint.setColor(Color.WHITE); //网格线颜色

            for (int i = 1; i <= linesX; i++) {
                // Vertical lines run the full stored height and horizontal lines the full stored
                // width, not just the area covered by cells.
                mCanvas.drawLine(w * i, 0, w * i, (height), mPaint);
            }

            for (int i = 1; i <= linesY; i++) {
                mCanvas.drawLine(0, h * i, width, h * i, mPaint);
            }

            mPaint.setColor(getResources().getColor(R.color.green_color));
            // Cells are numbered row by row as row * 20 + column, so cell 25 is row 1, column 5.
            // New PotionBean objects replace the old ones on each draw, while mBeanMap keeps the
            // earlier objects and their bounds.
            int idx = 0;
            for (int row = 0; row <= linesY; row++) {
                for (int column = 0; column <= linesX; column++) {
                    int ltop = row * h;
                    int lleft = column * w;
                    int lright = (column + 1) * w;
                    int lbottom = (row + 1) * h;

                    PotionBean cell = new PotionBean();
                    cell.setLeft(lleft);
                    cell.setTop(ltop);
                    cell.setRight(lright);
                    cell.setBottom(lbottom);
                    cell.setIdx(idx);
                    allPotionBeans.put(""+idx, cell);
                    Log.d("allPotionBeans", "allPotionBeans size="+allPotionBeans.size());
                    idx++;

                }
            }
            // Clearing this lets the next updateRegion call apply a restore again.
            isFirst = false;
            if(mBeanMap != null && mBeanMap.size() >0){
                for (Map.Entry<String,PotionBean> entry:mBeanMap.entrySet()) {
                    PotionBean cell = entry.getValue();
                    // Each fill stops 4 px short on the right and bottom, so the grid line between
                    // neighbouring selected cells stays visible.
                    Rect rectangle = new Rect((int)cell.getLeft(), (int)cell.getTop(), (int)cell.getRight()-4, (int)cell.getBottom()-4);
                    mCanvas.drawRect(rectangle, mPaint);
                }
            }
        }
    }


    public int getType() {
        return type;
    }

    public void setEraserSelect(boolean eraserSelect) {
        this.eraserSelect = eraserSelect;
    }

    public void setType(int type) {
        // A value set here lasts only until the next onLayout, which sets type back to 1.
        this.type = type;
    }

    public void updateRegion(String regionDetect){
        // This only stores the list; no cell is selected until updateRegion() runs, for example
        // through setWidthHeight.
        this.regionDetect = regionDetect;
    }
}
