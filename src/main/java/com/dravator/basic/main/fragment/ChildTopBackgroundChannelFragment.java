/*
 * Variant of the child channel page with a top background image and custom tab titles. bindView
 * offsets the content container for the status bar and loads the background image by file name.
 * Each title is a CommonPagerTitleView wrapping a ConstraintLayout that centers a
 * Main2ChannelTitleView and places an indicator image below it. ChildChannelTitleCircleListener
 * shows that image only for the selected tab, standing in for a pager indicator, which
 * getIndicator leaves null. Title colors come from getTitleSelectedColor and getTitleNormalColor,
 * both keyed on shouldUseWhiteTitleMode.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.ChannelTitleView;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Route(path = "/main/fragment/ChildTopBackgroundChannelFragment")
public class ChildTopBackgroundChannelFragment extends ChildChannelFragment {


    /**
     * Returns false here, so titles use black and black_80; an override returning true switches
     * both colors to their white variants.
     */
    public boolean shouldUseWhiteTitleMode() {
        return false;
    }

    public int getTitleSelectedColor() {
        // requireContext() throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        return requireContext().getColor(shouldUseWhiteTitleMode() ? R.color.white : R.color.black);
    }

    public int getTitleNormalColor() {
        return requireContext().getColor(shouldUseWhiteTitleMode() ? R.color.white_p80 : R.color.black_80);
    }

    @Override
    public void bindView(View mRoot) {
        super.bindView(mRoot);
        View contentContainer = mRoot.findViewById(R.id.ll_content);
        // Content sits below the status bar plus the SizeUtils.dp2px(44f) offset. For channels whose
        // description is "foot", it clears only the status bar.
        int distance = SystemBarUtils.getStatusBarHeight(context) + SizeUtils.dp2px(44f);
        // A null mChannel falls back to the full distance.
        contentContainer.setPadding(0,
                mChannel != null && TextUtils.equals(mChannel.getDescription(), "foot") ? SystemBarUtils.getStatusBarHeight(context) : distance,
                0,
                0);
        // The image is chosen by file name through DynamicUtil rather than by a drawable resource
        // ID.
        DynamicUtil.setImageFromName((ImageView) mRoot.findViewById(R.id.iv_bg_home_top), "icon_channel_top_background.png");
    }

    @Override
    public CommonNavigatorAdapter getCommonNavAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannelList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The outer title is a ChannelTitleView used as a container; its content view is
                // the ConstraintLayout built here.
                CommonPagerTitleView commonPagerTitleView = new ChannelTitleView(context);
                ConstraintLayout cl = new ConstraintLayout(context);
                Main2ChannelTitleView titleView = new Main2ChannelTitleView(context);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Constrained to all four parent edges, so the title is centered in cl.
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                cl.addView(titleView, layoutParams);
                commonPagerTitleView.setContentView(cl);
                ImageView ivIndicator = new ImageView(context);
                ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_gnh);
                // The indicator is tinted with appColor only when shouldSetIndicatorThemeColor()
                // is true; otherwise the drawable keeps its own colors.
                if (shouldSetIndicatorThemeColor()) {
                    ivIndicator.setColorFilter(appColor);
                }
                ivIndicator.setId(R.id.circle);
                // Starts hidden; the listener shows it when this tab is selected.
                ivIndicator.setVisibility(View.INVISIBLE);
                ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Anchored below channelNameTv and centered on it horizontally, 2dp down. The
                // constraints are resolved by ID at layout time, so setting that ID on titleView a
                // few steps later still works.
                layoutParams1.topToBottom = R.id.channelNameTv;
                layoutParams1.leftToLeft = R.id.channelNameTv;
                layoutParams1.rightToRight = R.id.channelNameTv;
                layoutParams1.topMargin = SizeUtils.dp2px(2f);
                titleView.setId(R.id.channelNameTv);
                cl.addView(ivIndicator, layoutParams1);
                ChannelBean channelBean = mChannelList.get(index);
                titleView.setText(channelBean.isVirtual() ? channelBean.getVirtualName() : channelBean.getName());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Bold and colors come from overridable methods, so subclasses can restyle titles
                // without replacing this adapter.
                titleView.setNeedBold(isChannelNavigatorTitleBold());
                titleView.setSelectedColor(getTitleSelectedColor());
                titleView.setNormalColor(getTitleNormalColor());
                titleView.setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0);
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));

                // Selection changes reach titleView only through this listener, which also toggles
                // the indicator image.
                commonPagerTitleView.setOnPagerTitleChangeListener(new ChildChannelTitleCircleListener(titleView, cl));

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No line indicator is drawn; the image under each title takes its place.
                return null;
            }
        };
    }

    @Override
    public int getChildChannelContentBackgroundColor() {
        // 0 is the color int for fully transparent.
        return 0;
    }

    @Override
    public int layoutRes() {
        // Uses its own layout, which must contain ll_content and iv_bg_home_top for bindView.
        return R.layout.fragment_child_channel_gnh;
    }

    public boolean shouldSetIndicatorThemeColor() {
        return SiteUtil.isSiteT();
    }
}
