/*
 * Binds each DialogItem's text to a row, marks the row at selectedPosition through the view's
 * selected state, and reports a tap to OnItemClickListener2 with this adapter and the row's
 * position at the time of the tap. The list passed in is used as given, not copied, so addItem
 * also changes the caller's list.
 */
package net.dravator.miniprogram;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a {@link BottomListDialog2}; a tap on a row goes to the click listener. */
public class DialogItemAdapter extends RecyclerView.Adapter<DialogItemAdapter.ItemHolder> {
    public final BottomListDialog2 dialog;
    public final List<DialogItem> items;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition;
    public OnItemClickListener2 onItemClickListener;

    public DialogItemAdapter(BottomListDialog2 dialog, List<DialogItem> items) {
        this.dialog = dialog;
        // A null list becomes an empty one, so getItemCount returns 0 rather than throwing.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Refreshes the whole list, because both the previously selected row and the new one must
        // be bound again.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;
    }

    public DialogItem getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public void addItem(int position, DialogItem item) {
        items.add(position, item);
        // Valid positions run from 0 to size; the rows after the inserted one move down by one.
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mp_layout_dialog_bottom_list_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.name.setText(items.get(position).text);
        // The row's selected state is what gives the chosen row its highlighted look.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so it stays
            // correct after an insertion shifts rows; NO_POSITION, while a row is removed or
            // waiting for layout, is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
