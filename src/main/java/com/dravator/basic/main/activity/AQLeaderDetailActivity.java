/*
 * Shows a leader's profile page: a collapsing header with name, level, portrait, optional job text
 * and a background image, with that leader's news fragment below it. initData lays out the header
 * around the status bar and reads the leader and channel from the intent. It then fills the header
 * from the intent data and asks the presenter for the full detail. handleLeaderDetail re-renders
 * the header from the response and adds the news fragment. Scrolling the app bar fades in the
 * compact title, and onResume/onPause report page start and end statistics while a leader was
 * passed in.
 */
package com.dravator.basic.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.base.NewsCardActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.logic.main.RequestLeaderDetailLogic;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.LeaderNewsContentFragment;

@Route(path = "/main/AQLeaderDetailActivity")
public class AQLeaderDetailActivity extends NewsCardActivity<LeaderDetailPresenter> implements LeaderDetailWrapper.View {
    private CollapsingToolbarLayout collapsingLayout;
    private AppBarLayout appbar;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvName;
    private ImageView ivImg;
    private TextView tvPost;
    private TextView tvJobIntro;
    private ImageView ivTitleBg;
    private ConstraintLayout clContainer;
    /**
     * Channel passed in as CHANNEL_DATA; it is used only in the statistics map and may be null.
     */
    private ChannelBean channelBean;
    @Override
    public int getContentView() {
        return R.layout.activity_aq_leader_detail;
    }

    @Override
    public void handleError(boolean refresh, String code, int nowPage, String msg) {

    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public void handleLeaderDetail(LeaderDetailBean data) {
        // Overwrites the values prefilled from the intent with the response's values; the name
        // goes to both the large header text and the collapsed title.
        tvName.setText(data.getLeaderName());
        tvTitle.setText(data.getLeaderName());
        tvPost.setText(data.getAdministrativeLevel());
        String jobIntroduction = data.getJobIntroduction();
        // Empty or null job text hides the view with GONE, so it takes no space in the header.
        if(!TextUtils.isEmpty(jobIntroduction)) {
            tvJobIntro.setText(jobIntroduction);
            tvJobIntro.setVisibility(View.VISIBLE);
        } else {
            tvJobIntro.setVisibility(View.GONE);
        }
        // When ImageLoaderUtils.shouldSkipLoad returns true, Glide serves the portrait only from
        // its cache, so an uncached portrait leaves the default user placeholder.
        Glide.with(this)
                .load(data.getLeaderIcon())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context))               )
                .placeholder(R.drawable.ic_user_default)
                .into(ivImg);
        // The background URL comes from the intent's leaderData, not from the response. leaderData
        // is non-null here because the request is made only when it is set, and an empty value
        // leaves ivBg as laid out.
        if(!TextUtils.isEmpty(leaderData.getIntroduction())) {
            Glide.with(this)
                    .load(leaderData.getIntroduction())
                    .apply(new RequestOptions()
                            .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context))               )
                    .placeholder(R.drawable.ic_leader_detail_bg)
                    .into(ivBg);
        }
        // The news fragment is built from the full detail bean, so it can only be added once the
        // response arrives, not in initData.
        addFragment(R.id.fl_container, LeaderNewsContentFragment.newIntent(data));
    }

    /**
     * Leader passed in as the LEADER_DATA extra; when it is null there is no request, no prefill
     * and no statistics.
     */
    private LeaderBean leaderData;

    @Override
    public void initData() {
        // Views must be bound first, because every later step in this method uses them.
        bindView(rootView);
        if(NightMode.SingleHolder.INSTANCE.nightMode){
            SystemBarUtils.clearStatusBarDarkMode(this);
        }else {
            SystemBarUtils.setStatusBarDarkMode(this);
        }
        // 调整 Toolbar 高度
        ViewGroup.LayoutParams layoutParam = toolbar.getLayoutParams();
        // The screen is full screen, so the toolbar is grown by the status bar height to keep its
        // content below the status bar.
        layoutParam.height += SystemBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParam);
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) clContainer.getLayoutParams();
        // Places the header content below the status bar plus a 44dp bar; for example, a 24dp
        // status bar at 3x density gives 72 + 132 = 204 px.
        lp.topMargin = SystemBarUtils.getStatusBarHeight(this) + (int) DeviceUtils.dpToPx(this, 44.0f);
        clContainer.setLayoutParams(lp);
        // Sizes the collapsing layout to hold the container and its top margin, so the expanded
        // header can show all of it.
        collapsingLayout.getLayoutParams().height = lp.height + lp.topMargin;
        initAppBarScrollListener();
        LeaderDetailParams params = new LeaderDetailParams();
        // A caller that omits either extra leaves the matching field null.
        leaderData = getIntent().getParcelableExtra("LEADER_DATA");
        channelBean = getIntent().getParcelableExtra("CHANNEL_DATA");
        if (null != leaderData) {
            params.setLeaderId(leaderData.getId());
            // The presenter must already be set through setPresenter. The fields set next show the
            // intent's values until handleLeaderDetail replaces them.
            presenter.requestWithParam(params, RequestLeaderDetailLogic.class);
            tvName.setText(leaderData.getLeaderName());
            tvTitle.setText(leaderData.getLeaderName());
            tvPost.setText(leaderData.getAdministrativeLevel());
            Glide.with(this)
                    .load(leaderData.getLeaderIcon())
                    .apply(new RequestOptions()
                            .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context))               )
                    .placeholder(R.drawable.ic_user_default)
                    .into(ivImg);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Page end here and page start in onResume use the same map built from channelBean and
        // leaderData, and both are skipped without a leader, so each visible period is reported as
        // a pair.
        if(leaderData != null){
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.leaderToMap(null,null, channelBean,leaderData));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(leaderData != null){
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.leaderToMap(null,null, channelBean,leaderData));
        }
    }
    private LeaderDetailPresenter presenter;
    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        // Stores the presenter that initData uses for the detail request; the cast throws
        // ClassCastException for any other Presenter implementation.
        this.presenter = (LeaderDetailPresenter) presenter;
    }

    private ImageView ivBg;

    private void bindView(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPost = rootView.findViewById(R.id.tv_post);
        tvJobIntro = rootView.findViewById(R.id.tv_job_intro);
        ivImg = rootView.findViewById(R.id.iv_img);
        clContainer = rootView.findViewById(R.id.cl_container);
        appbar = rootView.findViewById(R.id.appbar);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
        collapsingLayout = rootView.findViewById(R.id.collapsing_layout);
        ivBg = rootView.findViewById(R.id.iv_bg);
        // The back button is the only view given a click listener, and myClick finishes the
        // activity for it.
        ivBack.setOnClickListener(v -> myClick(v));
    }

    private void initAppBarScrollListener() {
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitleAlpha(appBarLayout, verticalOffset));
    }
    void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // Fraction of the header scrolled away: an offset of -200 with a 400 px range gives 0.5.
        // An offset of -380 gives 0.95, which snaps to 1, so the title and its background become
        // fully opaque just before full collapse.
        float alpha = (float) Math.abs(verticalOffset) / appbar.getTotalScrollRange();
        tvTitle.setAlpha(alpha > 0.9f ? 1 : alpha);
        ivTitleBg.setAlpha(alpha > 0.9f ? 1 : alpha);
    }

    void myClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.iv_back){
            finish();
        }
    }
}
