/*
 * Handles taps on labels in the channel-editing list. Mode 0 turns an unselected label into type 2
 * and moves it just after the last type 2 or 5 row. Other modes work on selected labels. In edit
 * mode they turn the label into type 11, or type 1, and move it just before the first row of that
 * type. Outside edit mode they hand the label to the select fragment. Each move updates the
 * adapter's list, notifies the move and resets the stored sort for the adapter's channel key.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ChannelUtil;

public final class ChannelEditItemClickListener implements View.OnClickListener {

    public final ChannelEditAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final LabelSelectionItem item;

    public ChannelEditItemClickListener(ChannelEditAdapter adapter, RecyclerView.ViewHolder holder,
                                        LabelSelectionItem item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Value 0 takes the unselected-label path and any other value the selected-label path; the
     * holder is cast to the matching holder class, so a mismatch throws ClassCastException.
     */
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    // Scanning from the end makes the anchor the last type 2 or 5 row, not the
                    // first.
                    int insertIndex = -1;
                    for (int i = adapter.items.size() - 1; i >= 0; i--) {
                        LabelSelectionItem selectionItem = (LabelSelectionItem) adapter.items.get(i);
                        if (selectionItem.getItemType() == 2 || selectionItem.getItemType() == 5) {
                            insertIndex = i;
                            break;
                        }
                    }

                    int dragFromPosition = ((ChannelEditAdapter.LabelUnselectedViewHolder) holder).getAdapterPosition();
                    item.setItemType(2);

                    // The target is one past the anchor, or index 1 when there is no anchor.
                    // Example: last type 2 row at index 4 gives target 5.
                    int targetPosition = (insertIndex != -1 ? insertIndex : 0) + 1;
                    // The move runs only when both indices fit the list; a holder no longer bound
                    // reports a negative adapter position and is skipped.
                    if (dragFromPosition >= 0 && dragFromPosition < adapter.items.size() && targetPosition >= 0 && targetPosition <= adapter.items.size()) {
                        LabelSelectionItem draggedItem = (LabelSelectionItem) adapter.items.get(dragFromPosition);
                        // The item is removed first and then inserted into the shortened list, so
                        // the target counts indices after the removal.
                        adapter.items.remove(dragFromPosition);
                        adapter.items.add(targetPosition, draggedItem);
                        adapter.notifyItemMoved(dragFromPosition, targetPosition);
                        ChannelUtil.resetChannelSort(adapter.channelKey);
                    }

                    // Called whether or not the move happened.
                    adapter.dispatchEditFinish();
                }
                break;
            default:
                if (adapter.editMode) {
                    int dragFromPosition = ((ChannelEditAdapter.LabelSelectedViewHolder) holder).getAdapterPosition();

                    int insertIndex = -1;
                    // Labels whose long code contains the code from
                    // ChannelUtil.getStudyChannelCode anchor on the first type 11 row; all others
                    // anchor on the first type 1 row.
                    ChannelBean channelBean = item.getLabel();
                    if (!TextUtils.isEmpty(channelBean.
                            getLongCode()) && channelBean.
                            getLongCode().contains(ChannelUtil.getStudyChannelCode())) {
                        for (int i = 0; i < adapter.items.size(); i++) {
                            LabelSelectionItem selectionItem = (LabelSelectionItem) adapter.items.get(i);
                            if (selectionItem.getItemType() == 11) {
                                insertIndex = i;
                                break;
                            }
                        }

                        item.setItemType(11);
                    } else {
                        for (int i = 0; i < adapter.items.size(); i++) {
                            LabelSelectionItem selectionItem = (LabelSelectionItem) adapter.items.get(i);
                            if (selectionItem.getItemType() == 1) {
                                insertIndex = i;
                                break;
                            }
                        }

                        item.setItemType(1);

                        // When there is no type 1 row and ChannelUtil.channelName is non-empty,
                        // the first type 14 row becomes the anchor instead.
                        if (insertIndex == -1 && !TextUtils.isEmpty(ChannelUtil.channelName)) {
                            for (int i = 0; i < adapter.items.size(); i++) {
                                LabelSelectionItem selectionItem = (LabelSelectionItem) adapter.items.get(i);
                                if (selectionItem.getItemType() == 14) {
                                    insertIndex = i;
                                    break;
                                }
                            }
                        }
                    }

                    // 计算目标位置
                    int targetPosition = insertIndex != -1 ? insertIndex - 1 : adapter.items.size() - 1;
                    // The target is one before the anchor, or the last index when no anchor was
                    // found. Example: an anchor at index 6 gives 5; an anchor at index 0 gives -1,
                    // and the check then makes no move.
                    if (dragFromPosition >= 0 && dragFromPosition < adapter.items.size() && targetPosition >= 0 && targetPosition <= adapter.items.size()) {
                        LabelSelectionItem draggedItem = (LabelSelectionItem) adapter.items.get(dragFromPosition);
                        adapter.items.remove(dragFromPosition);
                        adapter.items.add(targetPosition, draggedItem);
                        adapter.notifyItemMoved(dragFromPosition, targetPosition);
                        ChannelUtil.resetChannelSort(adapter.channelKey);
                    }

                } else {
                    // Outside edit mode a tap only reports the label, and only when a select
                    // fragment is attached.
                    if (adapter.selectFragment != null) {
                        adapter.selectFragment.onItemSelected(item);
                    }
                }
                break;
        }
    }
}
