/*
 * Base RecyclerView adapter in which subclasses supply the layout and build and fill each holder,
 * while row taps go to an optional listener with the position and item. The activity field is the
 * inflation context and must be set before any row is created.
 */
package com.dravator.basic.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.activity.LiveReportActivity;

import java.util.ArrayList;

public abstract class BaseBeautyAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public LiveReportActivity reportActivity;
    public ArrayList<T> items;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public abstract void bindItem(RecyclerView.ViewHolder viewHolder, T t);

    public abstract ReportReasonAdapter.ViewHolder createItemHolder(View view);

    public abstract int getLayoutResId();

    @Override
    @SuppressWarnings("unchecked")
    public final VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The cast is unchecked, so createItemHolder must return a holder of the subclass's VH
        // type.
        return (VH) createItemHolder(LayoutInflater.from(this.reportActivity).inflate(getLayoutResId(), viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(VH viewHolder, final int i) {
        T t = this.items.get(i);
        bindItem(viewHolder, t);
        // A tap reads the item at the bind-time position when it happens, not the item that was
        // bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                T item = BaseBeautyAdapter.this.items.get(i);
                OnItemClickListener onItemClickListener = BaseBeautyAdapter.this.onItemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i, BaseBeautyAdapter.this.items.get(i));
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        ArrayList<T> arrayList = this.items;
        // A null list counts as empty, so the adapter can be attached before items are set.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }
}
