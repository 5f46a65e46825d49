/*
 * Draws a vertical zoom selector: a rounded background column lists zoom values from largest at
 * the top to smallest at the bottom, and a filled circle marks the selected row. A tap selects a
 * row and animates the circle to it. A vertical drag switches to a ruler mode, where a pill to the
 * left slides along the column, its position is interpolated into a continuous zoom value and the
 * device gives haptic ticks. All geometry comes from the measured height: the list height is split
 * into equal square rows, and both drawing and touch mapping reuse that row size. Taps and drag
 * releases report the new zoom through the listener, while values pushed in through
 * setDeviceZoomValue or updateUIZoomValue only redraw.
 */
package com.ixretro.core.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import com.ixretro.abegal.utils.ABLogUtil
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.pow

/**
 * 相机变焦控件
 */
class CameraZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    var TAG: String = "CameraZoomView"

    // 可配置参数
    private var zoomList = listOf(50f, 10f, 3f, 1f) // 缩放倍数列表
    /**
     * Upper bound of the device zoom range that transformDeviceValueToUIValue maps onto zoomList;
     * setZoomGroupInfo replaces it.
     */
    private var mDeviceMaxZoom = 9f //设备最大变焦值
    private var circleMargin = dp2px(2f) // 圆圈与边缘的间距
    /**
     * After a drag this is snapped to the first entry not above the continuous zoom, so 6.5 in the
     * default list selects row 2 (the entry 3).
     */
    private var currentZoomIndex = zoomList.size - 1 //当前zoom列表中的值索引
    /**
     * Can hold values between list entries, from a drag or from setDeviceZoomValue, while
     * currentZoomIndex only tracks which row the circle sits on.
     */
    private var mCurrentZoom: Float = zoomList[currentZoomIndex] // 当前选中的缩放倍数 主要用于文字显示
    /**
     * Animated by startIndicatorAnimation after a tap and set directly everywhere else.
     */
    private var circleIndicatorY = 0f //圆圈指示器的y坐标
    /**
     * With zoomListHeight 192 and zoomListWidth 48 the range is 0 to 144, where 0 is the top row
     * (largest zoom) and 144 the bottom row.
     */
    private var positionY = 0f //圆圈指示器所在的指定范围内的下标（0~zoomListHeight-circleDiameter）

    /**
     * Stroke width of the horizontal line drawn from the drag pill across the background.
     */
    private var indicatorHeight = dp2px(2f) // 指示器线条高度
    /**
     * Gap between the pill strip on the left and the background; it is part of bgLeftMargin and of
     * the measured width.
     */
    private var indicatorMargin = dp2px(10f) // 指示器线条右侧偏移

    // 动画时长（毫秒）
    private val animationDuration = 200L
    /**
     * Kept so that a new tap or detaching from the window can cancel a running circle move.
     */
    private var indicatorAnimator: ValueAnimator? = null

    // 画笔对象
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 公共参数
    private var zoomListHeight = 0f //列表高度
    /**
     * Each row is a square of this size: zoomListHeight divided by the number of entries.
     */
    private var zoomListWidth = 0f //单项宽度（圆圈直径）

    /**
     * 背景方框宽度 = 圆圈高度/宽度 + 2*圆圈与边缘的间距
     */
    private var bgWidth = 0f

    /**
     * 背景方框高度
     */
    private var bgHeight = 0f

    /**
     * 背景左边距
     */
    private var bgLeftMargin = 0f

    // 复用对象
    private val backgroundRect = RectF()
    private val indicatorRect = RectF()
    /**
     * Filled by getTextBounds before each drawText, so labels can be shifted down by half their
     * height to sit roughly centered.
     */
    private val textBounds = Rect()

    // 标尺参数
    val lineCount = 13
    /**
     * Ruler lines at these indices are drawn twice as long as the others.
     */
    val longLineIndex = intArrayOf(2, 6, 10)

    // 动态颜色属性
    private var zoomTextColor = Color.WHITE
    private var indicatorColor = Color.WHITE
    private var shortLineColor = Color.parseColor("#33FFFFFF")
    private var longLineColor = Color.parseColor("#99FFFFFF")
    private var backgroundColor = Color.parseColor("#66292929")

    /**
     * Switches onDraw between the row list with the selected circle (false) and the ruler with the
     * sliding pill (true); it is set only once a drag passes the touch slop, and cleared on
     * release or by the setters.
     */
    private var showScaleLayout = false

    /**
     * Minimum vertical travel from downY before a scroll counts as a drag, so small jitter during
     * a tap still ends as onSingleTapUp.
     */
    private val touchSlop: Int
    private var downY = 0f
    /**
     * True from the first scroll past the slop until ACTION_UP or ACTION_CANCEL, which use it to
     * decide whether to snap and report the dragged value.
     */
    private var isDragging = false
    private val vibrator: Vibrator

    // 事件监听
    private var onZoomChangeListener: ((Float) -> Unit)? = null

    // 手势检测器
    private val gestureDetector: GestureDetector

    /**
     * Exposes the possibly interpolated zoom, not the value of the selected row.
     */
    val currentZoom: Float
        get() = mCurrentZoom

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // 初始化震动服务
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // 从 XML 属性中读取颜色配置
        if (attrs != null) {
            // Each attribute falls back to the default already held in its field when it is absent
            // from XML.
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.CameraZoomView
            )
            circleMargin = ta.getDimension(
                R.styleable.CameraZoomView_circleMargin, circleMargin
            )
            zoomTextColor = ta.getColor(
                R.styleable.CameraZoomView_zoomTextColor, zoomTextColor
            )
            indicatorColor = ta.getColor(
                R.styleable.CameraZoomView_indicatorColor, indicatorColor
            )
            shortLineColor = ta.getColor(
                R.styleable.CameraZoomView_shortLineColor, shortLineColor
            )
            longLineColor = ta.getColor(
                R.styleable.CameraZoomView_longLineColor, longLineColor
            )
            backgroundColor = ta.getColor(
                R.styleable.CameraZoomView_zoomBackgroundColor, backgroundColor
            )
            ta.recycle()
        }

        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Returning true keeps the detector tracking the gesture, so later tap and scroll
                // callbacks arrive; downY is the reference for the slop test.
                override fun onDown(e: MotionEvent): Boolean {
                    downY = e.y
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    Log.e(TAG, "gestureDetector onSingleTapUp")
                    handleItemClick(e.y)
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
                ): Boolean {
                    Log.e(TAG, "gestureDetector onScroll distanceY:${distanceY}")

                    // A drag starts only once the total vertical movement since down, not this
                    // single step, exceeds touchSlop.
                    if (!isDragging && abs(e2.y - downY) > touchSlop) {
                        isDragging = true

                        if (!showScaleLayout) {
                            showScaleLayout = true

                            // Seeds positionY from the current zoom so the pill starts at the
                            // matching place on the ruler, because calcZoomValue only adds deltas
                            // to positionY.
                            calcPositionValue()

                            invalidate()
                        }
                    }

                    if (isDragging && showScaleLayout) {
                        // distanceY is the previous y minus the new y, so negating it makes a
                        // downward finger move raise positionY and lower the zoom.
                        calcZoomValue(-distanceY)
                        invalidate()
                    }
                    return true
                }
            })

        // zoomListWidth is still 0 here, so this yields circleMargin until calcWidth recomputes it
        // after measuring.
        circleIndicatorY = getTargetIndicatorY(currentZoomIndex)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        Log.e(TAG, "onMeasure widthSize:" + widthSize)
        Log.e(TAG, "onMeasure heightSize:" + heightSize)

        // Only the height spec is used; the width is derived from it in calcWidth, and the modes
        // of both specs are ignored.
        bgHeight = (heightSize).toFloat()

        // Rows fill the height minus circleMargin at the top and bottom; e.g. height 200 with
        // circleMargin 4 leaves 192.
        zoomListHeight = heightSize - circleMargin * 2

        calcWidth()
    }

    /**
     * All horizontal sizes come from zoomListHeight: with 192 and four entries each row is 48 and
     * the background is 48 + 2*4 = 56 wide; with indicatorMargin 20 the background starts at x 68
     * and the view is 56 + 48 + 20 = 124 wide, the strip left of bgLeftMargin holding the drag
     * pill.
     */
    fun calcWidth() {
        if (!zoomList.isNullOrEmpty()) {
            zoomListWidth = zoomListHeight / zoomList.size
            Log.e(TAG, "onMeasure zoomListWidth:" + zoomListWidth)

            bgWidth = zoomListWidth + circleMargin * 2

            // The row size has changed, so the selected circle is re-placed for the new geometry.
            circleIndicatorY = getTargetIndicatorY(currentZoomIndex)

            bgLeftMargin = zoomListWidth + indicatorMargin
        }

        setMeasuredDimension(
            (bgWidth + zoomListWidth + indicatorMargin).toInt(), bgHeight.toInt()
        )

    }

    private fun measureDimension(desiredSize: Int, mode: Int, size: Int): Int {
        var result = desiredSize
        when (mode) {
            MeasureSpec.EXACTLY -> result = size
            MeasureSpec.AT_MOST -> result = min(desiredSize, size)
        }
        return result
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The background goes first because drawBackground resets the shared paint, and each later
        // draw sets the paint fields it needs.
        drawBackground(canvas)

        if (showScaleLayout) {
            drawScaleLayout(canvas)
            drawIndicator(canvas)
        } else {
            drawNormalLayout(canvas)
            drawSelectedIndicator(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 阻止父容器拦截滑动事件
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Set on every down, before the x check, and released again only after a drag ends.
            parent.requestDisallowInterceptTouchEvent(true)

            // Downs left of the background, over the pill strip, are not consumed, so this view
            // gets no further events for that gesture.
            if (event.x < bgLeftMargin) {
                return false
            }
        }


        var handled = gestureDetector.onTouchEvent(event)

        // 处理拖动结束
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && isDragging) {
            // A finished drag snaps the circle without animation to the row found by calcZoomIndex
            // and reports the continuous mCurrentZoom, not the row value.
            isDragging = false

            //拖动抬手，回到常规态

            currentZoomIndex = calcZoomIndex(mCurrentZoom)
            showScaleLayout = false

            onZoomChangeListener?.invoke(mCurrentZoom)

            circleIndicatorY = getTargetIndicatorY(currentZoomIndex)

            // 恢复父容器拦截
            parent.requestDisallowInterceptTouchEvent(false)

            invalidate()
        }

        return handled || super.onTouchEvent(event)
    }

    private fun drawBackground(canvas: Canvas) {
        paint.reset()
        paint.isAntiAlias = true
        paint.color = backgroundColor
        // A corner radius of half the width makes the column's ends semicircular.
        canvas.drawRoundRect(
            bgLeftMargin,
            0f,
            bgLeftMargin + bgWidth,
            bgHeight.toFloat(),
            (bgWidth / 2).toFloat(),
            (bgWidth / 2).toFloat(),
            paint
        )
    }

    /**常规态**/
    private fun drawNormalLayout(canvas: Canvas) {
        paint.color = zoomTextColor
        paint.textSize = sp2px(12f)
        paint.textAlign = Paint.Align.CENTER

        // Horizontal center of the background column: bgLeftMargin plus circleMargin plus half a
        // row.
        val centerX = bgLeftMargin + zoomListWidth / 2f + circleMargin

        for (index in zoomList.indices) {
            // Row centers match getTargetIndicatorY: row i is centered at circleMargin + i*w +
            // w/2, e.g. 4 + 48 + 24 = 76 for row 1.
            val startY = zoomListWidth / 2f + index * zoomListWidth
            val centerY = startY + circleMargin

            val text = formatNumber(zoomList[index])
            paint.getTextBounds(text, 0, text.length, textBounds)
            canvas.drawText(
                text, centerX, centerY + textBounds.height() / 2f, paint
            )
        }
    }

    /**
     * 绘制选中项的圆圈指示器
     */
    private fun drawSelectedIndicator(canvas: Canvas) {
        // Drawn after drawNormalLayout, so the circle covers the label of the selected row and
        // shows mCurrentZoom with an x suffix instead.
        val centerX = bgLeftMargin + zoomListWidth / 2f + circleMargin
        var centerY = circleIndicatorY

        // 绘制白色圆圈
        paint.color = Color.WHITE
        canvas.drawCircle(centerX, centerY, zoomListWidth / 2f, paint)

        paint.color = Color.parseColor("#27272D")
        paint.textSize = sp2px(12f)
        paint.textAlign = Paint.Align.CENTER
        val text = (formatNumber(mCurrentZoom) + "x")
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text, centerX, centerY + textBounds.height() / 2f, paint
        )
    }

    /**变焦调节态**/
    private fun drawScaleLayout(canvas: Canvas) {
        paint.color = zoomTextColor
        paint.textSize = sp2px(12f)
        paint.textAlign = Paint.Align.CENTER

        val centerX = bgLeftMargin + zoomListWidth / 2f + circleMargin

        // In ruler mode only the first and last entries are labeled, at the top and bottom rows,
        // and the lines between them stand for the interpolated range.
        var text = formatNumber(zoomList.first())
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text, centerX, circleMargin + zoomListWidth / 2f + textBounds.height() / 2, paint
        )

        text = formatNumber(zoomList.last())
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text,
            centerX,
            circleMargin + zoomListWidth * (zoomList.size - 1) + (zoomListWidth / 2f) + textBounds.height() / 2,
            paint
        )

        //绘制标尺
        drawScaleLines(canvas)
    }

    /**
     * 绘制缩放标尺
     */
    private fun drawScaleLines(canvas: Canvas) {
        // Measured from the background's left edge; bgLeftMargin is added to each x below.
        val centerX = zoomListWidth / 2f + circleMargin
        val shortLineLength = zoomListWidth * 0.04f
        val longLineLength = zoomListWidth * 0.08f

        // Lines run from one row below the top to one row above the bottom: with rows of 48, a
        // list height of 192 and 13 lines, the spacing is 96 / 12 = 8, from y 52 to 148.
        val spacing = (zoomListHeight - zoomListWidth * 2) / (lineCount - 1)

        paint.strokeWidth = dp2px(1f)

        for (i in 0 until lineCount) {
            val y = zoomListWidth + circleMargin + i * spacing

            if (i in longLineIndex) {
                // 绘制长标尺
                paint.color = longLineColor
                val startX = centerX - longLineLength + bgLeftMargin
                val endX = centerX + longLineLength + bgLeftMargin
                canvas.drawLine(startX, y, endX, y, paint)
            } else {
                // 绘制短标尺
                paint.color = shortLineColor
                val startX = centerX - shortLineLength + bgLeftMargin
                val endX = centerX + shortLineLength + bgLeftMargin
                canvas.drawLine(startX, y, endX, y, paint)
            }
        }
    }

    /**
     * 绘制指示器
     */
    private fun drawIndicator(canvas: Canvas) {
        // The pill sits in the strip left of the background, is 80% of a row tall and follows
        // positionY rather than circleIndicatorY.
        val diameter = zoomListWidth * 0.8f
        val startY = circleMargin + positionY
        val left = 0f
        val top = startY + (zoomListWidth - diameter) / 2
        val right = zoomListWidth
        val bottom = top + diameter
        paint.color = Color.WHITE
        canvas.drawRoundRect(left, top, right, bottom, diameter, diameter, paint)

        paint.color = Color.parseColor("#27272D")
        paint.textSize = sp2px(12f)
        paint.textAlign = Paint.Align.CENTER
        val text = (formatNumber(mCurrentZoom) + "x")
        paint.getTextBounds(text, 0, text.length, textBounds)

        canvas.drawText(
            text, zoomListWidth / 2f, startY + zoomListWidth / 2 + textBounds.height() / 2f, paint
        )

        // 绘制白色横线
        paint.color = Color.WHITE
        paint.strokeWidth = indicatorHeight
        val lineStartX = zoomListWidth
        val lineStartY = startY + zoomListWidth / 2
        // Ends at bgLeftMargin + bgWidth, the right edge of the background, since bgLeftMargin
        // equals zoomListWidth plus indicatorMargin.
        val lineEndX = lineStartX + indicatorMargin + bgWidth
        val lineEndY = lineStartY
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, paint)
    }

    /**
     * 处理点击事件
     */
    private fun handleItemClick(y: Float) {
        // Taps in the top or bottom margin are ignored; otherwise the row is floor((y -
        // circleMargin) / zoomListWidth), clamped to a valid index, e.g. y 100 gives floor(96 /
        // 48) = 2.
        if (y < circleMargin || y > zoomListHeight - circleMargin) return

        // 计算点击的项索引
        val clickIndex =
            floor(((y - circleMargin) / zoomListWidth)).toInt().coerceIn(zoomList.indices) // 确保不越界
        Log.e(TAG, "handleItemClick y:" + y)
        Log.e(TAG, "handleItemClick clickIndex:" + clickIndex)


        // Tapping the row that is already selected does nothing, and no callback fires.
        if (clickIndex != currentZoomIndex) {
            // 更新当前选中索引
            currentZoomIndex = clickIndex
            mCurrentZoom = zoomList[clickIndex]

            // 计算目标Y坐标
            val targetY = getTargetIndicatorY(clickIndex)

            // 启动动画
            startIndicatorAnimation(targetY)

            // 触发回调（立即响应）
            onZoomChangeListener?.invoke(mCurrentZoom)
        }
    }

    /**
     * Center y of a row, shared by the tap animation, the snap after a drag and the setters.
     */
    private fun getTargetIndicatorY(currentZoomIndex: Int): Float {
        return circleMargin + currentZoomIndex * zoomListWidth + zoomListWidth / 2f
    }

    /**
     * 圆圈指示器动画
     */
    private fun startIndicatorAnimation(targetY: Float) {
        // 取消正在进行的动画
        stopIndicatorAnimation()

        // 创建新动画
        val animator = ValueAnimator.ofFloat(circleIndicatorY, targetY)
        // The animation starts from the current circleIndicatorY, so a tap during a running move
        // continues from where the circle is rather than jumping.
        animator.duration = animationDuration
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener { animation ->
            circleIndicatorY = animation.animatedValue as Float
            invalidate()
        }

        animator.start()
        indicatorAnimator = animator
    }

    /**
     * 停止当前动画
     */
    private fun stopIndicatorAnimation() {
        // Clearing the reference also covers a finished animator, so the next start always builds
        // a fresh one.
        indicatorAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            indicatorAnimator = null
        }
    }

    /**
     * 计算圆圈指示器所在的指定范围内的下标（0~zoomListHeight-circleDiameter）
     */
    private fun calcPositionValue() {
        // The zoom falls in the segment between entries index-1 and index, and positionY is
        // interpolated linearly inside it: with segments of 48 and zoom 6.5 in the default list,
        // index is 2 and the result is 48 + 48 * (10 - 6.5) / (10 - 3) = 72.
        val index = calcZoomIndex(mCurrentZoom)
        // The pill travels over the list height minus one row, which keeps it on the ruler.
        val zoomViewHeight = zoomListHeight - zoomListWidth
        val indexHeight = zoomViewHeight / (zoomList.size - 1)
        val value = if (index == 0) {
            0f // 最大倍数在顶部
        } else {
            // 线性插值计算指示器位置
            indexHeight * (index - 1) + indexHeight * ((zoomList[index - 1]
                    - mCurrentZoom) / (zoomList[index - 1] - zoomList[index]))
        }
        positionY = value
    }

    /**
     * 根据圆圈指示器的下标位置来换算具体的Zoom值（1f~zoomList.first），换算规则有（zoomList）决定
     */
    private fun calcZoomValue(value: Float) {
        // Adds the drag step, then clamps the result to the pill's travel.
        var newPositionY = positionY + value

        val zoomViewHeight = zoomListHeight - zoomListWidth
        newPositionY = newPositionY.coerceIn(0f, zoomViewHeight)

        positionY = newPositionY

        // 计算分段间隔
        val segmentLength = zoomViewHeight / (zoomList.size - 1)
        // Anchor k sits at k * segmentLength and maps to zoomList[k], e.g. 0, 48, 96 and 144.
        val anchorOffsets = List(zoomList.size) { i -> i * segmentLength }

        // 确定当前区间
        val index = findInterval(anchorOffsets, newPositionY)
        val currentZoom: Float

        // Position 144 lands on the last anchor and gives the smallest entry; elsewhere the zoom
        // is interpolated, so position 72 gives index 1, p 0.5 and 10 - 0.5 * 7 = 6.5, the inverse
        // of calcPositionValue.
        if (index == anchorOffsets.size - 1) {
            // 最后一个点直接取末尾zoom
            currentZoom = zoomList[index]
        } else {
            // 计算区间内的比例位置
            val p = (newPositionY - index * segmentLength) / segmentLength
            // 在目标zoom之间进行插值计算
            currentZoom = zoomList[index] - p * (zoomList[index] - zoomList[index + 1])
        }

        // 相邻缩放区间变化，触发震动
        if (abs(mCurrentZoom - currentZoom) >= 0.1f) {
            // Only a change of at least 0.1 between consecutive scroll events vibrates; smaller
            // steps leave no tick.
            startVibration()
        }

        mCurrentZoom = currentZoom
    }

    /**
     * 根据指定坐标计算出它所占据的锚点区间
     */
    private fun findInterval(arr: List<Float>, value: Float): Int {
        // Scans from the end and returns the last anchor not above value; the clamp in
        // calcZoomValue keeps value at or above anchor 0.
        for (i in arr.indices.reversed()) {
            if (arr[i] <= value) return i
        }
        return -1 // 处理边界外情况
    }

    /**
     * 根据具体的Zoom值来反换算圆圈指示器的下标位置
     */
    private fun calcZoomIndex(currentZoom: Float): Int {
        // With zoomList in descending order, returns the first entry not above the value, so for
        // the default list 6.5 gives index 2.
        for (index in zoomList.indices) {
            if (zoomList[index] <= currentZoom) return index
        }
        return 0 // 默认返回最大缩放
    }

    /**
     * 启动震动反馈
     */
    private fun startVibration() {
        // Devices without a vibrator get no haptic feedback.
        if (!vibrator.hasVibrator()) return

        // From API 26 a VibrationEffect is used, with the predefined tick from API 29; older
        // versions vibrate for a fixed duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26+
            val effect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // API 29+
                VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            } else {
                VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE)
            }
            vibrator.vibrate(effect)
        } else {
            @Suppress("DEPRECATION") vibrator.vibrate(5) // 低 API 版本
        }
    }

    /**
     * 格式化数字显示
     */
    private fun formatNumber(num: Float): String {
        // Whole numbers print without a decimal; other values keep one decimal, truncated by
        // toFixed.
        return if (isInteger(num)) {
            num.toInt().toString()
        } else {
            toFixed(num, 1).toString()
        }
    }

    private fun toFixed(value: Float, digits: Int): Float {
        val factor = 10.0.pow(digits.toDouble()).toFloat()
        // Truncates toward zero rather than rounding: 6.57 * 10 = 65.7, toInt gives 65, and 65 /
        // 10 = 6.5.
        return (value * factor).toInt() / factor
    }

    private fun isInteger(value: Float): Boolean {
        // True when the float has no fractional part, e.g. 3.0.
        return value == value.toInt().toFloat()
    }


    /**
     * 尺寸转换
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    private fun sp2px(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
        )
    }


    /**
     * The list is read largest first by calcZoomIndex and the ruler mapping, which also divide by
     * size - 1, so it needs at least two entries; widths are recomputed before a new layout is
     * requested.
     */
    fun setZoomGroupInfo(zoomList: List<Float>, deviceMaxZoom: Float, currentUIZoom: Float?) {
        this.zoomList = zoomList
        this.mDeviceMaxZoom = deviceMaxZoom

        calcWidth()
        requestLayout()
        isDragging = false

        // 未指定当前值时选中列表末尾项
        currentZoomIndex = currentUIZoom?.let { calcZoomIndex(it) } ?: (zoomList.size - 1)
        showScaleLayout = false
        // With no value given, the last entry is both the selected row and the shown zoom;
        // otherwise the given value is shown as is, with its row taken from calcZoomIndex.
        mCurrentZoom = currentUIZoom ?: zoomList[currentZoomIndex]

        circleIndicatorY = getTargetIndicatorY(currentZoomIndex)

        invalidate()
    }

    /**
     * Takes values from outside: it leaves ruler mode, snaps the circle without animation and does
     * not invoke the listener.
     */
    fun updateUIZoomValue(zoomValue: Float) {
        isDragging = false

        currentZoomIndex = calcZoomIndex(zoomValue)
        showScaleLayout = false
        mCurrentZoom = zoomValue

        circleIndicatorY = getTargetIndicatorY(currentZoomIndex)

        invalidate()
    }

    fun setDeviceZoomValue(zoomValue: Float) {
        ABLogUtil.LOGI(TAG, "获取到的设备zoom值：" + zoomValue, false)
        // Converts through the device range set in setZoomGroupInfo before updating the display.
        val newZoomValue = transformDeviceValueToUIValue(zoomValue, mDeviceMaxZoom)
        ABLogUtil.LOGI(TAG, "转换后的zoom值：" + newZoomValue, false)
        updateUIZoomValue(newZoomValue)
    }

    /**
     * 转换设备的Zoom值为UI缩放值
     */
    fun transformDeviceValueToUIValue(deviceZoomValue: Float, deviceMaxZoom: Float): Float {
        // The device range from 1 to deviceMaxZoom maps linearly onto t in 0..1, and t is split
        // into size - 1 equal segments over the list in ascending order: with max 9 and the
        // default list, device 5 gives t 0.5, segment 1 of width 1/3, entries 3 and 10, p 0.5 and
        // a result of 6.5.
        val minDevice = 1f
        val maxDevice = deviceMaxZoom

        // 归一化（→0~1）
        val t = (deviceZoomValue - minDevice) / (maxDevice - minDevice)

        // 边界处理（因为大于0或小于1状态下，间隔在两个zoom值之间插值计算最大值）
        return when {
            // Values at or below the device minimum return 1; values at or above the maximum
            // return the first (largest) entry.
            t <= 0f -> 1.0f // 设备最小值 → UI最小值
            t >= 1f -> zoomList[0] // 设备最大值 → UI最大值
            else -> {
                val segmentLength = 1.0f / (zoomList.size - 1)
                val segmentIndex = kotlin.math.floor(t / segmentLength).toInt()

                // 区间插值计算
                val uiMinValues = zoomList.reversed()
                val minZoom = uiMinValues[segmentIndex]
                val maxZoom = uiMinValues[segmentIndex + 1]
                val p = (t - segmentIndex * segmentLength) / segmentLength
                minZoom + (maxZoom - minZoom) * p
            }
        }
    }

    private fun findClosestIndex(target: Float): Int {
        var closestIndex = 0
        var minDiff = Float.MAX_VALUE
        zoomList.forEachIndexed { index, zoom ->
            val currentDiff = abs(zoom - target)
            if (currentDiff < minDiff) {
                minDiff = currentDiff
                closestIndex = index
            }
        }
        return closestIndex
    }


    /**
     * Cancelling stops the update listener from invalidating the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 页面销毁时停止动画
        stopIndicatorAnimation()
    }

    //----------------------------setter getter------------------------------

    fun setOnZoomChangeListener(listener: (Float) -> Unit) {
        // The listener gets mCurrentZoom after a tap on a new row and after a drag ends.
        onZoomChangeListener = listener
    }
}
