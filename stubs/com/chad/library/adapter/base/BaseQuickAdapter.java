// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter: the library is not served here.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: each row is inflated from the item layout and
 * bound by {@link #convert}. It can show header and footer views above and below the rows, an
 * empty view while the list is empty, a load-more row (for adapters that implement
 * {@link LoadMoreModule}), and reports item clicks and clicks on the child views registered
 * with {@link #addChildClickViewIds}.
 *
 * <p>Rows are laid out as: header, items, footer, load-more; positions reported to the
 * listeners are indexes in {@link #getData()}.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOAD_MORE_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    @NonNull
    private List<T> data;

    @Nullable
    private LinearLayout headerLayout;
    @Nullable
    private LinearLayout footerLayout;
    @Nullable
    private FrameLayout emptyLayout;
    @Nullable
    private View emptyView;
    @LayoutRes
    private int emptyLayoutResId;

    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemChildClickListener onItemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    @Nullable
    private final BaseLoadMoreModule loadMoreModule;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private Context context;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
        this.loadMoreModule = this instanceof LoadMoreModule ? new BaseLoadMoreModule(this) : null;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(@NonNull VH holder, T item);

    // ---- data ----

    /** The items shown (headers and footers not included). */
    @NonNull
    public List<T> getData() {
        return data;
    }

    /** The item at {@code position} of {@link #getData()}. */
    public T getItem(int position) {
        return data.get(position);
    }

    /** Shows this very list (it is kept, not copied). */
    public void setNewInstance(@Nullable List<T> list) {
        if (list == data) {
            return;
        }
        data = list != null ? list : new ArrayList<>();
        if (loadMoreModule != null) {
            loadMoreModule.loadMoreComplete();
        }
        notifyDataSetChanged();
    }

    /** Shows a copy of these items in place of the current ones. */
    public void setList(@Nullable Collection<? extends T> list) {
        List<T> copy = list != null ? new ArrayList<>(list) : new ArrayList<>();
        try {
            data.clear();
            data.addAll(copy);
        } catch (UnsupportedOperationException e) {
            data = copy;
        }
        if (loadMoreModule != null) {
            loadMoreModule.loadMoreComplete();
        }
        notifyDataSetChanged();
    }

    /** Appends these items. */
    public void addData(@NonNull Collection<? extends T> items) {
        boolean wasEmpty = hasEmptyView();
        int position = data.size();
        data.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), items.size());
        }
    }

    /** Removes the item at {@code position} of {@link #getData()}. */
    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (hasEmptyView()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + getHeaderLayoutCount());
            notifyItemRangeChanged(position + getHeaderLayoutCount(), data.size() - position);
        }
    }

    // ---- header and footer ----

    /** Adds a view to the header above the rows; returns its index among the header views. */
    public int addHeaderView(@NonNull View view) {
        boolean had = hasHeaderLayout();
        if (headerLayout == null) {
            headerLayout = newRowLayout(view.getContext());
        }
        detach(view);
        headerLayout.addView(view);
        if (!had) {
            notifyDataSetChanged();
        }
        return headerLayout.getChildCount() - 1;
    }

    /** Adds a view to the footer below the rows; returns its index among the footer views. */
    public int addFooterView(@NonNull View view) {
        boolean had = hasFooterLayout();
        if (footerLayout == null) {
            footerLayout = newRowLayout(view.getContext());
        }
        detach(view);
        footerLayout.addView(view);
        if (!had) {
            notifyDataSetChanged();
        }
        return footerLayout.getChildCount() - 1;
    }

    /** 1 while header views are present, else 0. */
    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    private boolean hasHeaderLayout() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    private boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    // ---- empty view ----

    /** Shows this view (alone, in place of header and rows) while the list is empty. */
    public void setEmptyView(@NonNull View view) {
        detach(view);
        emptyView = view;
        emptyLayoutResId = 0;
        fillEmptyLayout();
        notifyDataSetChanged();
    }

    /** Shows this layout (inflated in the list) while the list is empty. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        emptyView = null;
        emptyLayoutResId = layoutResId;
        fillEmptyLayout();
        notifyDataSetChanged();
    }

    private boolean hasEmptyView() {
        return (emptyView != null || emptyLayoutResId != 0) && data.isEmpty();
    }

    // ---- clicks ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /** Child views (by id) of each row whose clicks go to the {@link OnItemChildClickListener}. */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    // ---- load more ----

    /** The load-more module; only adapters that implement {@link LoadMoreModule} have one. */
    @NonNull
    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) {
            throw new IllegalStateException("Please implement LoadMoreModule");
        }
        return loadMoreModule;
    }

    // ---- context ----

    @NonNull
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView");
        }
        return context;
    }

    /** The list this adapter is attached to, or null. */
    @Nullable
    public RecyclerView getRecyclerViewOrNull() {
        return recyclerView;
    }

    // ---- RecyclerView.Adapter ----

    /** View type of item {@code position} of {@link #getData()}. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (hasEmptyView()) {
            return 1;
        }
        int load = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + data.size() + (hasFooterLayout() ? 1 : 0) + load;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            return EMPTY_VIEW;
        }
        boolean header = hasHeaderLayout();
        if (header && position == 0) {
            return HEADER_VIEW;
        }
        int index = header ? position - 1 : position;
        if (index < data.size()) {
            return getDefItemViewType(index);
        }
        index -= data.size();
        if (hasFooterLayout() && index == 0) {
            return FOOTER_VIEW;
        }
        return LOAD_MORE_VIEW;
    }

    private static boolean isFixedViewType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW
                || viewType == LOAD_MORE_VIEW;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        switch (viewType) {
            case HEADER_VIEW:
                detach(headerLayout);
                return createBaseViewHolder(headerLayout);
            case FOOTER_VIEW:
                detach(footerLayout);
                return createBaseViewHolder(footerLayout);
            case EMPTY_VIEW:
                if (emptyLayout == null) {
                    emptyLayout = new FrameLayout(parent.getContext());
                    emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    fillEmptyLayout();
                }
                detach(emptyLayout);
                return createBaseViewHolder(emptyLayout);
            case LOAD_MORE_VIEW:
                return castHolder(getLoadMoreModule().createLoadMoreViewHolder(parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    /** Creates the holder of a data row: by default inflates the item layout. */
    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * Wraps a row view in a holder: a {@link BaseViewHolder}, or the adapter's own holder class
     * when it is a (static) subclass with a (View) constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (loadMoreModule != null) {
            loadMoreModule.autoLoadMore(position);
        }
        int viewType = holder.getItemViewType();
        if (viewType == LOAD_MORE_VIEW) {
            getLoadMoreModule().bindLoadMoreView(holder);
            return;
        }
        if (isFixedViewType(viewType)) {
            return;
        }
        bindViewClickListener(holder);
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    // ---- internals ----

    /** Hooks the row and its registered child views up to the click listeners set now. */
    private void bindViewClickListener(@NonNull VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    if (position >= 0 && onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
    }

    private int dataPosition(@NonNull VH holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        position -= getHeaderLayoutCount();
        return position < data.size() ? position : -1;
    }

    private void fillEmptyLayout() {
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.removeAllViews();
        if (emptyView != null) {
            emptyLayout.addView(emptyView);
        } else if (emptyLayoutResId != 0) {
            LayoutInflater.from(emptyLayout.getContext()).inflate(emptyLayoutResId, emptyLayout, true);
        }
    }

    @Nullable
    private Class<?> findHolderClass() {
        Class<?> type = getClass();
        while (type != null && type != BaseQuickAdapter.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        Class<?> holder = (Class<?>) arg;
                        if (holder.isMemberClass() && !Modifier.isStatic(holder.getModifiers())) {
                            return null;
                        }
                        return holder;
                    }
                }
            }
            type = type.getSuperclass();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private VH castHolder(@NonNull BaseViewHolder holder) {
        return (VH) holder;
    }

    @NonNull
    private static LinearLayout newRowLayout(@NonNull Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(@Nullable View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
