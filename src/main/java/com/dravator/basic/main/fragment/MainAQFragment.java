/*
 * Shows the home channels as a two-row horizontal grid inside the custom title bar and keeps that
 * grid in step with the view pager inherited from MainFragment. Each channel list load rebuilds
 * the grid data with a trailing synthetic "more" item. Tapping a regular item moves the pager, and
 * each page change moves the highlight and smoothly centers the grid on the new page. Renames are
 * written to both the pager's channel list and the grid's items. An AqShowSwitchChannelEvent on
 * the first tab lazily adds a floating "return" button whose taps post AqSwitchChannelEvent, and
 * pager positions decide whether that button is visible.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AqShowSwitchChannelEvent;
import com.dravator.basic.dao.model.events.AqSwitchChannelEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/main/MainAQFragment")
public class MainAQFragment extends MainFragment {

    /**
     * Created on the first channel load and reused afterwards; it is null until then, which is why
     * the page listener checks it before use.
     */
    private DoubleChannelAdapter channelAdapter;
    /**
     * Read once when the fragment is constructed; it chooses the search box styling in
     * initCustomTitleBar.
     */
    private final boolean isFestive = AppThemeInstance.getInstance().isFestive();
    /**
     * Floating button that stays null until a show event reaches the first tab, so
     * handleAQSwitchChannel skips it before then.
     */
    private TextView tvSwitchChannel;

    @Override
    public void loadChannelList(List<ChannelBean> channelBeans) {
        // The grid is built after the parent's handling returns, so it reads channelDataList as
        // that call leaves it.
        super.loadChannelList(channelBeans);
        handleChannelDoubleRV();
    }

    private void handleChannelDoubleRV() {
        // The single text channel label is hidden and the grid RecyclerView is shown in its place.
        customTitleBar.channelTextView.setVisibility(View.GONE);
        RecyclerView rv = customTitleBar.findViewById(R.id.evenChannelRV);
        rv.setVisibility(View.VISIBLE);
        if (channelAdapter == null) {
            // A horizontal grid with span count 2 fills column by column: items 0 and 1 are the
            // top and bottom of the first column, items 2 and 3 fill the next column, and so on.
            rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
            // The starting highlight comes from currentPosition at creation only; after that the
            // page listener moves it.
            channelAdapter = new DoubleChannelAdapter(currentPosition);
            channelAdapter.setHasStableIds(true);
            // 选中 / 未选中 时的文字颜色
            String selectColor = null, normalColor = null;
            // Color precedence is the explicit config key first, then black on the lower-E site
            // with an extended title bar background, then the resource defaults applied by
            // parseColorOrDefault.
            if (AppConfigChecks.has("MainSelectChannelTextColor")) {
                selectColor = AppConfigStrings.getString("MainSelectChannelTextColor");
            } else if (SiteUtil.isSiteLowerE() && ConfigUtils.isMainTitleBarBgExtendChannelBar()) {
                selectColor = "#000000";
            }
            if (AppConfigChecks.has("MainDefaultChannelTextColor")) {
                normalColor = AppConfigStrings.getString("MainDefaultChannelTextColor");
            } else if (SiteUtil.isSiteLowerE() && ConfigUtils.isMainTitleBarBgExtendChannelBar()) {
                normalColor = "#000000";
            }
            int intSelectColor = parseColorOrDefault(selectColor, R.color.black);
            int intNormalColor = parseColorOrDefault(normalColor, R.color.gray_p0);
            channelAdapter.textColorSelected = intSelectColor;
            channelAdapter.textColorDefault = intNormalColor;
            channelAdapter.setOnItemClickListener((adapter, view, position) -> onChannelItemClick(adapter, view, position));
            rv.setAdapter(channelAdapter);
        }
        // Synthetic trailing item recognised by its alias in onChannelItemClick and convert; its
        // index of -1 keeps it from matching the index 0 checks in changeFirstChannelName.
        ChannelBean moreChannelBean = new ChannelBean();
        moreChannelBean.setIndex(-1);
        moreChannelBean.setAlias("showlogoaq_more_channel");
        moreChannelBean.setId("showlogoaq_more_channel");
        // The channels are copied into a new list so channelDataList never gains the extra item;
        // with 6 channels the grid gets 7 items, and the last one is the more item.
        List<ChannelBean> newChannelList = new ArrayList<>();
        newChannelList.addAll(channelDataList);
        newChannelList.add(moreChannelBean);
        channelAdapter.setList(newChannelList);
    }

    void onChannelItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        // The more item opens channel adding instead of paging; because it comes last, the grid
        // position of every regular item is used directly as its pager page index.
        if (channelBean != null && TextUtils.equals("showlogoaq_more_channel", channelBean.getAlias())) {
            onAddChannelClick();
        } else {
            viewPager.setCurrentItem(position, true);
        }
    }


    @Override
    public void initViewPager() {
        super.initViewPager();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (channelAdapter != null) {
                    // Both the old and the new rows are rebound because convert decides the
                    // highlight by comparing selectedPosition with each row's position; rebinding
                    // only the new row would leave the old one highlighted.
                    int oldPosition = channelAdapter.selectedPosition;
                    channelAdapter.selectedPosition = position;
                    channelAdapter.notifyItemChanged(oldPosition);
                    channelAdapter.notifyItemChanged(channelAdapter.selectedPosition);
                    smoothCenterToPosition(customTitleBar.findViewById(R.id.evenChannelRV), position);
                }
            }
        });
    }


    public void smoothCenterToPosition(RecyclerView recyclerView, int position) {
        // A fresh scroller is created on each call, and nothing scrolls if the RecyclerView has no
        // layout manager.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Smooth scroller that brings the target item to the center of the list and moves more slowly
     * than the library default.
     */
    public class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. At 480 dpi this is about 0.21 ms, so a 1000 px
            // scroll takes roughly 208 ms, four times slower than LinearSmoothScroller's default
            // of 25 divided by dpi.
            return 100 / (float) displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 让目标item滚动到容器中间
            int offset = (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
            return offset;
        }
    }


    /**
     * FastClickUtil drops rapid repeat taps before the event is posted.
     */
    public static void onSwitchChannelClicked(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        EventBus.getDefault().post(new AqSwitchChannelEvent());
    }

    @Override
    public void initCustomTitleBar() {
        customTitleBar.bindTheme(mAppTheme, mIdx, (view, navListBean) -> customTitleBarClick(view, navListBean));
        // With the extended background setting, the theme background goes on the background layer;
        // otherwise it goes on the custom container.
        if (ConfigUtils.isMainTitleBarBgExtendChannelBar()) {
            CustomTitleUtil.applyTitleBarBackground(customTitleBar.titleBarBgLayer, mAppTheme, mIdx);
        } else {
            CustomTitleUtil.applyTitleBarBackground(customTitleBar.customContainer, mAppTheme, mIdx);
        }
        customTitleBar.findViewById(R.id.ll_double_channel).setVisibility(View.VISIBLE);
        // Festive themes get a white search icon and white_p60 hint text; other themes get a
        // bottom divider and an outlined search box instead.
        if (isFestive) {
            customTitleBar.searchBoxIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
            customTitleBar.searchTextView.setTextColor(context.getColor(R.color.white_p60));
        } else {
            // 分割线
            View divider = new View(context);
            divider.setBackgroundColor(context.getColor(R.color.theme_small_bg_color));
            // The divider is 0.5 dp tall and constrained to the parent's start, end and bottom, so
            // it spans the bar's full width along its bottom edge.
            ConstraintLayout.LayoutParams dividerParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, SizeUtils.dp2px(0.5F));
            dividerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            dividerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            dividerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            divider.setLayoutParams(dividerParams);
            customTitleBar.addView(divider);
            // Transparent fill with a thin black_p10 stroke and 36 dp corners gives the search
            // area a rounded outline.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(SizeUtils.dp2px(0.5F), context.getColor(R.color.black_p10));
            gradientDrawable.setColor(Color.TRANSPARENT);
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(36));
            customTitleBar.middleLayout.setBackground(gradientDrawable);
        }
    }


    /**
     * Null, empty or unparseable strings fall back to the resource color. The string is trimmed
     * first, so " #FF0000 " parses to red, while "red1" throws and falls back.
     */
    private int parseColorOrDefault(String colorString, int defaultRes) {
        if (!TextUtils.isEmpty(colorString)) {
            try {
                return Color.parseColor(colorString.trim());
            } catch (IllegalArgumentException e) {
                // 格式不对，走下面
            }
        }
        return context.getColor(defaultRes);
    }


    @Override
    public void changeChannelName(ChannelBean channelBean) {
        // A stored channel matches when its id equals the renamed channel's id or its parent id,
        // so renaming a sub-channel relabels its parent tab.
        if (channelBean == null) {
            return;
        }
        List<ChannelBean> channelBeans = mChannelList.getList();
        if (channelBeans == null || channelBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < channelBeans.size(); i++) {
            ChannelBean channelBeanSp = channelBeans.get(i);

            if (StringUtils.equals(channelBeanSp.getId(), channelBean.getPid()) || StringUtils.equals(channelBeanSp.getId(), channelBean.getId())) {
                // The pager title and the bean name are updated only when mDataList has an entry
                // at the same index, and only that case ends the loop early.
                if (mDataList != null && mDataList.size() > i) {
                    mDataList.set(i, channelBean.getName());
                    channelBeanSp.setName(channelBean.getName());
                    break;
                }
            }
        }

        // 重新设置viewPager数据源频道信息
        mChannelList.setList(channelBeans);
        // Grid items are matched separately by the same rule, and only the changed row is rebound.
        RecyclerView rv = customTitleBar.findViewById(R.id.evenChannelRV);
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter != null && adapter instanceof DoubleChannelAdapter) {
            DoubleChannelAdapter channelAdapter = (DoubleChannelAdapter) adapter;
            for (int i = 0; i < channelAdapter.getItemCount(); i++) {
                ChannelBean channelBeanSp = channelAdapter.getItem(i);
                if (StringUtils.equals(channelBeanSp.getId(), channelBean.getPid()) || StringUtils.equals(channelBeanSp.getId(), channelBean.getId())) {
                    channelBeanSp.setName(channelBean.getName());
                    channelAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 切回主端时同步首页第一个频道的名称
     */
    public void changeFirstChannelName(String name) {
        // The first channel is the entry whose index field is 0, not list position 0; the loop
        // stops at that entry whether or not mDataList could be updated.
        List<ChannelBean> channelBeans = mChannelList.getList();
        if (channelBeans == null || channelBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < channelBeans.size(); i++) {
            ChannelBean channelBeanSp = channelBeans.get(i);
            // 取到第一个频道 index==0
            if (channelBeanSp.getIndex() == 0) {
                if (mDataList != null && mDataList.size() > i) {
                    mDataList.set(i, name);
                    channelBeanSp.setName(name);
                }
                break;
            }
        }

        // 重新设置viewPager数据源频道信息
        mChannelList.setList(channelBeans);
        RecyclerView rv = customTitleBar.findViewById(R.id.evenChannelRV);
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter != null && adapter instanceof DoubleChannelAdapter) {
            DoubleChannelAdapter channelAdapter = (DoubleChannelAdapter) adapter;
            for (int i = 0; i < channelAdapter.getItemCount(); i++) {
                ChannelBean channelBeanSp = channelAdapter.getItem(i);
                // The grid's more item has index -1, so it never matches here.
                if (channelBeanSp.getIndex() == 0) {
                    channelBeanSp.setName(name);
                    channelAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * These home-data callbacks from the parent are left empty in this fragment.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {
    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable toggleTwo) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    @Override
    public void handleAQSwitchChannel(int position) {
        // 查看当前item的频道index是否为0，是0则显示‘切回首页’的textview，不为0则不显示
        if (SiteUtil.isSiteLowerE() && tvSwitchChannel != null) {
            // The button changes only on the lower-E site and only once it exists. Out-of-range
            // positions leave it unchanged; a channel with index 0 shows it and any other channel
            // hides it.
            if (position >= 0 && position < channelDataList.size()) {
                ChannelBean channelBean = channelDataList.get(position);
                tvSwitchChannel.setVisibility(channelBean.getIndex() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShowSwitchChannelBtn(AqShowSwitchChannelEvent aqEvent) {
        // Only the fragment whose mIdx is 0 reacts to the event.
        if (aqEvent != null && mIdx == 0) {
            // tvSwitchChannel为null,初始化tvSwitchChannel，
            if (tvSwitchChannel == null && rootView.findViewById(R.id.main_fragment_root) != null) {
                tvSwitchChannel = new TextView(context);
                tvSwitchChannel.setBackground(context.getDrawable(R.drawable.icon_aq_switch_channel));
                // The label is picked from isLocal() / getLocalName(), on creation and on later
                // events.
                tvSwitchChannel.setText("返回" + (aqEvent.isLocal() ? "主端" : aqEvent.getLocalName()));
                tvSwitchChannel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tvSwitchChannel.setEms(1);
                tvSwitchChannel.setTextColor(Color.WHITE);
                tvSwitchChannel.getPaint().setFakeBoldText(true);
                tvSwitchChannel.setGravity(Gravity.CENTER);
                tvSwitchChannel.setPadding((int) DeviceUtils.dpToPxSystem(6),
                        (int) DeviceUtils.dpToPxSystem(26),
                        (int) DeviceUtils.dpToPxSystem(6),
                        (int) DeviceUtils.dpToPxSystem(26));
                // The button is a 28 dp wide column pinned to the parent's end and bottom edges.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DeviceUtils.dpToPxSystem(28),
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                // A bottom margin of half the screen height minus 20 dp puts the button's lower
                // edge near mid-screen: a 2400 px screen with 20 dp at 60 px gives 1200 - 60 =
                // 1140 px.
                layoutParams.bottomMargin = DeviceUtils.getScreenHeight(context) / 2 - (int) DeviceUtils.dpToPxSystem(20);
                ((RelativeLayout) rootView.findViewById(R.id.main_fragment_root)).addView(tvSwitchChannel, layoutParams);
                // Taps go through the static debounced handler, which posts AqSwitchChannelEvent.
                tvSwitchChannel.setOnClickListener(v -> onSwitchChannelClicked(v));
            } else {
                // 已初始化时更换text
                if (tvSwitchChannel != null) {
                    tvSwitchChannel.setText("返回" + (aqEvent.isLocal() ? "主端" : aqEvent.getLocalName()));
                }
            }
            // Runs for every qualifying event, whether or not the button was just created, so the
            // first channel's name follows the event's current name.
            changeFirstChannelName(aqEvent.getCurrentName());
        }

    }


    /**
     * Binds each channel as either text or a remote logo. The fragment writes selection and colors
     * directly into the public fields, so callers must notify the changed rows themselves.
     */
    public static class DoubleChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

        public int textColorSelected;
        public int textColorDefault;
        /**
         * Grid position of the highlighted item, compared against each row's position in convert.
         */
        public int selectedPosition;

        public DoubleChannelAdapter(int curSelectedIndex) {
            super(R.layout.item_channel_aq);
            this.selectedPosition = curSelectedIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolderKt viewHolderKt, ChannelBean channelBean) {
            // The position is looked up from the bound item itself, not from the holder.
            int position = getItemPosition(channelBean);
            String channelName = channelBean.getName();
            String alias = channelBean.getAlias();
            String description = channelBean.getDescription();
            TextView tvChannel = viewHolderKt.getView(R.id.channelName);
            ImageView ivLogo = viewHolderKt.getView(R.id.iv_logo);
            boolean isSelected = selectedPosition == position;

            boolean isSelectBold;
            // Bold precedence is the config key first; otherwise bold is on only for the lower-E
            // site with an extended title bar background.
            if (AppConfigChecks.has("isMainSelectChannelBold")) {
                isSelectBold = AppConfigBooleans.getBoolean("isMainSelectChannelBold");
            } else {
                isSelectBold = SiteUtil.isSiteLowerE() && ConfigUtils.isMainTitleBarBgExtendChannelBar();
            }

            // Each branch resets the other bold mechanism so a recycled row keeps no earlier
            // style: typeface weight when enabled, fake bold paint otherwise.
            if (isSelectBold) {
                Typeface style = isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                tvChannel.setTypeface(style);
                tvChannel.getPaint().setFakeBoldText(false);
            } else {
                tvChannel.setTypeface(Typeface.DEFAULT);
                tvChannel.getPaint().setFakeBoldText(isSelected);
            }

            tvChannel.setText(channelName);
            tvChannel.setTextColor(isSelected ? textColorSelected : textColorDefault);
            // The previous Glide target is kept in the image view's tag. Clearing it first stops
            // an earlier slow load from landing on a row that is now bound to another channel.
            Object previousTarget = ivLogo.getTag();
            if (previousTarget instanceof Target) {
                ivLogo.setImageDrawable(null);
                Glide.with(getContext()).clear((Target<?>) previousTarget);
            }
            // Logo mode applies when either the alias or the description starts with showlogo; the
            // more item matches through its alias and gets a fixed icon.
            if ((!TextUtils.isEmpty(alias) && alias.startsWith("showlogo")) || (!TextUtils.isEmpty(description) && description.startsWith("showlogo"))) {
                if (TextUtils.equals("showlogoaq_more_channel", alias)) {
                    tvChannel.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                    ivLogo.setImageDrawable(null);
                    ivLogo.setImageResource(R.drawable.icon_more_channel);
                } else {
                    // The listener does the visible work: a failed load falls back to the text
                    // label, and a successful load hides the text and shows the drawable.
                    RequestBuilder builder = Glide.with(getContext())
                            .asDrawable()
                            .load(channelBean.getThumb())
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    tvChannel.setVisibility(View.VISIBLE);
                                    ivLogo.setVisibility(View.GONE);
                                    ivLogo.setImageResource(0);
                                    ivLogo.setImageDrawable(null);
                                    // Returning false lets Glide go on with its normal handling,
                                    // so the target is still notified.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    tvChannel.setVisibility(View.GONE);
                                    ivLogo.setVisibility(View.VISIBLE);
                                    ivLogo.setImageResource(0);
                                    ivLogo.setImageDrawable(resource);
                                    return false;
                                }
                            });
                    // The target draws nothing itself; it is stored in the tag so the next bind of
                    // this row can clear the request.
                    ivLogo.setTag(builder.into(new CustomTarget<Drawable>() {
                                  @Override
                                  public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                  }

                                  @Override
                                  public void onLoadCleared(@Nullable Drawable placeholder) {

                                  }
                              }));
                }
            } else {
                // Plain channels show text only and drop any image left over from a recycled logo
                // row.
                tvChannel.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.GONE);
                ivLogo.setImageDrawable(null);
                ivLogo.setImageResource(0);
            }
        }
    }
}
