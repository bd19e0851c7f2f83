/*
 * Lets the user edit which news channels are subscribed, on the screen at route
 * /news/changeChannel. initData reads the channel list, selected index and channel id from the
 * intent. It sorts the channels into fixed, subscribed, unsubscribed and unsubscribed-local
 * groups, snapshots each one's alias and subscription flag in tempList, and hands the groups to a
 * fragment built through ARouter. A ChannelSelectEvent records the selected channel. finish()
 * compares the fragment's edited list with the snapshot and leaves a ChannelListChangeEvent in
 * ChannelUtil with RESULT_OK, and Back is first offered to the fragment's cancelEdit.
 */
package com.dravator.basic.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelTempBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.BaseNavFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/changeChannel")
public class ChannelEditActivity extends BaseActivity {
    /**
     * Bundle keys read by the fragment; the value of BUNDLE_CHANNEL_ID is also written as a
     * literal in initData.
     */
    public static final String BUNDLE_ALWAYS_SELECTED_LABELS = "always_selected_labels";
    public static final String BUNDLE_CHANNEL_ID = "channel_id";
    public static final String BUNDLE_SELECTED_LABELS = "selected_labels";
    public static final String BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS = "unselected_expand_local_labels";
    public static final String BUNDLE_UNSELECTED_LABELS = "unselected_labels";
    private BaseNavFragment labelSelectionFragment;
    private ChannelBean mSelectBean;
    private View mToolbar;
    /**
     * Snapshot of the shown channels' aliases and subscription flags in intent order; channels
     * dropped by the live-channel check get no entry.
     */
    private List<ChannelTempBean> tempList = new ArrayList();

    private void bindView(View rootView) {
        mToolbar = rootView.findViewById(R.id.toolbar);
        mToolbar.setOnClickListener(view -> onViewClicked());
    }

    /**
     * Compares by position, entry i of tempList against entry i of the fragment's list, so that
     * list must be at least as long. Fixed channels are skipped; any other alias or flag
     * difference counts, so reordering is a change too: [a:1, b:0] against [b:0, a:1] differs at
     * index 0.
     */
    private boolean isChangeChannel() {
        List<ChannelBean> newList = labelSelectionFragment.getNewChannelList();
        for (int i = 0; i < tempList.size(); i++) {
            ChannelTempBean channelTempBean = tempList.get(i);
            ChannelBean channelBean = newList.get(i);
            if (channelBean.getIsFixed() != 0) {
                //不处理固定
            } else if (!channelTempBean.getAlias().equals(channelBean.getAlias()) || channelTempBean.getIsDefaultSub() != channelBean.getIsDefaultSub()) {
                return true;
            }
        }
        return false;
    }

    private void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        // The fragment exists only once initData passes its null-channel check, so finishing
        // before that produces no event and no result.
        if (!(labelSelectionFragment == null || tempList == null)) {
            boolean isChange = isChangeChannel();
            // The result travels in a static field of ChannelUtil rather than in the result
            // intent.
            ChannelUtil.channelListChangeEvent = new ChannelListChangeEvent(mSelectBean, isChange, labelSelectionFragment.getNewChannelList());
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_news_channel;
    }

    @Override
    public void initData() {
        bindView(rootView);
        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this.context)) {
            EventBus.getDefault().register(this.context);
        }
        ARouter.getInstance().inject(this);
        ArrayList<ChannelBean> selectedLabels = new ArrayList<>();
        List<ChannelBean> unSelectedLabels = new ArrayList<>();
        List<ChannelBean> unselectedExpandLocalLabels = new ArrayList();
        List<ChannelBean> alwaysSelectedLabels = new ArrayList<>();

        boolean androidMarketChecking = AppThemeInstance.getInstance().isAndroidMarketChecking(this);
        List<ChannelBean> channels = getIntent().getParcelableArrayListExtra("channelList");
        int selectedChannelPosition = getIntent().getIntExtra("selectIndex", 0);
        String channelId = getIntent().getStringExtra("channelId");

        if (channels == null) {
            return;
        }
        for (int i = 0; i < channels.size(); i++) {
            ChannelBean channel = channels.get(i);
            // The main-selection flag is set for every channel by matching its intent position
            // against selectIndex, before any filtering.
            channel.setMainSelected(selectedChannelPosition == i);
            // A channel is dropped only when all four hold: market checking on, live channel
            // hidden, alias "zhibo" and source type "live"; if any one fails, the channel is kept.
            if (!androidMarketChecking || !SiteUtil.isLiveChannelHidden() || !TextUtils.equals(channel.getAlias(), "zhibo") || !TextUtils.equals(channel.getSourceType(), "live")) {
                // Fixed and default-subscribed channels are snapshotted with flag 1, others with
                // 0; unsubscribed ones go to the local group when their long code contains the
                // study channel code.
                if (channel.getIsFixed() == 1) {
                    this.tempList.add(new ChannelTempBean(channel.getAlias(), 1));
                    alwaysSelectedLabels.add(channel);
                } else if (channel.getIsDefaultSub() == 1) {
                    this.tempList.add(new ChannelTempBean(channel.getAlias(), 1));
                    selectedLabels.add(channel);
                } else {
                    this.tempList.add(new ChannelTempBean(channel.getAlias(), 0));

                    String mainChannelCode = ChannelUtil.newsChannelId;
                    if (TextUtils.isEmpty(channel.getLongCode()) || !channel.getLongCode().contains(ChannelUtil.getStudyChannelCode())) {
                        unSelectedLabels.add(channel);
                    } else {
                        unselectedExpandLocalLabels.add(channel);
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        // The casts rely on the lists being ArrayList, which is Serializable.
        bundle.putSerializable(BUNDLE_ALWAYS_SELECTED_LABELS, (Serializable) alwaysSelectedLabels);
        bundle.putSerializable(BUNDLE_SELECTED_LABELS, (Serializable) selectedLabels);
        bundle.putSerializable(BUNDLE_UNSELECTED_LABELS, (Serializable) unSelectedLabels);
        bundle.putSerializable(BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS, (Serializable) unselectedExpandLocalLabels);
        bundle.putString("channel_id", channelId);
        // ARouter's navigation on a fragment route returns a fragment instance, cast here to
        // BaseNavFragment.
        labelSelectionFragment = (BaseNavFragment) ARouter.getInstance().build("/news/LabelEerDuoSiFragment").with(bundle).navigation();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_view, labelSelectionFragment, null);
        // commitAllowingStateLoss lets the commit go through even after state is saved, at the
        // cost that it may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelectEvent(ChannelSelectEvent channelSelectEvent) {
        // A null event or bean leaves the previous selection in place.
        if (!(channelSelectEvent == null || channelSelectEvent.getChannelBean() == null)) {
            mSelectBean = channelSelectEvent.getChannelBean();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this.context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the fragment's cancelEdit returns true; otherwise the default
        // handling applies.
        if (keyCode != KeyEvent.KEYCODE_BACK || labelSelectionFragment == null || !labelSelectionFragment.cancelEdit()) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
