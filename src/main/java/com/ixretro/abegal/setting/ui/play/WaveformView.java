/*
 * Draws a scrolling bar waveform from PCM16 amplitude samples. addAmplitude scales each sample to
 * a bar height, appends it to a queue capped at the number of bars that fit the width, and
 * requests a redraw. onDraw then lays the bars out from the right edge leftwards, so the newest
 * sample is at the right. The cap and the scaling both use the size cached by onSizeChanged, so
 * samples added before the first size change are dropped because the cap is then zero.
 */
package com.ixretro.abegal.setting.ui.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixretro.abegal.setting.R;

import java.util.LinkedList;

public class WaveformView extends View {
    private final Paint wavePaint = new Paint();
    /**
     * Bar heights in pixels, oldest first; trimming from the front keeps only the newest bars that
     * fit.
     */
    private final LinkedList<Integer> amplitudes = new LinkedList<>(); // 存储振幅
    private static final int MAX_AMPLITUDE = 32767; // PCM16最大振幅

    private int width;
    private int height;
    private int centerY;

    private final int columnWidth = 6; // 每根线的宽度
    private final int space = 5;      // 每根线之间间隔

    public WaveformView(Context context) {
        super(context);
        init();
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        wavePaint.setColor(getResources().getColor(R.color.orange_color1));

        // The stroke width equals columnWidth, so each vertical line is drawn as a 6 px wide bar.
        wavePaint.setStrokeWidth(columnWidth);
        wavePaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        centerY = height / 2;

        // 计算最大能显示的条数
        int maxCount = w / (columnWidth + space);
        // Each bar takes columnWidth + space = 11 px, so a 550 px wide view keeps 550 / 11 = 50
        // bars, and shrinking the view drops the oldest ones first.
        while (amplitudes.size() > maxCount) {
            amplitudes.removeFirst();
        }
    }

    public void addAmplitude(int amplitude) {
        // 归一化到0.0~1.0
        float normalized = amplitude / (float) MAX_AMPLITUDE;
        // Example: amplitude 16384 with height 200 gives about 0.5 * 200 * 0.6 = 60 px. A negative
        // sample gives a negative height, which still draws as the same centred bar because top
        // and bottom swap.
        int scaledAmplitude = (int) (normalized * height * 0.6f); // 60%空间振幅

        amplitudes.add(scaledAmplitude);

        // 确保链表只保留能显示的数量
        int maxCount = width / (columnWidth + space);
        while (amplitudes.size() > maxCount) {
            amplitudes.removeFirst();
        }

        invalidate(); // 触发重绘
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startX = width;

        // 右->左绘制
        for (int i = amplitudes.size() - 1; i >= 0; i--) {
                int amp = amplitudes.get(i);

            // startX is decremented before drawing, so the newest bar sits at width - 11, the next
            // at width - 22, and so on.
            startX -= (columnWidth + space);

            // 双侧绘制
            float top = centerY - amp / 2;
            float bottom = centerY + amp / 2;
            canvas.drawLine(startX, top, startX, bottom, wavePaint);
        }
    }
}
