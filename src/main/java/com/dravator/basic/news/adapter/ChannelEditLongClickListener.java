/*
 * Long-pressing turns the channel-edit adapter's edit mode on once, and returning true consumes
 * the press so no click follows it.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

public final class ChannelEditLongClickListener implements View.OnLongClickListener {

    public final ChannelEditAdapter adapter;

    public ChannelEditLongClickListener(ChannelEditAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (!adapter.editMode) {
            adapter.setEditMode(true);
        }
        return true;
    }
}
