/*
 * Draws the cells of a month grid for the haibin CalendarView library, marking selected days, days
 * that carry schemes and days after today. The library calls onPreviewHook before drawing, then
 * per cell onDrawSelected or onDrawScheme and onDrawText. The paints are built once in the
 * constructor and reused for every cell. Days with schemes get a tinted rounded rectangle plus one
 * or two coloured dots. onDrawSelected also remembers the previous and current selected dates
 * across redraws.
 */
package com.ixretro.abegal.main.ui.datechose.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;

import java.util.List;

public class SimpleMonthView extends MonthView {

    private Paint mSchemeBasicPaint = new Paint();
    private Paint mCloudEffectivePaint = new Paint();
    private Paint mSelectedDatePaint = new Paint();
    private Paint mSchemeCirclePaint = new Paint();
    private Paint mSchemeCircleSelectedPaint = new Paint();
    private Paint mAfterTodayPaint = new Paint();

    /**
     * Year, month and day of the previously and most recently selected cells, kept up to date by
     * onDrawSelected; 0 means not yet set.
     */
    private int lastY = 0;
    private int lastM = 0;
    private int lastD = 0;
    private int currentY = 0;
    private int currentM = 0;
    private int currentD = 0;

    /**
     * Radius in pixels of the scheme dots.
     */
    private int mRadius = SizeUtils.dp2px(2);

    /**
     * Inset in pixels between a cell's edge and every rounded rectangle drawn inside it.
     */
    private int mPadding = 0;
    private int mH;
    private int mW;

    View view;

