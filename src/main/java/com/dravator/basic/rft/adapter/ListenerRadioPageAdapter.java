/*
 * Supplies ViewPager2 pages for the one radio channel held in channelBean: an EPG page, a VOD
 * list, and a chat page obtained through a route path. When isSiteLowerC, isSiteJ or isSiteLowerM
 * holds, only the EPG page exists. Page ids combine the channel id with the position, so assigning
 * another channel gives ViewPager2 new ids and its pages are created again.
 */
package com.dravator.basic.rft.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.dravator.basic.core.RouteUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

public class ListenerRadioPageAdapter extends FragmentStateAdapter {

    public RTFLiveBean channelBean;


    public ListenerRadioPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With no channel, every position gets a placeholder page with a no-content message, while
        // getItemCount still reports 1 or 3.
        if (channelBean == null) {
            return TestFragment.newInstance("暂无内容", null);
        }

        if (SiteUtil.isSiteLowerC() || SiteUtil.isSiteJ() || SiteUtil.isSiteLowerM()) {
            return EPGFragment.newInstance(channelBean.isOpenRecord(), channelBean.getId(), channelBean.getIsBroadcastImg(), 2);
        }
        if (position == 0) {
            return EPGFragment.newInstance(channelBean.isOpenRecord(), channelBean.getId(),
                    channelBean.getIsBroadcastImg(), 2);
        }
        if (position == 1) {
            return RftVodListFragment.newInstance(channelBean.getId(), 2);
        }
        // Positions 2 and above get the chat fragment from the router, built from this bundle with
        // RTF type 2, polling switched on and the whole channel bean included.
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelBean.getId());
        bundle.putInt("RTFType", 2);
        bundle.putBoolean("IS_POLLING", true);
        bundle.putParcelable("rtfLiveBean", channelBean);
        Gson gson = ARouterUtils.gson;
        return (Fragment) RouteUtils.navigateByPath("/rft/RftChatFragment", bundle);
    }

    @Override
    public int getItemCount() {
        if (SiteUtil.isSiteLowerC() || SiteUtil.isSiteJ() || SiteUtil.isSiteLowerM()) {
            return 1;
        }
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the channel id's hash plus the position; a hash of 1000 gives 1000, 1001 and
        // 1002. Without a channel the ids are the bare positions.
        return channelBean == null ? position : channelBean.getId().hashCode() + position;
    }

    /**
     * FragmentStateAdapter needs containsItem to accept exactly the ids that getItemId produces
     * when ids are not plain positions, so this scans every current position.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
