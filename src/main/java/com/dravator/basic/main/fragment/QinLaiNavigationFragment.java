/*
 * Shows a start-up navigation page with a countdown ring, the weather and channel entries loaded
 * for the fixed code daohangye. showChannels puts the first channel on the top-right image and the
 * rest in a two-column grid; when there are three or more channels, the last one goes on the
 * bottom image instead. Every entry tap goes through finishNavigation before ARouterUtils opens
 * the channel. finishNavigation does its work only once per process, because the static sSkipped
 * flag is shared by all instances. Small listener classes in this package hold a fragment
 * reference and call back into its public members.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.WeatherUtil;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.GuideChannelAdapter;
import com.dravator.basic.main.launch.SplashThemeCheck;
import com.dravator.basic.main.widget.CountdownRing;

import java.util.ArrayList;
import java.util.List;

import net.dravator.topics.activity.MiscClickListener;

public class QinLaiNavigationFragment extends BaseFragment {
    /**
     * Static, so once any instance finishes navigation, later instances skip the countdown and
     * never invoke their callback.
     */
    public static boolean sSkipped = false;
    public CountdownRing countdownRing;
    public RecyclerView recyclerView;
    public ImageView topRightImage;
    public ImageView bottomImage;
    /**
     * Null when the no-argument constructor was used; finishNavigation checks for null before
     * invoking it.
     */
    public SplashThemeCheck finishCallback;
    public ImageView weatherImage;
    public TextView tempText;

    public QinLaiNavigationFragment() {
    }

    public QinLaiNavigationFragment(SplashThemeCheck finishCallback) {
        this.finishCallback = finishCallback;
    }

    // Lets helper classes in this package reach the fragment's context
    public static Context getFragmentContext(QinLaiNavigationFragment fragment) {
        return fragment.context;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_qinlai_navigation;
    }


    @Override
    public final void initWidget(Bundle savedInstanceState) {
        countdownRing = rootView.findViewById(R.id.countdown);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        topRightImage = rootView.findViewById(R.id.iv_top_right);
        bottomImage = rootView.findViewById(R.id.iv_bottom);
        weatherImage = rootView.findViewById(R.id.iv_weather);
        tempText = rootView.findViewById(R.id.tv_temp_txt);
        rootView.findViewById(R.id.container).setOnClickListener(new MiscClickListener(5));
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) topRightImage.getLayoutParams();
        int statusHeight = SystemBarUtils.getStatusBarHeight(context);
        // Each header view sits below the status bar: 40dp lower for the top-right image, 10dp for
        // the countdown ring and 38dp for the weather icon.
        rp.topMargin = (int) (statusHeight + DeviceUtils.dpToPxSystem(40));
        topRightImage.setLayoutParams(rp);
        RelativeLayout.LayoutParams rp2 = (RelativeLayout.LayoutParams) countdownRing.getLayoutParams();
        rp2.topMargin = (int) (statusHeight + DeviceUtils.dpToPxSystem(10));
        countdownRing.setLayoutParams(rp2);
        RelativeLayout.LayoutParams rp3 = (RelativeLayout.LayoutParams) weatherImage.getLayoutParams();
        rp3.topMargin = (int) (statusHeight + DeviceUtils.dpToPxSystem(38));
        weatherImage.setLayoutParams(rp3);

        RelativeLayout rlContent = findViewById(R.id.rl_content);
        if (rlContent != null) {
            // When the smallest screen width is at least 600dp, the content column is narrowed to
            // 5/8 of the screen height; for example, a 1600px-high screen gives a 1000px-wide
            // column. Smaller screens fill the width.
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                final int h = DeviceUtils.getScreenHeight(context);
                int w = h * 5 / 8;
                ViewGroup.LayoutParams params = rlContent.getLayoutParams();
                params.width = w;
                rlContent.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = rlContent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rlContent.setLayoutParams(params);
            }
        }
        // Fixed location code; the listener fills in the temperature and the icon when the data
        // arrives.
        WeatherUtil.fetchWeather("101091101", new QinLaiWeatherLoadedListener(this));

        // The countdown starts only if no instance has finished navigation earlier in this
        // process.
        if (!sSkipped) {
            countdownRing.setVisibility(View.VISIBLE);
            countdownRing.startCountdown();
            countdownRing.setOnCountdownFinishListener(new QinLaiListener(this));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        RelativeLayout rlContent = findViewById(R.id.rl_content);
        if (rlContent != null) {
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                final int h = DeviceUtils.getScreenHeight(context);
                int w = h * 5 / 8;
                ViewGroup.LayoutParams params = rlContent.getLayoutParams();
                params.width = w;
                rlContent.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = rlContent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rlContent.setLayoutParams(params);
            }
        }
    }

    public final void openTopChannel(ChannelBean channelBean) {
        // Navigation is finished before routing, so the finish callback runs first; on a repeat
        // call only the channel is opened.
        finishNavigation();
        ARouterUtils.openChannel(context, channelBean);
    }

    public final void openBottomChannel(ChannelBean channelBean) {
        finishNavigation();
        ARouterUtils.openChannel(context, channelBean);
    }

    /**
     * The first call hides the ring and notifies finishCallback; later calls return without any
     * effect.
     */
    public final void finishNavigation() {
        if (!sSkipped) {
            sSkipped = true;
            countdownRing.setVisibility(View.GONE);
            if (finishCallback != null) {
                finishCallback.invoke();
            }
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setUseCache(true);
        channelListParams.setCode("daohangye");
        // The same listener type also serves as the countdown-finish listener in initWidget.
        ChannelUtil.requestChannelList(context, channelListParams, new QinLaiListener(this));
    }

    public final void showChannels(ChannelListResult data) {
        // Null data, a null list or an empty list leaves the page unchanged.
        if (data == null) {
            return;
        }
        List<ChannelBean> channelDataList = data.getList();
        if (channelDataList == null || channelDataList.isEmpty()) {
            return;
        }
        int count = channelDataList.size();
        // The first channel always drives the top-right image; if the image fails to load, the
        // empty placeholder is shown.
        ChannelBean topNav = channelDataList.get(0);
        Glide.with(context).load(topNav.getThumb())
                .error(R.drawable.vc_default_image_empty)
                .into(topRightImage);
        topRightImage.setOnClickListener(new QinLaiChannelClickListener(this, topNav, 0));

        // With one channel, only the top image is set and the grid stays empty. Two channels hide
        // the bottom image and put the second channel in the grid. Three or more put the last
        // channel on the bottom image and the middle ones in the grid; for example, five channels
        // give grid items 1 to 3 and bottom item 4.
        if (count > 1) {
            List<ChannelBean> gridList = new ArrayList<>();
            if (count == 2) {
                // 如果只有两个，
                bottomImage.setVisibility(View.GONE);
                gridList.add(channelDataList.get(1));
            } else {
                bottomImage.setVisibility(View.VISIBLE);

                ChannelBean bottomNav = channelDataList.get(count - 1);
                Glide.with(context).load(bottomNav.getThumb())
                        .error(R.drawable.vc_default_image_empty)
                        .into(bottomImage);
                bottomImage.setOnClickListener(new QinLaiChannelClickListener(this, bottomNav, 1));

                // subList excludes its end index, so the bottom channel is not repeated in the
                // grid.
                gridList.addAll(channelDataList.subList(1, count - 1));
            }
            final GuideChannelAdapter adapter = new GuideChannelAdapter();
            adapter.setOnItemClickListener(new QinLaiGridItemClickListener(this));
            // Each call sets a new adapter and a new two-column layout, replacing any earlier
            // grid.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(adapter);
            adapter.setList(gridList);

        }
    }

    /**
     * Entry point used by QinLaiGridItemClickListener: it finishes navigation, then opens the
     * channel with the fragment's context.
     */
    public static void openItemChannel(QinLaiNavigationFragment fragment, ChannelBean channelBean) {
        fragment.finishNavigation();
        ARouterUtils.openChannel(fragment.context, channelBean);
    }
}
