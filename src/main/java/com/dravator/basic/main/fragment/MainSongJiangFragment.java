/*
 * Adapts the middle-indicator home fragment's title bar. The first logo nav item is moved to the
 * front, and a login-dependent points entry is inserted between the fourth and fifth nav slots.
 * The middle indicator's width is then recomputed so it stays centered against the wider side.
 * Points come from a throttled Retrofit request on title bar setup, resume and login change, or
 * directly from an UpdateIntegralEvent; responses from cancelled or replaced calls are ignored.
 * The first home channel alias is prefixed when channels load, and weather clicks open a
 * configurable URL. In initCustomTitleBar the nav list is normalized before the superclass call,
 * and the points entry is added after it, once the constraint layout is available.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.UpdateIntegralEvent;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页 topbar 适配：积分入口及中部频道宽度计算
 */
@Route(path = "/main/MainSongJiangFragment")
public class MainSongJiangFragment extends MiddleWidthIndicatorMainFragment {
    private static final String SONG_JIANG_HOME_CHANNEL_CODE = "NewHomepage";
    private static final String SONG_JIANG_CHANNEL_ALIAS_COLLAPSE = "collapse_";

    /**
     * Holds only the most recent points request; onResponse discards responses from any other
     * call.
     */
    private Call<PersonalIntegralResponse> personalIntegralCall;
    private View songJiangIntegralView;
    private TextView tvSongJiangIntegral;
    /**
     * Wall-clock time in milliseconds when the last points request started; 0 lets the next
     * refresh run at once.
     */
    private long repeatIntegralRefreshLimitTime;

    @Override
    public String getHomeChannelCode() {
        return SONG_JIANG_HOME_CHANNEL_CODE;
    }

    @Override
    public void initCustomTitleBar() {
        normalizeSongJiangTopNav();
        super.initCustomTitleBar();
        addSongJiangIntegralView();
        bindSongJiangMiddleWidthListener();
        refreshSongJiangIntegral();
    }

    @Override
    public void onDestroyView() {
        // The pending call is cancelled and the view references are dropped, so a late callback
        // reaching updateSongJiangIntegral finds tvSongJiangIntegral null and returns.
        cancelPersonalIntegralCall();
        songJiangIntegralView = null;
        tvSongJiangIntegral = null;
        super.onDestroyView();
    }

    @Override
    public boolean isUseWhiteMiddleIndicatorBg(@Nullable ChannelBean channelBean) {
        return true;
    }

    @Override
    public int getMiddleIndicatorBgRes(@Nullable ChannelBean channelBean) {
        return R.drawable.shape_home_tab_dark_bg_sj;
    }

    @Override
    public int getMiddleIndicatorNormalTextColor() {
        return requireContext().getColor(R.color.white);
    }

    @Override
    public boolean shouldUseMiddleIndicatorChannelLogo(ChannelBean channelBean) {
        if (channelBean == null) {
            return false;
        }
        String alias = channelBean.getAlias();
        // Both substrings may appear anywhere in the alias, so the home alias still matches after
        // the "collapse_" prefix is added on load.
        return !TextUtils.isEmpty(alias) && (alias.contains("shouye") || alias.contains("service"));
    }

    @Override
    public void onWeatherClick() {
        List configList = ConfigUtils.configList;
        // The configured songJiangWeatherJumpUrl is used when present; otherwise a fixed default
        // page opens.
        ARouterUtils.openUrl(context,
                AppConfigChecks.has("songJiangWeatherJumpUrl")
                        ? AppConfigStrings.getString("songJiangWeatherJumpUrl") : "https://weather.example/index.html");
    }

    @Override
    public void loadHomeTopBg() {

    }

    @Override
    public void onHomeChannelLoaded(ChannelListResult channelListResult) {
        // Aliases are rewritten before handleChannelResult, so everything built from this channel
        // list sees the prefixed alias. The superclass version of this method is not called.
        normalizeSongJiangHomeChannel(channelListResult);
        handleChannelResult(channelListResult);
    }

    private void normalizeSongJiangTopNav() {
        if (mFootListBean == null || mFootListBean.getTopNav() == null) {
            return;
        }
        List<NavListBean> navList = mFootListBean.getTopNav().getNavList();
        if (navList == null) {
            return;
        }
        // Only the first logo entry is handled. It gets layout 0 and, if not already first, moves
        // to index 0, so [weather, search, logo] becomes [logo, weather, search]. Breaking right
        // after the remove and add keeps the index shift from affecting the loop.
        for (int i = 0; i < navList.size(); i++) {
            NavListBean navListBean = navList.get(i);
            if (navListBean == null || !TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                continue;
            }
            navListBean.setLayout(0);
            if (i == 0) {
                break;
            }
            navList.remove(i);
            navList.add(0, navListBean);
            break;
        }
    }

