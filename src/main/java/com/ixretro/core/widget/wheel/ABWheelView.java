/*
 * Draws a vertical list of items as a picker wheel centred on the selected index and lets the user
 * drag it. Touch moves add up in mScrollOffset, and scrollByOffset turns each whole item height
 * dragged into a step of the selected index. On release the leftover is rounded, the offset is
 * cleared and the selection is reported. onDraw paints the selected item at the centre with its
 * neighbours above and below, shrinking their text with distance by mRefractRatio. It puts a dot
 * after any item whose trimmed text is in the flag list. In cyclic mode indexes wrap around;
 * otherwise they are clamped to the list.
 */
package com.ixretro.core.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. It draws the items around the selected one, lets the user drag it, and
 * snaps to the nearest item on release. Items whose text is in the flag list are marked with a dot.
 */
public class ABWheelView<T> extends View {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(ABWheelView<T> wheelView, T data, int position);
    }

    /**
     * Sets the measured height: five rows of itemHeight plus padding.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * setData copies the caller's list into this one, so later additions to the caller's list are
     * not seen.
     */
    private final List<T> mData = new ArrayList<>();
    private final List<String> mFlag = new ArrayList<>();
    private OnItemSelectedListener<T> mListener;
    /**
     * Index into mData; 0 when the list is empty, otherwise kept in range by normalize or setData.
     */
    private int mSelected;
    private boolean mCyclic;
    private float mTextSize;
    private float mLineSpacing;
    private float mRefractRatio = 1f;
    /**
     * Pixels by which the rows are drawn away from their rest position during a drag; positive
     * when the finger moved down.
     */
    private float mScrollOffset;
    private float mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ABWheelView(Context context) {
        this(context, null);
    }

    public ABWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mLineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // The previous selection is kept when it still fits and otherwise moves to the last item;
        // the listener is not called. Example: selection 7 with a new list of 4 items becomes 3.
        mSelected = mData.isEmpty() ? 0 : Math.min(mSelected, mData.size() - 1);
        mScrollOffset = 0;
        invalidate();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /** Marks the items whose text is in the list. */
    public void setFlag(List<String> flag) {
        mFlag.clear();
        if (flag != null) {
            mFlag.addAll(flag);
        }
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setTextSize(float size, boolean isSp) {
        mTextSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        mLineSpacing = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics()) : spacing;
        requestLayout();
        invalidate();
    }

    /** Ratio (0..1] by which the text of items away from the centre shrinks. */
    public void setCurvedRefractRatio(float ratio) {
        // Clamped to [0.1, 1]; a ratio of 1 draws every row at full size.
        mRefractRatio = Math.max(0.1f, Math.min(1f, ratio));
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false, 0);
    }

    public void setSelectedItemPosition(int position, boolean notify) {
        setSelectedItemPosition(position, notify, 0);
    }

    /** Selects the item at position; duration is accepted for the animated form and not used. */
    public void setSelectedItemPosition(int position, boolean notify, int duration) {
        if (mData.isEmpty()) {
            mSelected = 0;
            return;
        }
        mSelected = normalize(position);
        mScrollOffset = 0;
        invalidate();
        if (notify) {
            dispatchSelected();
        }
    }

    public int getSelectedItemPosition() {
        return mSelected;
    }

    public T getSelectedItemData() {
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    private int normalize(int position) {
        int size = mData.size();
        if (mCyclic) {
            // Precondition: the list is not empty, which every caller here checks first. The
            // double modulo keeps negative positions in range: size 5 and position -1 give (-1 % 5
            // + 5) % 5 = 4.
            return ((position % size) + size) % size;
        }
        // Outside cyclic mode, positions clamp to the ends: -3 becomes 0, and 9 in a 5-item list
        // becomes 4.
        return Math.max(0, Math.min(size - 1, position));
    }

    private void dispatchSelected() {
        if (mListener != null && !mData.isEmpty()) {
            mListener.onItemSelected(this, mData.get(mSelected), mSelected);
        }
    }

    private float itemHeight() {
        // Row pitch in pixels: text size plus spacing.
        return mTextSize + mLineSpacing;
    }

    /**
     * A WheelItem shows its name; any other item shows its String.valueOf form, so a null item
     * shows as "null".
     */
    static String textOf(Object item) {
        if (item instanceof WheelItem) {
            return ((WheelItem) item).getName();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for VISIBLE_ITEMS rows; resolveSize lets the parent's spec cap or override that
        // height. Example: 32 px of text plus 24 px of spacing gives 56 px rows, so 280 px plus
        // padding.
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) return;
        float ih = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // half is 3 for five visible rows, one more than the two shown on each side, so a row
        // scrolling in is already drawn as it appears.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            // A non-cyclic wheel leaves blank rows past the ends of the list; a cyclic one wraps
            // the index through normalize.
            if (!mCyclic && (index < 0 || index >= mData.size())) continue;
            index = normalize(index);
            // mScrollOffset moves every row with the finger between selection steps.
            float y = cy + i * ih + mScrollOffset;
            // distance is 0 at the centre and 1 at half rows away. Example: with ratio 0.5, a row
            // 1.5 rows from the centre has distance 0.5 and scale 0.75.
            float distance = Math.abs(y - cy) / (ih * half);
            float scale = 1f - (1f - mRefractRatio) * Math.min(1f, distance);
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            String text = textOf(mData.get(index));
            // Adding a third of the text size lowers the baseline so that the text sits roughly
            // centred on y.
            canvas.drawText(text, cx, y + mTextSize / 3f, mPaint);
            // The flag match uses the trimmed text; the dot is drawn just after the end of the
            // text, raised by a third of the text size, in the row's current colour.
            if (mFlag.contains(text.trim())) {
                canvas.drawCircle(cx + mPaint.measureText(text) / 2f + mTextSize / 3f, y - mTextSize / 3f, mTextSize / 8f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps the parent from intercepting the vertical drag while the wheel is being
                // moved.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down makes the offset positive, which scrollByOffset turns into
                // a lower index.
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Truncates, so the index changes only after a full row has been dragged; the
                // remainder keeps the drawing following the finger.
                scrollByOffset(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the leftover offset is rounded to the nearest row, the offset is
                // cleared, and the listener is called even when the index did not change.
                scrollByOffset(true);
                mScrollOffset = 0;
                invalidate();
                dispatchSelected();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection by whole items for the dragged distance; on release rounds the rest. */
    private void scrollByOffset(boolean round) {
        float ih = itemHeight();
        // Example: rows of 56 px and an offset of 90 (dragged down). During a move, (int)(-90/56)
        // = -1 steps the selection back by one and leaves an offset of 34. On release,
        // round(-34/56) = -1 steps back once more.
        int steps = round ? Math.round(-mScrollOffset / ih) : (int) (-mScrollOffset / ih);
        if (steps != 0) {
            mSelected = normalize(mSelected + steps);
            // Removing the stepped distance keeps the drawn rows in place while the centre row
            // changes.
            mScrollOffset += steps * ih;
        }
    }
}
