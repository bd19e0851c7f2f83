/*
 * Supplies one or two fragment pages for a leader. When isShowDetail is 1, page 0 is a
 * LeaderIntroFragment that gets the detail HTML under KEY_INTRO, and page 1 is the news content.
 * Otherwise there is a single news page. A null leaderDetail leaves showDetail false and passes
 * null to the news fragment.
 */
package com.dravator.basic.main.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.widget.FragmentNoStatePagerAdapter;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.fragment.LeaderIntroFragment;
import com.dravator.basic.main.fragment.LeaderNewsContentFragment;

/**
 * leader fragment adapter
 *
 */
public class LeaderChannelAdapter extends FragmentNoStatePagerAdapter {

    public String introHtml;
    /**
     * This flag decides both the page count and which fragment each position returns, so the two
     * cannot disagree.
     */
    public boolean showDetail = false;
    public final LeaderDetailBean leaderDetail;

    public LeaderChannelAdapter(FragmentManager fm, LeaderDetailBean leaderDetail) {
        super(fm, 0);
        this.leaderDetail = leaderDetail;
        if (leaderDetail != null) {
            introHtml = leaderDetail.getDetailHtml();
            // Only the exact value 1 turns the intro page on; any other value gives the single
            // news page.
            showDetail = leaderDetail.getIsShowDetail() == 1 ? true : false;
        }
    }

    @Override
    public int getCount() {
        return showDetail ? 2 : 1;
    }

    /**
     * A new fragment instance is built on every call; nothing is cached here.
     */
    @Override
    public Fragment getItem(int position) {
        if(showDetail) {
            if(position == 0) {
                LeaderIntroFragment fragment = new LeaderIntroFragment();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_INTRO", introHtml);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                // With the detail page shown, every position other than 0 returns a news fragment,
                // but the page count keeps that to position 1.
                return LeaderNewsContentFragment.newIntent(leaderDetail);
            }

        } else {
            return LeaderNewsContentFragment.newIntent(leaderDetail);
        }
    }
}