    private void normalizeSongJiangHomeChannel(ChannelListResult channelListResult) {
        if (channelListResult == null || channelListResult.getList() == null) {
            return;
        }
        // 仅给第一个首页频道的别名加上折叠前缀。
        for (ChannelBean channelBean : channelListResult.getList()) {
            // Only channels of type 1 whose non-empty alias contains "shouye" qualify; for
            // example, "shouye_main" becomes "collapse_shouye_main".
            if (channelBean == null || channelBean.getChannelType() != 1 || TextUtils.isEmpty(channelBean.getAlias())
                    || !channelBean.getAlias().contains("shouye")) {
                continue;
            }
            channelBean.setAlias(SONG_JIANG_CHANNEL_ALIAS_COLLAPSE + channelBean.getAlias());
            break;
        }
    }

    private void addSongJiangIntegralView() {
        if (customTitleBar == null || customTitleBar.constraintLayout == null) {
            return;
        }
        // A view left over from an earlier initCustomTitleBar call is detached first, so repeated
        // setup does not stack entries in the title bar.
        if (songJiangIntegralView != null && songJiangIntegralView.getParent() instanceof ViewGroup) {
            ((ViewGroup) songJiangIntegralView.getParent()).removeView(songJiangIntegralView);
        }
        songJiangIntegralView = LayoutInflater.from(context).inflate(R.layout.layout_songjiang_title_integral, customTitleBar.constraintLayout, false);
        // ConstraintSet addresses views by id, so the inflated view needs a unique id before the
        // constraints below are built.
        songJiangIntegralView.setId(View.generateViewId());
        songJiangIntegralView.setOnClickListener(v -> ARouterUtils.openIntegral(context));
        tvSongJiangIntegral = songJiangIntegralView.findViewById(R.id.tv_songjiang_integral);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customTitleBar.constraintLayout.addView(songJiangIntegralView, layoutParams);

        // 积分入口插入到第 4、5 个导航按钮之间。
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning after addView makes the set include the new view. The fourth slot's right edge
        // is re-pointed to the entry, and the entry's right edge meets the fifth slot, so it sits
        // between them at full height.
        constraintSet.clone(customTitleBar.constraintLayout);
        constraintSet.clear(R.id.rly_nav_top_4, ConstraintSet.RIGHT);
        constraintSet.connect(R.id.rly_nav_top_4, ConstraintSet.RIGHT, songJiangIntegralView.getId(), ConstraintSet.LEFT);
        constraintSet.connect(songJiangIntegralView.getId(), ConstraintSet.RIGHT, R.id.rly_nav_top_5, ConstraintSet.LEFT);
        constraintSet.connect(songJiangIntegralView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(songJiangIntegralView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(customTitleBar.constraintLayout);
    }

    private void bindSongJiangMiddleWidthListener() {
        if (customTitleBar == null) {
            return;
        }
        // The reported width is ignored; the indicator width is always recomputed from the current
        // side layouts.
        customTitleBar.setOnMiddleWidthCalculatedListener(width -> updateSongJiangIndicatorWidth());
    }

    private void refreshSongJiangIntegral() {
        if (!UserCache.getInstance().isLogin()) {
            setSongJiangIntegralVisible(false);
            cancelPersonalIntegralCall();
            return;
        }
        setSongJiangIntegralVisible(true);
        // Within 10 seconds of the last request, only visibility is refreshed. The timestamp is
        // set before the request, so a failed request also starts the wait.
        if (System.currentTimeMillis() - repeatIntegralRefreshLimitTime < 10000) {
            return;
        }
        repeatIntegralRefreshLimitTime = System.currentTimeMillis();
        cancelPersonalIntegralCall();
        personalIntegralCall = RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getPersonalIntegral(new CommonParams().getMapNotNull());
        personalIntegralCall.enqueue(new Callback<PersonalIntegralResponse>() {
            @Override
            public void onResponse(Call<PersonalIntegralResponse> call, Response<PersonalIntegralResponse> response) {
                // A response for a cancelled call, or for a call since replaced by a newer one, is
                // ignored.
                if (call.isCanceled() || call != personalIntegralCall) {
                    return;
                }
                PersonalIntegralResponse body = response.body();
                // A null body, which Retrofit returns for unsuccessful responses, shows 0.
                updateSongJiangIntegral(body == null ? 0 : body.getAvailableIntegral());
            }

            @Override
            public void onFailure(Call<PersonalIntegralResponse> call, Throwable t) {
                // Failures show 0 unless the call was cancelled on purpose.
                if (!call.isCanceled()) {
                    updateSongJiangIntegral(0);
                }
            }
        });
    }

    private void cancelPersonalIntegralCall() {
        if (personalIntegralCall != null) {
            personalIntegralCall.cancel();
            personalIntegralCall = null;
        }
    }

    private void setSongJiangIntegralVisible(boolean visible) {
        if (songJiangIntegralView != null) {
            songJiangIntegralView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Toggling visibility changes the right-side width, so the indicator width is recomputed.
        updateSongJiangIndicatorWidth();
    }

    private void updateSongJiangIntegral(int integral) {
        if (tvSongJiangIntegral == null) {
            return;
        }
        // Values of 100000 and above use integer division by 10000: 123456 shows "12万+", while
        // 99999 shows as is.
        tvSongJiangIntegral.setText(integral >= 100000 ? (integral / 10000) + "万+" : String.valueOf(integral));
        updateSongJiangIndicatorWidth();
    }

    /**
     * Needs a laid-out title bar; when its width is 0 or less, nothing changes. Only visible side
     * layouts count, and the points entry adds to the right side.
     */
    void updateSongJiangIndicatorWidth() {
        if (customTitleBar == null
                || customTitleBar.constraintLayout == null
                || middleIndicatorContainer == null
                || !isAdded()) {
            return;
        }
        int titleBarWidth = customTitleBar.constraintLayout.getWidth();
        if (titleBarWidth <= 0) {
            return;
        }
        int leftContentWidth = 0;
        if (customTitleBar.navLayout1 != null && customTitleBar.navLayout1.getVisibility() == View.VISIBLE) {
            leftContentWidth += customTitleBar.navLayout1.getWidth();
        }
        if (customTitleBar.navLayout2 != null && customTitleBar.navLayout2.getVisibility() == View.VISIBLE) {
            leftContentWidth += customTitleBar.navLayout2.getWidth();
        }
        int rightContentWidth = 0;
        if (customTitleBar.rightLayout1 != null && customTitleBar.rightLayout1.getVisibility() == View.VISIBLE) {
            rightContentWidth += customTitleBar.rightLayout1.getWidth();
        }
        if (customTitleBar.rightLayout2 != null && customTitleBar.rightLayout2.getVisibility() == View.VISIBLE) {
            rightContentWidth += customTitleBar.rightLayout2.getWidth();
        }
        rightContentWidth += resolveSongJiangIntegralWidth();
        // 两侧取较宽者对称扣除，使中部频道保持居中。
        int sideContentWidth = Math.max(leftContentWidth, rightContentWidth);
        // For example, with width 1080, left 200 and right 150 plus points 120 = 270, the larger
        // side (270) is removed from both ends, leaving 540. If the wider side exceeds half the
        // bar, the result clamps to 0.
        int indicatorWidth = Math.max(0, titleBarWidth - sideContentWidth * 2);
        ViewGroup.LayoutParams layoutParams = middleIndicatorContainer.getLayoutParams();
        if (layoutParams != null && layoutParams.width != indicatorWidth) {
            layoutParams.width = indicatorWidth;
            middleIndicatorContainer.setLayoutParams(layoutParams);
        }
        // Any horizontal offset is cleared, so the computed width alone decides where the
        // indicator sits.
        if (middleIndicatorContainer.getTranslationX() != 0f) {
            middleIndicatorContainer.setTranslationX(0f);
        }
    }

    private int resolveSongJiangIntegralWidth() {
        if (!UserCache.getInstance().isLogin() || songJiangIntegralView == null || songJiangIntegralView.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // UNSPECIFIED specs measure the entry at its natural size, which works even before a
        // layout pass has given it a width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        songJiangIntegralView.measure(widthMeasureSpec, heightMeasureSpec);
        return songJiangIntegralView.getMeasuredWidth();
    }

    /**
     * No request is made here: the pushed score is shown directly, and the throttle timestamp is
     * left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UpdateIntegralEvent event) {
        if (event == null || !UserCache.getInstance().isLogin()) {
            return;
        }
        setSongJiangIntegralVisible(true);
        updateSongJiangIntegral(event.getScore());
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent eventBean) {
        super.onLoginChangedEvent(eventBean);
        // Resetting the throttle lets the refresh below request points at once for the new user.
        // An empty user id is treated as logged out.
        repeatIntegralRefreshLimitTime = 0;
        if (eventBean == null || TextUtils.isEmpty(eventBean.getUserId())) {
            setSongJiangIntegralVisible(false);
            cancelPersonalIntegralCall();
            return;
        }
        refreshSongJiangIntegral();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but is limited by the 10-second throttle in
        // refreshSongJiangIntegral.
        refreshSongJiangIntegral();
    }

    /**
     * These presenter callbacks do not call super, so their results are dropped here.
     */
    @Override
    public void handleSGYHomeResult(SGYHomeMergeData data, Observable observable) {
    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult data) {
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData data) {
    }
}
