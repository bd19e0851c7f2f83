/*
 * Reports the outcome of channel editing as four lists; only the expanded local channels arrive as
 * an ArrayList.
 */
package com.dravator.basic.news.listener;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道编辑完成：我的频道、未选频道、固定频道和展开的本地频道
 */
public interface OnEditFinishListener {
    void onEditFinish(List<ChannelBean> mySelectedLabels, List<ChannelBean> unselectedLabels, List<ChannelBean> alwaysSelectedLabels, ArrayList<ChannelBean> expandLocalLabels);
}
