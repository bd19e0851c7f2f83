/*
 * Subclasses choose a view type per position through resolveViewType and a layout per type through
 * resolveLayoutId, and the base hooks getDefItemViewType and onCreateDefViewHolder route to them.
 * Binding turns the adapter position into a data index by subtracting the header count. It lets
 * the library bind, skips the library's special rows, then hands the item to convertItem and
 * attaches the click and long-click listeners to the row root. Partial updates with payloads go
 * through bindWithPayloads to convertWithPayloads instead. The remaining helpers wrap setList and
 * addData.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter that binds data items through {@link #convertItem} and dispatches item click and long click events.
 */
public abstract class BaseRecyclerAdapter<T, K extends XYBaseViewHolder> extends BaseQuickAdapter<T, K> {

    public final Context context;
    public OnItemClickListener<T> itemClickListener;
    public OnItemLongClickListener<T> itemLongClickListener;
    public OnItemViewClickListener itemViewClickListener;

    public BaseRecyclerAdapter(Context context) {
        // Layout id 0 is passed because the layout comes per view type from resolveLayoutId.
        super(0);
        this.context = context;
        LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        super(0, datas);
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        // Payload binds do not pass through the two-argument override below, so they never attach
        // click listeners.
        bindWithPayloads(position, holder, payloads);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // With one header, adapter position 3 becomes data index 2; header positions give a
        // negative index and return before anything is bound.
        int itemPosition = position - getHeaderLayoutCount();
        if (itemPosition < 0) return;
        super.onBindViewHolder(holder, position);
        int viewsType = holder.getItemViewsType();
        // the library's load-more, header, empty and footer views are not data items
        if (viewsType == 268436002 ||
                viewsType == 268435729 ||
                viewsType == 268436821 ||
                viewsType == 268436275) {
            return;
        }
        T item = getItem(itemPosition);
        convertItem(holder, item, itemPosition);
        if (this.itemClickListener != null) {
            // The index is fixed when the row is bound, but the item is read again when clicked,
            // so the callback gets whatever now sits at that index.
            holder.getViewRoot().setOnClickListener(v -> {
                BaseRecyclerAdapter.this.itemClickListener.itemClick(itemPosition, BaseRecyclerAdapter.this.getItem(itemPosition), v);
            });
        }
        if (this.itemLongClickListener != null) {
            holder.getViewRoot().setOnLongClickListener(v -> {
                itemLongClickListener.itemLongClick(itemPosition, getItem(itemPosition));
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            });
        }
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The position is a data index, so the header count is added to get the row to refresh;
        // with 2 headers, position 0 refreshes row 2.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    public final int getDefItemViewType(int position) {
        return resolveViewType(position);
    }

    public abstract int resolveViewType(int position);

    @Override
    public final K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        K holder = createBaseViewHolder(parent, resolveLayoutId(viewType));
        return holder;
    }

    public abstract int resolveLayoutId(int viewType);

    /**
     * Uses the same header offset and special-row skip as the two-argument bind, but hands the
     * payload list to convertWithPayloads.
     */
    public void bindWithPayloads(int position, XYBaseViewHolder holder, List payloads) {
        int itemPosition = position - getHeaderLayoutCount();
        if (itemPosition < 0) return;
        super.onBindViewHolder((K) holder, position, payloads);
        int viewsType = holder.getItemViewsType();
        // the library's load-more, header, empty and footer views are not data items
        if (viewsType == 268436002 ||
                viewsType == 268435729 ||
                viewsType == 268436821 ||
                viewsType == 268436275) {
            return;
        }
        T item = getItem(itemPosition);
        convertWithPayloads(holder, item, itemPosition, payloads);
    }

    public final void addItems(List<T> items) {
        // A null list is ignored rather than clearing the data.
        if (items != null) {
            this.addData(items);
        }
    }

    /**
     * With isClear false the items are appended to the current data; with true they replace it.
     */
    public final void replaceItems(List<T> items, boolean isClear) {
        if (isClear) {
            this.setList(new ArrayList<>());
        }
        if (items != null) {
            this.addData(items);
        }
    }

    public final void clearItems() {
        this.setList(new ArrayList<>());
    }

    @Override
    public void convert(K holder, T item) {

    }

    /**
     * A no-op by default; subclasses override it to apply partial updates from payloads.
     */
    public void convertWithPayloads(XYBaseViewHolder holder, T item, int itemPosition, List payloads) {

    }

    public abstract void convertItem(XYBaseViewHolder helper, T item, int position);

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setItemViewClickListener(OnItemViewClickListener listener) {
        this.itemViewClickListener = listener;
    }

    public OnItemViewClickListener getOnItemViewClickListener() {
        return itemViewClickListener;
    }

    public void addItemToTop(T item) {
        // Inserts at data index 0, which is shown below any headers.
        this.addData(0, item);
    }

    public final T getItemSafe(int position) {
        // An out-of-range position gives null instead of throwing; with 3 items, positions -1 and
        // 3 both give null.
        if (position >= 0 && position < getData().size()) {
            return getItem(position);
        }
        return null;
    }

    public interface OnItemClickListener<T> {
        void itemClick(int position, T item, View view);
    }

    public interface OnItemLongClickListener<T> {
        void itemLongClick(int position, T item);
    }

    public interface OnItemViewClickListener {
        void itemViewClick(BaseRecyclerAdapter adapter, View view, int position);
    }

}
