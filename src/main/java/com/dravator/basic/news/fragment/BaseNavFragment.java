package com.dravator.basic.news.fragment;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * 频道编辑页的内容页：编辑后的频道列表，以及返回键时取消编辑
 */
public abstract class BaseNavFragment extends Fragment {

    /**
     * The channel list as edited so far.
     */
    public abstract List<ChannelBean> getNewChannelList();

    /**
     * Leaves the edit mode; false when the page was not editing, so the key goes on to the activity.
     */
    public abstract boolean cancelEdit();
}
