// Stand-in for IndexableRecyclerView 1.3.x (me.yokeyword.indexablerv.IndexableLayout), written for
// this project from its call sites: a RecyclerView listing an IndexableAdapter's items grouped
// under index letters (the pinyin initial of Chinese text, else the first letter, else "#"), with
// a letter bar at the right edge that jumps to a group and an optional centered overlay letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {

    /** Groups keep the items' order. */
    public static final int MODE_FAST = 0;
    /** Items are sorted by their full pinyin inside each group. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Items are not sorted. */
    public static final int MODE_NONE = 2;

    private static final String OTHER = "#";

    private final RecyclerView mRecycler;
    private final IndexBar mIndexBar;
    private TextView mCenterOverlay;
    private int mCompareMode = MODE_FAST;
    private IndexableAdapter<? extends IndexableEntity> mAdapter;
    private final List<Row> mRows = new ArrayList<>();
    private final RowsAdapter mRowsAdapter = new RowsAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecycler = new RecyclerView(context);
        mRecycler.setVerticalScrollBarEnabled(false);
        mRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        LayoutParams barLp = new LayoutParams(dp(22), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mIndexBar, barLp);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        rebuild();
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.setObserver(null);
        }
        mAdapter = adapter;
        adapter.setObserver(this::rebuild);
        // Without a layout manager, this stub installs a vertical LinearLayoutManager.
        // IndexableRecyclerView instead throws a NullPointerException from setAdapter when
        // setLayoutManager was not called first.
        if (mRecycler.getLayoutManager() == null) {
            mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mRecycler.setAdapter(mRowsAdapter);
        rebuild();
    }

    /** Shows the touched letter of the index bar large in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (mCenterOverlay != null) {
            return;
        }
        mCenterOverlay = new TextView(getContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(8));
        mCenterOverlay.setBackground(bg);
        mCenterOverlay.setTextColor(Color.WHITE);
        mCenterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mCenterOverlay.setGravity(Gravity.CENTER);
        mCenterOverlay.setVisibility(GONE);
        addView(mCenterOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    private static String pinyinOf(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        for (int i = 0; i < trimmed.length(); i++) {
            if (Pinyin.isChinese(trimmed.charAt(i))) {
                return Pinyin.toPinyin(trimmed, "").toUpperCase(Locale.ROOT);
            }
        }
        return trimmed.toUpperCase(Locale.ROOT);
    }

    private static String indexOf(String pinyin) {
        if (!pinyin.isEmpty()) {
            char c = pinyin.charAt(0);
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return OTHER;
    }

    private void rebuild() {
        mRows.clear();
        if (mAdapter != null) {
            List<? extends IndexableEntity> items = mAdapter.getItems();
            TreeMap<String, List<Row>> groups = new TreeMap<>((a, b) -> {
                if (a.equals(b)) {
                    return 0;
                }
                if (OTHER.equals(a)) {
                    return 1;
                }
                if (OTHER.equals(b)) {
                    return -1;
                }
                return a.compareTo(b);
            });
            List<Row> unsorted = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String pinyin = pinyinOf(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                Row row = new Row(indexOf(pinyin), entity, i, pinyin);
                if (mCompareMode == MODE_NONE) {
                    unsorted.add(row);
                } else {
                    List<Row> group = groups.get(row.index);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(row.index, group);
                    }
                    group.add(row);
                }
            }
            if (mCompareMode == MODE_NONE) {
                String last = null;
                for (Row row : unsorted) {
                    if (!row.index.equals(last)) {
                        mRows.add(new Row(row.index, null, -1, null));
                        last = row.index;
                    }
                    mRows.add(row);
                }
            } else {
                for (java.util.Map.Entry<String, List<Row>> e : groups.entrySet()) {
                    List<Row> group = e.getValue();
                    if (mCompareMode == MODE_ALL_LETTERS) {
                        Collections.sort(group, (a, b) -> a.pinyin.compareTo(b.pinyin));
                    }
                    mRows.add(new Row(e.getKey(), null, -1, null));
                    mRows.addAll(group);
                }
            }
        }
        List<String> letters = new ArrayList<>();
        for (Row row : mRows) {
            if (row.entity == null) {
                letters.add(row.index);
            }
        }
        mIndexBar.setLetters(letters);
        mRowsAdapter.notifyDataSetChanged();
    }

    private void jumpTo(String letter) {
        for (int i = 0; i < mRows.size(); i++) {
            Row row = mRows.get(i);
            if (row.entity == null && row.index.equals(letter)) {
                RecyclerView.LayoutManager lm = mRecycler.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecycler.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static final class Row {
        final String index;
        final IndexableEntity entity;
        final int originalPosition;
        final String pinyin;

        Row(String index, IndexableEntity entity, int originalPosition, String pinyin) {
            this.index = index;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.pinyin = pinyin;
        }
    }

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= mRows.size()) {
                    return;
                }
                Row row = mRows.get(position);
                dispatchClick(v, row, position);
            });
            return holder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void dispatchClick(View v, Row row, int position) {
            IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
            if (listener != null && row.entity != null) {
                listener.onItemClick(v, row.originalPosition, position, row.entity);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.entity == null) {
                mAdapter.onBindTitleViewHolder(holder, row.index);
            } else {
                ((IndexableAdapter) mAdapter).onBindContentViewHolder(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return mAdapter == null ? 0 : mRows.size();
        }
    }

    /** The vertical letter bar. */
    private final class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> mLetters = Collections.emptyList();
        private final int mLetterHeight;

        IndexBar(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mPaint.setColor(0xFF666666);
            mLetterHeight = dp(16);
        }

        void setLetters(List<String> letters) {
            mLetters = letters;
            setVisibility(letters.isEmpty() ? GONE : VISIBLE);
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int h = mLetters.size() * mLetterHeight + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getDefaultSize(dp(22), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = getWidth() / 2f;
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = (mLetterHeight - fm.bottom - fm.top) / 2f;
            for (int i = 0; i < mLetters.size(); i++) {
                canvas.drawText(mLetters.get(i), x, getPaddingTop() + i * mLetterHeight + baseline, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            int i = (int) ((event.getY() - getPaddingTop()) / mLetterHeight);
            i = Math.max(0, Math.min(mLetters.size() - 1, i));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    String letter = mLetters.get(i);
                    jumpTo(letter);
                    if (mCenterOverlay != null) {
                        mCenterOverlay.setText(letter);
                        mCenterOverlay.setVisibility(VISIBLE);
                    }
                    return true;
                default:
                    if (mCenterOverlay != null) {
                        mCenterOverlay.setVisibility(GONE);
                    }
                    return true;
            }
        }
    }
}
