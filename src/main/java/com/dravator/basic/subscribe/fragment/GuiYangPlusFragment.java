/*
 * Shows two media-list tabs, each a JiaXiuMediaFragment in a ViewPager under a MagicIndicator tab
 * strip, plus a "more" view that opens the subscribe-more page. Township sites get township and
 * department lists, and other sites get municipal and district lists. onCreateView binds the
 * views, injects router arguments and calls loadData. loadData applies festive-theme styling to
 * the title bar, then fills the titles and pages before building the navigator that reads them.
 * The static dispatchMoreClick forwards a view click to myClick.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.fragment.MultiClickListener;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.widget.JiaXiuMediaNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/subscribe/fragment/GuiYangPlusFragment")
public class GuiYangPlusFragment extends BaseAbsFragment {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private RelativeLayout rlRoot;
    private RelativeLayout vTitleBackground;
    private TextView tvMore;
    private View mTvMore;
    /**
     * Titles and fragments are filled in the same order, so the title at index i labels page i of
     * the pager.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> newsFragments = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindView must run before loadData, which uses vTitleBackground, tvMore, viewPager and
        // magicIndicator.
        View view = inflater.inflate(R.layout.fragment_gui_yang_plus, container, false);
        bindView(view);
        ARouter.getInstance().inject(this);
        loadData();
        return view;
    }

    private void bindView(View view) {
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        rlRoot = view.findViewById(R.id.rl_root);
        vTitleBackground = view.findViewById(R.id.v_title_background);
        tvMore = view.findViewById(R.id.tv_more);
        // mTvMore and tvMore refer to the same view. One is styled and the other receives the
        // click listener.
        mTvMore = view.findViewById(R.id.tv_more);
        mTvMore.setOnClickListener(new MultiClickListener(23, this));
    }

    private void initFragments() {
        // Clearing first keeps a repeated call from adding duplicate tabs or pages.
        mTitleList.clear();
        if (SiteUtil.isTownshipSite()) {
            mTitleList.add("乡镇");
            mTitleList.add("部门");
        } else {
            mTitleList.add(getString(R.string.municipal));
            mTitleList.add(getString(R.string.districts_counties));
        }
        newsFragments.clear();
        // The key strings passed here choose which media list each page loads, in the same order
        // as the titles above.
        if (SiteUtil.isTownshipSite()) {
            newsFragments.add(JiaXiuMediaFragment.getInstance("xiangzhen"));
            newsFragments.add(JiaXiuMediaFragment.getInstance("bumen"));
        } else {
            newsFragments.add(JiaXiuMediaFragment.getInstance("shiji"));
            newsFragments.add(JiaXiuMediaFragment.getInstance("quxian"));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        BaseFragmentAdapter newsAdapter = new BaseFragmentAdapter(getChildFragmentManager(), newsFragments);
        viewPager.setAdapter(newsAdapter);
    }

    private void initNewsMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The navigator reads mTitleList and viewPager, so initFragments must already have filled
        // and set them.
        commonNavigator.setAdapter(new JiaXiuMediaNavigatorAdapter(18, mTitleList, viewPager, 20, 3));
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and scroll in step with the pager's page
        // changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void loadData() {
        SystemBarUtils.addStatusBarPadding(context, vTitleBackground);
        // The festive theme swaps in a drawable background, which calls for white text and icons
        // on the more view.
        if (AppThemeInstance.getInstance().isFestive()) {
            vTitleBackground.setBackgroundResource(R.drawable.status_bar_bg);
            //兼容春节主题
            tvMore.setTextColor(Color.WHITE);
            // Android returns the start, top, end and bottom drawables with null for any missing
            // side, so the null entries are skipped.
            Drawable[] drawables = tvMore.getCompoundDrawables();
            if (drawables != null) {
                for (Drawable drawable : drawables) {
                    if (drawable == null) {
                        continue;
                    }
                    //change drawable color
                    drawable.setTint(Color.WHITE);
                }
            }
        }
        // The order matters: the navigator built next needs the titles and the adapter that
        // initFragments sets up.
        initFragments();
        initNewsMagicIndicator();
    }

    private void myClick(View v) {
        int mId = v.getId();
        // Only the tv_more id triggers navigation. Any other view is ignored.
        if (mId == R.id.tv_more) {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        }
    }

    public static void dispatchMoreClick(GuiYangPlusFragment fragment, View view) {
        fragment.handleMoreClick(view);
    }

    private void handleMoreClick(View v) {
        myClick(v);
    }
}