    public SimpleMonthView(Context context) {
        super(context);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);

        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xFF333333);
        mSchemeBasicPaint.setFakeBoldText(true);
        mPadding = CommonUtils.dip2px(getContext(), 4f);
        mH =CommonUtils.dip2px(getContext(), 2f);
        mW =CommonUtils.dip2px(getContext(), 8f);

        mSchemeCirclePaint.setAntiAlias(true);
        mSchemeCirclePaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setColor(0xFF333333);

        mCloudEffectivePaint.setAntiAlias(true);
        mCloudEffectivePaint.setStyle(Paint.Style.FILL);
        mCloudEffectivePaint.setColor(0x1A23D3D3);

        mSelectedDatePaint.setAntiAlias(true);
        mSelectedDatePaint.setStyle(Paint.Style.FILL);
        mSelectedDatePaint.setColor(0xFF23D3D3);

        mAfterTodayPaint.setAntiAlias(true);
        mAfterTodayPaint.setStyle(Paint.Style.FILL);
        mAfterTodayPaint.setColor(Color.WHITE);

        mSchemeCircleSelectedPaint.setAntiAlias(true);
        mSchemeCircleSelectedPaint.setStyle(Paint.Style.FILL);

        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeCircleSelectedPaint.setColor(Color.WHITE);

        mSchemeBasicPaint.setFakeBoldText(true);

        view = this;
    }

    @Override
    protected void onPreviewHook() {
        mRadius = SizeUtils.dp2px(2);
        // The library's own scheme paint is switched to outline style before each drawing pass.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // Dots are centred horizontally and sit 30px above the cell's bottom edge.
        int cy = y + mItemHeight - 30;
            // Fills the whole inset cell with the selection colour, with 15px corner radii.
            canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, 15, 15, mSelectedDatePaint);

        if (hasScheme) {
            canvas.drawCircle(cx, cy, mRadius, mSchemeCircleSelectedPaint);
        }


        //两次点击间隔状态
        if(lastY == 0 || lastM == 0 || lastD == 0) {
            lastY = currentY;
            lastM = currentM;
        }

        //初次状态
        if(currentY == 0 || currentM == 0 || currentD == 0) {
            currentY = calendar.getYear();
            currentM = calendar.getMonth();
            currentD = calendar.getDay();
        }

        //判断是否是两次点击同一日期
        if (currentY != calendar.getYear() || currentM != calendar.getMonth() || currentD != calendar.getDay()) {
            lastY = currentY;
            lastM = currentM;
            lastD = currentD;

            currentY = calendar.getYear();
            currentM = calendar.getMonth();
            currentD = calendar.getDay();
        }

        ABLogUtil.LOGI("SimpleMonthView", "lastY=" + lastY + "lastM=" + lastM + "lastD=" + lastD + "currentY=" + currentY + "currentM=" + currentM + "currentD=" + currentD, false);

        // Returning false tells MonthView not to call onDrawScheme for the selected cell, so the
        // dot above is its only scheme mark.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        List<Calendar.Scheme> shemes = calendar.getSchemes();
        // Cells with no schemes keep the plain background that onDrawText gives them.
        if (shemes ==null || shemes.size() == 0){
            return;
        }

        ABLogUtil.LOGI("SimpleMonthView","shemesSize="+shemes.size()+"x="+x+"y="+y, false);
        // The library's selection paint is set to fill style here.
        mSelectedPaint.setStyle(Paint.Style.FILL);

        if (calendar.isCurrentMonth()) {

            //画圆角矩形
            canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, 15, 15, mCloudEffectivePaint);
        }
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight - 30;
        int diameter = SizeUtils.dp2px(2);
        // Dot offset from centre: at a density of 3, diameter is 6px and radius (int)(6 * 1.4) =
        // 8, so paired dots sit 8px left and right of cx.
        int radius = (int) (diameter * 1.4);

        for (int i = 0; i < shemes.size(); i++) {

            //画小圆点
            if (shemes.get( i ).getShcemeColor() == 0){
                mSchemeBasicPaint.setColor(0xFF83CD32);
            }else {
                mSchemeBasicPaint.setColor(0xFFFFC64A);
            }
            // With several schemes, the first dot goes left of centre and every later one is drawn
            // at the same right-hand spot, so at most two positions are used.
            if ( shemes.size() > 1 ) {
                if ( i > 0){
                    canvas.drawCircle(cx + radius, cy, mRadius, mSchemeBasicPaint);
                }else {

                    canvas.drawCircle(cx - radius, cy, mRadius, mSchemeBasicPaint);
                }
            }else {
                // A single scheme gets a centred dot, but only for days in the displayed month.
                if (calendar.isCurrentMonth()) {
                    canvas.drawCircle(cx, cy, mRadius, mSchemeBasicPaint);
                }
                ABLogUtil.LOGI("SimpleMonthView", "onDrawScheme=" + calendar.getMonth()  + calendar.getDay(), false);
            }
        }

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        /*画日期文字的位置*/
        float baselineY = mTextBaseLine + y;

        int xCenter = x + mItemWidth / 2;

        if ( isSelected ) {
            mSelectTextPaint.setColor(Color.WHITE);
        } else {
            mSelectTextPaint.setColor(0xFFED5353);
        }

        if ( hasScheme ) {
            mSchemeTextPaint.setColor(0xFF111111);
        } else {
            mSchemeTextPaint.setColor(0xFFED5353);
        }

        if ( isSelected ) {
            // Selected days after today are drawn in the other-month paint, not in the white
            // selection paint.
            if ( ABTimeUtil.isAfterToday(calendar.getYear(),calendar.getMonth(),calendar.getDay())){
                canvas.drawText(String.valueOf(calendar.getDay()), xCenter, baselineY, mOtherMonthTextPaint);
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), xCenter, baselineY, mSelectTextPaint);

            }
        } else if ( hasScheme ) {
            // Current day uses the current-month paint; other days of this month use the scheme
            // paint; days outside it use the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), xCenter, baselineY, calendar.isCurrentDay() ? mCurMonthTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            if ( ABTimeUtil.isAfterToday(calendar.getYear(),calendar.getMonth(),calendar.getDay())){
                // Future days without schemes are first covered with a white rounded rectangle,
                // then labelled in the other-month paint.
                canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, 15, 15, mAfterTodayPaint);
                canvas.drawText(String.valueOf(calendar.getDay()), xCenter, baselineY, mOtherMonthTextPaint );
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), xCenter, baselineY, calendar.isCurrentDay() ? mCurMonthTextPaint :
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // This tint is drawn after the day number, so it lies over the text.
                if (calendar.isCurrentMonth()) {
                    //画圆角矩形
                    canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, 15, 15, mCloudEffectivePaint);
                }
            }

        }
    }

    /**
     * Left empty: nothing is prepared before each pass over the cells.
     */
    @Override
    protected void onLoopStart(int x, int y) {

    }

}
