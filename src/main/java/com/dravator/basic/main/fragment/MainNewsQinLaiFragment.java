/*
 * Moves the content container down by the status bar height plus 44dp and collapses the inherited
 * title bar. It then fills the top background image, either from a bundled asset or, when a
 * festive flag is set, from a configured URL that falls back to a festive asset. The five home and
 * service result callbacks inherited from MainFragment are empty, so any results they receive are
 * dropped here. On each channel page change, the pager background turns transparent for the
 * channel whose index is 0 and white for every other channel.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

@Route(path = "/main/MainNewsQinLaiFragment")
public class MainNewsQinLaiFragment extends MainFragment {

    protected View container;

    public MainNewsQinLaiFragment() {

    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_news_qinlai;
    }

    @Override
    public void bindView(View v) {
        // The parent binding runs before the inherited customTitleBar and emptyLayout are touched
        // further down.
        super.bindView(v);
        SystemBarUtils.clearStatusBarDarkMode(getActivity());
        container = v.findViewById(R.id.container);
        // The cast requires the container's parent to be a FrameLayout; any other parent layout
        // throws ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        int statusBarHeightResult = DisplayUtil.getStatusBarHeight(context);
        // Example: a 24dp status bar at density 2 is 48px, and 44dp is 88px, so the top margin
        // becomes 136px.
        int h = SizeUtils.dp2px(44) + statusBarHeightResult;
        layoutParams.setMargins(0,h,0,0);
        container.setLayoutParams(layoutParams);

        customTitleBar.setTopHeight(0);
        customTitleBar.setShowFlCustomContainer(false);

        ImageView iv_huizhou_bg_home_top = v.findViewById(R.id.iv_huizhou_bg_home_top);
        // The plain theme is used only when both festive flags are false; if either one is set,
        // the festive branch runs.
        if (!ConfigUtils.isNewFestive() && !AppThemeInstance.getInstance().isFestive()) {
            // MATRIX scaling draws the image through the view's image matrix instead of fitting it
            // to the view's bounds.
            iv_huizhou_bg_home_top.setScaleType(ImageView.ScaleType.MATRIX);
            DynamicUtil.setImageFromName(iv_huizhou_bg_home_top, "icon_qhd_bg_home_top.png");
            iv_huizhou_bg_home_top.setBackgroundColor(context.getColor(R.color.color_theme_blue));
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) iv_huizhou_bg_home_top.getLayoutParams();
            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The 180dp bottom margin stops the blue background short of the bottom of the frame.
            layoutParams1.setMargins(0, 0, 0, (int) DeviceUtils.dpToPx(context, 180F));
            iv_huizhou_bg_home_top.setLayoutParams(layoutParams1);
        } else {
            String bgUrl = ConfigUtils.getNewFestiveTopBg();
            // A null or empty URL uses the bundled festive asset and skips any network request.
            if (TextUtils.isEmpty(bgUrl)) {
                DynamicUtil.setImageFromName(iv_huizhou_bg_home_top, "icon_qhd_festive_bg_home_top.png");
            } else {
                Glide.with(requireContext()).load(bgUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        DynamicUtil.setImageFromName(iv_huizhou_bg_home_top, "icon_qhd_festive_bg_home_top.png");
                        // Returning true marks the failure as handled, so Glide does not put its
                        // own error drawable over the asset set just above.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide place the loaded drawable into the view in
                        // the normal way.
                        return false;
                    }
                }).into(iv_huizhou_bg_home_top);
            }
        }

        emptyLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeMergeData, Observable sgyUserFrequentServiceObservable) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        // The isEmpty check avoids indexing an empty list, but a non-empty list must still contain
        // position. A transparent pager lets the top background image show through on the index-0
        // channel.
        if (!channelDataList.isEmpty() && channelDataList.get(position).getIndex() == 0) {
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewPager.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public boolean isChannelNavigatorWhite() {
        // Always returns true, whatever the theme or festive state.
        return true;
    }
}
