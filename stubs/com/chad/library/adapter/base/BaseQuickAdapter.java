// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base.BaseQuickAdapter),
// written for this project from its call sites: a RecyclerView adapter over a List that inflates
// one layout per row, lets subclasses bind rows in convert(), shows an optional empty view and
// reports item and child clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only the list, empty-view and click parts of the library's adapter are imitated. There are no
 * headers, footers, load-more row or item animations, so a data position is also the adapter
 * position and convert gets getItem(position), where the library first subtracts its header count.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the single row that shows the empty view. */
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** The data item at a data position, or null when out of range. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * An out-of-range position returns here without any change. The library's remove passes it
     * straight to List.remove, which throws IndexOutOfBoundsException.
     */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** When the list grows from or shrinks to the empty-view state, the whole list is rebound. */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = mData.size();
        if (dataSize == size || dataSize == 0) {
            notifyDataSetChanged();
        }
    }

    // ---- empty view ----

    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams own = emptyView.getLayoutParams();
            if (own != null) {
                lp.width = own.width;
                lp.height = own.height;
            }
            mEmptyLayout.setLayoutParams(lp);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        ViewParent parent = emptyView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        if (insert && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    /** Needs the adapter to be attached to a RecyclerView (bindToRecyclerView or setAdapter). */
    public void setEmptyView(int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("setEmptyView(int) needs the adapter attached to a RecyclerView");
        }
        setEmptyView(layoutResId, mRecyclerView);
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public void isUseEmpty(boolean isUseEmpty) {
        mIsUseEmpty = isUseEmpty;
    }

    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty) {
            return 0;
        }
        return mData.size() == 0 ? 1 : 0;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == EMPTY_VIEW) {
            ViewParent old = mEmptyLayout.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(mEmptyLayout);
            }
            holder = createBaseViewHolder(mEmptyLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (mContext == null) {
            mContext = recyclerView.getContext();
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            // Ordinary rows keep the span size from whatever lookup the grid had before
            // attachment. The library's lookup instead uses only a SpanSizeLookup set on the
            // adapter, or 1.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFullSpanType(type)) {
                        return grid.getSpanCount();
                    }
                    return previous == null ? 1 : previous.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isFullSpanType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /** Types that take a whole row in grid layouts. */
    protected boolean isFullSpanType(int type) {
        return type == EMPTY_VIEW;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding again returns quietly for the same RecyclerView and rebinds for a different one.
        // The library throws a RuntimeException whenever a RecyclerView is already bound.
        if (mRecyclerView == recyclerView) {
            return;
        }
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    // ---- view holders ----

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /** Inflates a row layout; layout id 0 gives an empty, zero-sized view. */
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // The library inflates the id without this check, so id 0 fails there with a
        // resource-not-found exception.
        if (layoutResId == 0) {
            View empty = new View(parent.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return empty;
        }
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Makes the holder class named by this adapter's K type argument (BaseViewHolder when it
     * cannot be found or has no (View) constructor).
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> ctor;
                if (holderClass.isMemberClass() && !java.lang.reflect.Modifier.isStatic(holderClass.getModifiers())) {
                    ctor = holderClass.getDeclaredConstructor(getClass(), View.class);
                    ctor.setAccessible(true);
                    return (K) ctor.newInstance(this, view);
                }
                ctor = holderClass.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                return (K) ctor.newInstance(view);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // falls back to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        Class<?> c = getClass();
        while (c != null && c != BaseQuickAdapter.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) sup).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (arg instanceof Class) {
                        raw = (Class<?>) arg;
                    } else if (arg instanceof ParameterizedType) {
                        Type r = ((ParameterizedType) arg).getRawType();
                        if (r instanceof Class) {
                            raw = (Class<?>) r;
                        }
                    } else if (arg instanceof TypeVariable) {
                        continue;
                    }
                    if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    private void bindViewClickListener(final K holder) {
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        view.setOnClickListener(v -> {
            if (mOnItemClickListener == null) {
                return;
            }
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
        });
        view.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener == null) {
                return false;
            }
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
        });
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
