/*
 * Specializes the child channel page for one channel group. After the base data load, it fetches
 * the list for code jiayuanshenghuofuwu, keeps the entries whose alias is shenghuofuwu and feeds
 * them to loadTopChannelList. That override turns shenghuofuwu and wodeshequ entries into
 * clickable header images at the top of llContent and passes the rest to the base implementation.
 * The tab bar is rebuilt with JiaYuanChannelTitleView titles, theme-driven colors and a
 * fixed-width line indicator, with adjust mode switched on.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 子频道栏目页
 */
@Route(path = "/main/fragment/ChildChannelJiaYuanFragment")
public class ChildChannelJiaYuanFragment extends ChildChannelFragment {
    /**
     * Inserts a header image for a channel at position index in llContent. The alias stored as the
     * tag is what addTopChannelView compares against children 0 and 1.
     */
    private void addHeaderImageView(ChannelBean item, int index) {
        // Full width and wrap-content height, so the row's height follows the loaded image.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        ImageView imageView = new ImageView(context);
        int padding = SizeUtils.dp2px(16f);
        int paddingTop=SizeUtils.dp2px(8f);
        imageView.setPadding(padding,paddingTop, padding,paddingTop );
        imageView.setLayoutParams(params);
        // The click captures this channel bean, so each header opens the channel it was built for.
        imageView.setOnClickListener(v -> openHeaderChannel(item, v));
        imageView.setTag(item.getAlias());

        // Index 0 places the image first in llContent; index 1 places it after the existing top
        // image.
        llContent.addView(imageView, index);
        Glide.with(context).load(item.getThumb()).into(imageView);
    }

    /**
     * Package-private hook that receives the clicked view; here it ignores the view and routes
     * through ARouterUtils.openChannel.
     */
    void openHeaderChannel(ChannelBean item, View imageView) {
        ARouterUtils.openChannel(context, item);
    }

    @Override
    public void initData() {
        // The base load runs first, then a separate channel list request is made for the header
        // images.
        super.initData();
        ChannelListParams params = new ChannelListParams();
        params.setCode("jiayuanshenghuofuwu");
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                List<ChannelBean> allChannelList = result.getList();
                // A null or empty list leaves the headers untouched.
                if (allChannelList!=null&&!allChannelList.isEmpty()){
                    ArrayList<ChannelBean> topList=new ArrayList<>();
                    for (ChannelBean channelBean : allChannelList) {
                        // Only shenghuofuwu is kept, so a wodeshequ entry in this response never
                        // reaches loadTopChannelList by this path.
                        if("shenghuofuwu".equals(channelBean.getAlias())){
                            topList.add(channelBean);
                        }
                    }
                    // Nothing is called when no entry matches, so this callback never hands the
                    // base class an empty list up front.
                    if(!topList.isEmpty()){
                        loadTopChannelList(topList);
                    }
                }

            }
        });
    }

    @Override
    public void loadTopChannelList(List<? extends ChannelBean> list) {
        // Only the last matching bean of each alias is remembered, and only that one is removed
        // below.
        ChannelBean shenghuofuwuBean=null;
        ChannelBean womenshequBean=null;
        for (ChannelBean channelBean : list) {
            if("shenghuofuwu".equals(channelBean.getAlias())){
                addTopChannelView(channelBean);
                shenghuofuwuBean=channelBean;
            }else if("wodeshequ".equals(channelBean.getAlias())){
                addTopChannelView(channelBean);
                womenshequBean=channelBean;
            }
        }
        // Removes the header channels so they are not also handed to the base class, so the list
        // passed in must be mutable. Called from initData with a single shenghuofuwu entry, the
        // list is empty by the time super receives it.
        list.remove(womenshequBean);
        list.remove(shenghuofuwuBean);
        super.loadTopChannelList(list);
    }

    /**
     * Channels without a thumb get no header image. Children 0 and 1 are compared. If one is an
     * ImageView with the same alias tag, its image is reloaded in place; otherwise a new image is
     * inserted. For example, "shenghuofuwu" first goes to index 0, then "wodeshequ" goes to 0 and
     * pushes it to 1, so "wodeshequ" ends on top in either order.
     */
    private void addTopChannelView(ChannelBean channelBean) {
        if(!TextUtils.isEmpty(channelBean.getThumb())){
            // getChildAt returns null when llContent has fewer children, and the instanceof checks
            // below treat null as not an image.
            View childAt = llContent.getChildAt(0);
            View secondChild = llContent.getChildAt(1);
            // The second child is preferred when it already shows this alias, so refreshing the
            // channel at index 1 does not insert a duplicate; String.valueOf turns a null tag into
            // "null" instead of failing.
            if (secondChild instanceof ImageView && TextUtils.equals(channelBean.getAlias(), String.valueOf(secondChild.getTag()))) {
                childAt = secondChild;
            }
          if (childAt instanceof ImageView){
              //查看顶部是否已经有同一频道的图片
              String alias = channelBean.getAlias();
              if(TextUtils.equals(alias, childAt.getTag().toString())){
                  //已有同一频道，只刷新图片
                  Glide.with(context).load(channelBean.getThumb()).into((ImageView) childAt);
              }else{
                  //我的社区放在最上面，其他频道放在第一张图片之后
                  addHeaderImageView(channelBean,"wodeshequ".equals(alias)?0:1 );
              }
          }else {
              // No image is at the top yet, so this header goes to index 0.
              addHeaderImageView(channelBean, 0);
          }

        }
    }

    @Override
    public CommonNavigatorAdapter getCommonNavAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mChannelList, which getTitleView also reads by index.
                return mChannelList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The theme's channel nav style is read again for each title, so each title uses
                // the theme as it is when the title is created.
                ChannelNavFont navFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                JiaYuanChannelTitleView colorTransitionPagerTitleView = new JiaYuanChannelTitleView(context, navFont);
                // 20dp when the KEY_AGING_VERSION preference is true, 16dp otherwise; an absent
                // preference counts as false.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false) ? 20 : 16);
                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                int color = context.getColor(R.color.black);
                // Uses the theme's sub-channel default color when it is non-empty, else black; the
                // selected color is the app theme color.
                colorTransitionPagerTitleView.setNormalColor(!TextUtils.isEmpty(navFont.getSubChannelDefaultColor()) ? ResourceUtil.parseColorString(navFont.getSubChannelDefaultColor()) : color);
                colorTransitionPagerTitleView.setPadding(0, 0, 0, SizeUtils.dp2px(10f));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                ChannelBean channelBean = mChannelList.get(index);
                // Virtual channels show their virtual name instead of the regular name.
                colorTransitionPagerTitleView.setText(channelBean.isVirtual() ? channelBean.getVirtualName() : channelBean.getName());
                // index is captured per title, so a tap selects that title's page.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at exactly 64dp rather than matching the title
                // width.
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(64f));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The solemn theme uses a black line instead of the theme color.
                if (AppThemeInstance.getInstance().isSolemn()) {
                    linePagerIndicator.setColors(ChildChannelJiaYuanFragment.this.getResources().getColor(R.color.black));
                } else {
                    linePagerIndicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
                }
                return linePagerIndicator;
            }
        };
    }

    @Override
    public void initMagicIndicator() {
        super.initMagicIndicator();
        // Adjust mode spreads the titles across the navigator width instead of letting them
        // scroll; it is set after super.initMagicIndicator() has run.
        commonNavigator.setAdjustMode(true);
    }
}
