package com.ixretro.abegal.main.helper.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a row of at most maxDisplayedItems slots, each itemLength plus itemPadding wide. The
 * focused item moves between slots as positionOffset goes from 0 to 1.
 */
public class PagerIndicator {
    public static final int TYPE_LINE = 0;
    public static final int TYPE_CIRCLE = 1;

    public static final int FLAG_SIZE = 0x01;
    public static final int FLAG_ALPHA = 0x02;

    private int maxDisplayedItems = 3;
    private int type;
    private float itemSize; // size of the items
    private float itemPadding;
    private float itemLength;
    private int colorFocused;
    private int colorBackground;
    private int edgeAnimationFlags;

    private Paint paint;
    private Rect bounds;

    public PagerIndicator() {
        this.bounds = new Rect();
        this.paint = new Paint();
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);
    }

    public int getWidth(int numItems) {
        int width = 0;
        int displayedItems = Math.min(maxDisplayedItems, numItems);

        if (displayedItems != 0) {
            // With itemLength 20, padding 8 and 3 items this is 20*3 + 8*2 = 76. Zero items gives
            // 0.
            width = (int) (itemLength * displayedItems + itemPadding * (displayedItems - 1));
        }

        return width;
    }

    public int getHeight(int numItems) {
        return (int) itemSize;
    }

    public void setBounds(int w, int h) {
        bounds.set(0, 0, w, h);
    }

    public void draw(Canvas canvas, int numItems, int position, float positionOffset) {
        // The window only scrolls when there are more pages than slots.
        boolean edge = numItems > maxDisplayedItems;
        // number of items belonging to the "left" side when selected item is in
        // center
        int middle = maxDisplayedItems / 2;
        // have active item floating on the edge when we are not on the edges
        boolean floating = edge && position >= middle && position < (numItems - middle - 1);
        // While floating, the whole row shifts left by the offset fraction of one slot, so the
        // background appears to scroll under the focused item.
        float slideLength = floating ? -positionOffset * (itemLength + itemPadding) : 0f;
        Rect r = getBounds();
        // calculate number of drawable items depending on width of the canvas
        int drawingSpace = (int) ((r.width() - itemLength) / (itemLength + itemPadding) + 1);
        int displayedItems = Math.min(drawingSpace, Math.min(maxDisplayedItems, numItems));

        // center if we have less items to display
        int width = getWidth(displayedItems);
        int height = getHeight(displayedItems);
        int left = (r.width() - width) / 2;
        // The row is centred horizontally and aligned to the bottom edge.
        int top = r.height() - height;

        int saveCount = canvas.save();
        canvas.translate(left + slideLength, top);
        // draw background
        drawBackground(canvas, positionOffset, floating, displayedItems);
        // drawBackground translates once per item, so the origin must be restored before the
        // active item is positioned.
        canvas.restoreToCount(saveCount);

        saveCount = canvas.save();
        canvas.translate(left + slideLength, top);
        // draw foreground active item
        int activeItem = getNormalizedActiveItem(numItems, position, middle);
        drawActiveIndicator(canvas, positionOffset, activeItem);
        canvas.restoreToCount(saveCount);
    }

    /**
     * The edge parameter receives floating. The first item shrinks or fades by 1 - offset as it
     * leaves, and an extra trailing item grows by offset as it enters.
     */
    private void drawBackground(Canvas canvas, float positionOffset, boolean edge, int numItems) {
        drawIndicator(canvas, edge ? (1 - positionOffset) : 1f);
        canvas.translate(itemLength + itemPadding, 0);

        for (int i = 1; i < numItems; i++) {
            drawIndicator(canvas, 1f);
            canvas.translate(itemLength + itemPadding, 0);
        }

        if (edge && positionOffset > 0) {
            drawIndicator(canvas, positionOffset);
        }
    }

    private void drawActiveIndicator(Canvas canvas, float positionOffset, int activeItem) {
        // activeItem is a slot index within the visible window, not a page position.
        canvas.translate(activeItem * itemLength + activeItem * itemPadding, 0);
        float drawOffset = positionOffset;
        drawActiveIndicator(canvas, drawOffset, 1f);

        // Mid-swipe the current slot shrinks and the next slot grows by the same offset.
        if (drawOffset != 0) {
            canvas.translate(itemLength + itemPadding, 0);
            drawActiveIndicator(canvas, -drawOffset, drawOffset);
        }
    }

    protected void drawIndicator(Canvas canvas, float scale) {
        // setColor also resets alpha, so a scaled alpha never carries over to the next draw.
        paint.setColor(colorBackground);
        paint.setStrokeWidth(itemSize);

        if ((edgeAnimationFlags & FLAG_ALPHA) == FLAG_ALPHA) {
            paint.setAlpha((int) (Color.alpha(colorBackground) * scale));
        }

        if (type == TYPE_LINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(itemSize);
            canvas.drawLine(itemPadding / 2, itemSize / 2, itemLength - itemPadding / 2, itemSize / 2, paint);
        } else if (type == TYPE_CIRCLE) {
            paint.setStyle(Paint.Style.FILL);
            float radius = ((edgeAnimationFlags & FLAG_SIZE) == FLAG_SIZE) ? (itemSize * scale) : itemSize;
            // itemSize acts as the diameter, hence radius / 2.
            canvas.drawCircle((itemLength + itemPadding) / 2, itemSize / 2, radius / 2, paint);
        }
    }

    // scale goes from 0.0 to 1.0, offset goes from 0.0 to 1.0 or from 0.0 to -1.0
    protected void drawActiveIndicator(Canvas canvas, float offset, float scale) {
        paint.setColor(colorFocused);

        if (type == TYPE_LINE) {
            paint.setStrokeWidth(itemSize);

            if (offset >= 0) {
                // Length 20, padding 8, offset 0.5: p = 4 + 12*0.5 = 10, giving a line from 10 to
                // 16.
                float p = itemPadding / 2 + (itemLength - itemPadding) * offset;
                canvas.drawLine(p, itemSize / 2, itemLength - itemPadding / 2, itemSize / 2, paint);
            } else if (offset < 0) {
                float len = itemLength - itemPadding;
                // Offset -0.5: the end is 16 - 12*0.5 = 10, giving a line from 4 to 10 in the next
                // slot.
                canvas.drawLine(itemPadding / 2, itemSize / 2, itemLength - itemPadding / 2 - len * (1 + offset),
                        itemSize / 2, paint);
            }
        } else if (type == TYPE_CIRCLE) {
            paint.setStyle(Paint.Style.FILL);
            float radius = offset < 0 ? Math.abs(offset) * itemSize : (1 - offset) * itemSize;
            canvas.drawCircle((itemLength + itemPadding) / 2, itemSize / 2, radius / 2, paint);
        }
    }

    /**
     * Maps a page position to its slot. With 3 slots and 5 pages, position 0 gives 0, position 2
     * gives 1, and position 4 gives 3 - 1 = 2.
     */
    private int getNormalizedActiveItem(int numItems, int position, int middle) {
        int item;

        // selected item is at most in the middle
        if (position < middle) {
            // display items from left to right
            item = position;
        } else {
            // selected item is in the middle or on the end
            if (numItems - middle <= position) {
                // selected item is on the end
                item = Math.min(maxDisplayedItems, numItems) - (numItems - position);
            } else {
                // selected item is in the middle
                item = middle;
            }
        }

        return item;
    }

    /**
     * @return the bounds
     */
    public Rect getBounds() {
        return bounds;
    }

    /**
     * @return the edgeAnimationFlags
     */
    public int getEdgeAnimationFlags() {
        return edgeAnimationFlags;
    }

    /**
     * @return the itemLength
     */
    public float getItemLength() {
        return itemLength;
    }

    /**
     * @return the itemPadding
     */
    public float getItemPadding() {
        return itemPadding;
    }

    /**
     * @return the itemSize
     */
    public float getItemSize() {
        return itemSize;
    }

    /**
     * @return the maxDisplayedItems
     */
    public int getMaxDisplayedItems() {
        return maxDisplayedItems;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @param colorBackground the colorBackground to set
     */
    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    /**
     * @param colorFocused the colorFocused to set
     */
    public void setColorFocused(int colorFocused) {
        this.colorFocused = colorFocused;
    }

    /**
     * @param edgeAnimationFlags the edgeAnimationFlags to set
     */
    public void setEdgeAnimationFlags(int edgeAnimationFlags) {
        this.edgeAnimationFlags = edgeAnimationFlags;
    }

    /**
     * @param itemLength the itemLength to set
     */
    public void setItemLength(float itemLength) {
        this.itemLength = itemLength;
    }

    /**
     * @param itemPadding the itemPadding to set
     */
    public void setItemPadding(float itemPadding) {
        this.itemPadding = itemPadding;
    }

    /**
     * @param itemSize the itemSize to set
     */
    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * @param maxDisplayedItems the maxDisplayedItems to set
     */
    public void setMaxDisplayedItems(int maxDisplayedItems) {
        this.maxDisplayedItems = maxDisplayedItems;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }
}
