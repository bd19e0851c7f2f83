/*
 * Supplies one news tab per substation channel. Each page fragment is built through the router,
 * and each tab is titled with the channel's name.
 */
package com.dravator.basic.main.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;

public class SubstationTabAdapter extends FragmentNoStatePagerAdapter {
    public final ArrayList<ChannelBean> channels;

    public SubstationTabAdapter(FragmentManager fm, ArrayList<ChannelBean> channels) {
        super(fm, 0);
        this.channels = channels;
    }

    @Override
    public final Fragment getItem(int position) {
        ChannelBean channel = channels.get(position);
        Bundle bundle = new Bundle();
        // The page receives a new channel that carries only the id and JSON path, with content
        // type fixed to 1, instead of the original channel object.
        ChannelBean bean = new ChannelBean();
        bean.setId(channel.getId());
        bean.setJsonPath(channel.getJsonPath());
        bean.setContentType(1);
        bundle.putParcelable("channel", bean);
        // The router builds whatever is registered under the news fragment path, and the cast
        // requires that route to resolve to a Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/news/fragment/NewsFragment")
                .with(bundle)
                .navigation();
    }

    @Override
    public final int getCount() {
        return channels != null ? channels.size() : 0;
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
