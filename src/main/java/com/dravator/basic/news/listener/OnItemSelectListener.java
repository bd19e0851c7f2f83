/*
 * Receives the LabelSelectionItem the user picked in the list.
 */
package com.dravator.basic.news.listener;

import com.dravator.basic.dao.model.others.LabelSelectionItem;

/**
 * 频道编辑列表中点选了一个频道
 */
public interface OnItemSelectListener {
    void onItemSelected(LabelSelectionItem item);
}
