/*
 * Toggles the adapter's channel edit mode on a click. Leaving edit mode always happens and puts
 * back the join-channel note and the edit label. Entering it depends first on a config check; if
 * allowed, it shows the drag-sort note and the finish label.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;

import java.util.List;

/**
 * 切换频道编辑模式
 */
public final class ChannelEditClickListener implements View.OnClickListener {
    public final ChannelEditAdapter adapter;

    public ChannelEditClickListener(ChannelEditAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.editMode) {
            adapter.setEditMode(false);
            adapter.titleHolder.noteView.setText(R.string.news_check_join_channel);
            adapter.titleHolder.actionView.setText(R.string.news_edit);
        } else {
            boolean allowEdit;
            List trustedDomains = ConfigUtils.trustedDomains;
            // An explicit showChannelEditAction config value decides. Only when that key is absent
            // does the site check apply, which turns editing off whenever SiteUtil.isSiteA or
            // SiteUtil.isSiteR is true.
            if (AppConfigChecks.has("showChannelEditAction")) {
                allowEdit = AppConfigBooleans.getBoolean("showChannelEditAction");
            } else {
                allowEdit = !SiteUtil.isSiteA() && !SiteUtil.isSiteR();
            }

            if (allowEdit) {
                adapter.titleHolder.noteView.setText(R.string.news_drag_sort);
                adapter.titleHolder.actionView.setText(R.string.news_finish);
                adapter.setEditMode(true);
            }
        }
    }
}
