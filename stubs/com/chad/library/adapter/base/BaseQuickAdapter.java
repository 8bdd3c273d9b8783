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
 * empty view when the list is empty, a load-more row (for adapters that implement
 * {@link LoadMoreModule}), and reports item clicks and clicks on the child views registered
 * with {@link #addChildClickViewIds}.
 *
 * <p>Rows are laid out as: header, items, footer, load-more.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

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
    private boolean useEmpty = true;
    private boolean headerWithEmptyEnable = false;
    private boolean footerWithEmptyEnable = false;

    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemChildClickListener onItemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    @Nullable
    private BaseLoadMoreModule loadMoreModule;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private Context context;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
        if (this instanceof LoadMoreModule) {
            loadMoreModule = new BaseLoadMoreModule(this);
        }
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(@NonNull VH holder, T item);

    /** Binds a partial change of one item; by default the whole row is bound again. */
    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
        convert(holder, item);
    }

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

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Index of the item in {@link #getData()}, or -1. */
    public int getItemPosition(@Nullable T item) {
        return item != null ? data.indexOf(item) : -1;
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

    /** Replaces the item at {@code index}. */
    public void setData(int index, T item) {
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(@NonNull T item) {
        addData(data.size(), item);
    }

    public void addData(int position, @NonNull T item) {
        boolean wasEmpty = hasEmptyView();
        data.add(position, item);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    public void addData(@NonNull Collection<? extends T> items) {
        addData(data.size(), items);
    }

    public void addData(int position, @NonNull Collection<? extends T> items) {
        boolean wasEmpty = hasEmptyView();
        data.addAll(position, items);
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

    public void remove(T item) {
        removeAt(data.indexOf(item));
    }

    // ---- header and footer ----

    public int addHeaderView(@NonNull View view) {
        return addHeaderView(view, -1);
    }

    /** Adds a header view at {@code index} (-1: last); returns its index among the headers. */
    public int addHeaderView(@NonNull View view, int index) {
        boolean had = hasHeaderLayout();
        if (headerLayout == null) {
            headerLayout = newRowLayout(view.getContext());
        }
        detach(view);
        int count = headerLayout.getChildCount();
        if (index < 0 || index > count) {
            index = count;
        }
        headerLayout.addView(view, index);
        if (!had) {
            notifyDataSetChanged();
        }
        return index;
    }

    public void removeHeaderView(@NonNull View view) {
        if (headerLayout == null) {
            return;
        }
        headerLayout.removeView(view);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout == null) {
            return;
        }
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public int addFooterView(@NonNull View view) {
        return addFooterView(view, -1);
    }

    /** Adds a footer view at {@code index} (-1: last); returns its index among the footers. */
    public int addFooterView(@NonNull View view, int index) {
        boolean had = hasFooterLayout();
        if (footerLayout == null) {
            footerLayout = newRowLayout(view.getContext());
        }
        detach(view);
        int count = footerLayout.getChildCount();
        if (index < 0 || index > count) {
            index = count;
        }
        footerLayout.addView(view, index);
        if (!had) {
            notifyDataSetChanged();
        }
        return index;
    }

    public void removeFooterView(@NonNull View view) {
        if (footerLayout == null) {
            return;
        }
        footerLayout.removeView(view);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (footerLayout == null) {
            return;
        }
        footerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public boolean hasHeaderLayout() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    public boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    /** 1 while header views are present, else 0. */
    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    /** 1 while footer views are present, else 0. */
    public int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    @Nullable
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    @Nullable
    public LinearLayout getFooterLayout() {
        return footerLayout;
    }

    // ---- empty view ----

    /** Shows this view while the list is empty. */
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

    public void setUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
        notifyDataSetChanged();
    }

    public void setHeaderWithEmptyEnable(boolean enable) {
        headerWithEmptyEnable = enable;
    }

    public void setFooterWithEmptyEnable(boolean enable) {
        footerWithEmptyEnable = enable;
    }

    /** Whether the empty view is what the list shows now. */
    public boolean hasEmptyView() {
        return useEmpty && (emptyView != null || emptyLayoutResId != 0) && data.isEmpty();
    }

    @Nullable
    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    // ---- clicks ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** Child views (by id) of each row whose clicks go to the {@link OnItemChildClickListener}. */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    @NonNull
    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    /** Reports a click on the row of item {@code position}. */
    protected void setOnItemClick(@NonNull View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, position);
        }
    }

    /** Reports a click on child view {@code v} of the row of item {@code position}. */
    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, v, position);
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

    @NonNull
    public RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView");
        }
        return recyclerView;
    }

    @Nullable
    public RecyclerView getRecyclerViewOrNull() {
        return recyclerView;
    }

    /** The view with {@code viewId} in the row at adapter position {@code position}, or null. */
    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getViewOrNull(viewId);
    }

    // ---- RecyclerView.Adapter ----

    /** Number of items (headers, footers, empty and load-more rows not counted). */
    public int getDefItemCount() {
        return data.size();
    }

    /** View type of item {@code position} of {@link #getData()}. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (hasEmptyView()) {
            int count = 1;
            if (headerWithEmptyEnable && hasHeaderLayout()) {
                count++;
            }
            if (footerWithEmptyEnable && hasFooterLayout()) {
                count++;
            }
            return count;
        }
        int load = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount() + load;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            boolean header = headerWithEmptyEnable && hasHeaderLayout();
            if (position == 0) {
                return header ? HEADER_VIEW : EMPTY_VIEW;
            }
            if (position == 1) {
                return header ? EMPTY_VIEW : FOOTER_VIEW;
            }
            return FOOTER_VIEW;
        }
        boolean header = hasHeaderLayout();
        if (header && position == 0) {
            return HEADER_VIEW;
        }
        int index = header ? position - 1 : position;
        int size = data.size();
        if (index < size) {
            return getDefItemViewType(index);
        }
        index -= size;
        if (hasFooterLayout()) {
            if (index == 0) {
                return FOOTER_VIEW;
            }
            index--;
        }
        return LOAD_MORE_VIEW;
    }

    /** Whether {@code viewType} is one of the header, footer, empty or load-more rows. */
    protected boolean isFixedViewType(int viewType) {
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
                    emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    fillEmptyLayout();
                }
                detach(emptyLayout);
                return createBaseViewHolder(emptyLayout);
            case LOAD_MORE_VIEW:
                return castHolder(getLoadMoreModule().createLoadMoreViewHolder(parent));
            default:
                VH holder = onCreateDefViewHolder(parent, viewType);
                onItemViewHolderCreated(holder, viewType);
                return holder;
        }
    }

    /** Creates the holder of a data row: by default inflates the item layout. */
    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    /** Called once a data row's holder is created. */
    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * Wraps a row view in a holder: a {@link BaseViewHolder}, or the adapter's own holder class
     * when it is a subclass with a public (View) constructor.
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
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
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
        convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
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
                if (position >= 0) {
                    setOnItemClick(v, position);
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
                    if (position >= 0) {
                        setOnItemChildClick(v, position);
                    }
                });
            }
        }
    }

    private int dataPosition(@NonNull VH holder) {
        int position = holder.getAdapterPosition();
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
