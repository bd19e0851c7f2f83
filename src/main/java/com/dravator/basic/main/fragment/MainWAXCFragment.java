/*
 * Builds a home screen whose channel tabs sit in two horizontal rows. Channels at even list
 * indexes go to the first row and odd indexes to the second, on both a white-styled title bar and
 * a dark-text one that takes over once the page scrolls past half. Each row pair is tied together
 * by scroll listeners that mirror horizontal drags, by layout listeners that measure both rows so
 * the narrower one gets a blank footer equal to the width gap, and by a ViewPager listener per row
 * that posts a reselection task. Row position p maps to page 2p in the first row and 2p+1 in the
 * second, both when selecting a page and when marking the current channel. Listener maps keyed by
 * RecyclerView let a repeated channel result replace listeners rather than stack them, and the
 * static methods forward to the fragment's private instance methods.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 双排栏目样式的首页
 */
@Route(path = "/main/MainWAXCFragment")
public class MainWAXCFragment extends MainWhiteFragment {

    /**
     * Measured width of each first-row item by index, refilled by getAllItemsWidth and summed by
     * computeHorizontalScrollOffset. The first rows of both title bars write into this same list,
     * so it holds whichever row measured last.
     */
    private List<Integer> evenItemWs = new ArrayList<>();//偶：单
    /**
     * Same as evenItemWs, but for the second row, which holds the odd channel indexes.
     */
    private List<Integer> oddItemWs = new ArrayList<>();//奇:双
    /**
     * Total measured width of the first row. It stays 0 until that row measures a non-zero width,
     * and resetRVWidth waits until both totals are set.
     */
    private int evenW;//偶：单
    /**
     * Total measured width of the second row, set only from a non-zero measurement.
     */
    private int oddW;//奇:双
    /**
     * Dark-text title bar shown instead of the white one after scrolling. It is assigned only in
     * bindView, so bindView must run before initCustomTitleBar or any state switch touches it.
     */
    private CustomTitleBar normalCustomTitleBar;
    /**
     * Last layout listener added to each row, so replaceLayoutListener can remove it before adding
     * a new one.
     */
    private final Map<RecyclerView, View.OnLayoutChangeListener> layoutListeners = new HashMap<>();
    /**
     * Keyed by the first-row RecyclerView only. The value holds both rows' listeners: index 0 sits
     * on the first row and index 1 on the second.
     */
    private final Map<RecyclerView, RecyclerView.OnScrollListener[]> scrollListenerPairs = new HashMap<>();
    /**
     * Page listener currently attached to the ViewPager for each row; handleChannelRv removes it
     * before doing anything else.
     */
    private final Map<RecyclerView, ViewPager.OnPageChangeListener> pageListeners = new HashMap<>();
    private static final String TAG = "MainWAXCFragment";

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_waxc;
    }

    /**
     * Shows the two-row channel container instead of the single tab strip and tints the white
     * bar's icons white, then styles the dark-text bar. Both bars get 11 dp left padding and no
     * right padding. Ending with switchWhiteState makes the white bar the visible one at start.
     */
    @Override
    public void initCustomTitleBar() {
        View view = customTitleBar.findViewById(R.id.ll_double_channel);
        view.setVisibility(View.VISIBLE);
        customTitleBar.tabContentLayout.setVisibility(View.GONE);
        customTitleBar.navIcon1.setColorFilter(Color.WHITE);
        customTitleBar.navIcon2.setColorFilter(Color.WHITE);
        customTitleBar.rightIcon1.setColorFilter(Color.WHITE);
        customTitleBar.rightIcon2.setColorFilter(Color.WHITE);
        customTitleBar.middleIcon.setColorFilter(Color.WHITE);
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new TitleBarCallbackDispatcher(2, this));
        Drawable topSearchBg = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white30);
        customTitleBar.middleLayout.setBackground(topSearchBg);
        customTitleBar.searchTextView.setTextColor(Color.WHITE);
        customTitleBar.searchBoxIcon.setImageResource(R.mipmap.main_icon_search_white);
        customTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11.0F), customTitleBar.constraintLayout.getPaddingTop(), 0, customTitleBar.constraintLayout.getPaddingBottom());

        normalCustomTitleBar.tabContentLayout.setVisibility(View.GONE);
        // The white bar uses bindThemeLite while this one uses the full bindTheme; both get a
        // dispatcher built with the same arguments.
        normalCustomTitleBar.bindTheme(mAppTheme, mIdx, new TitleBarCallbackDispatcher(2, this));
        normalCustomTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11.0F), normalCustomTitleBar.constraintLayout.getPaddingTop(), 0, normalCustomTitleBar.constraintLayout.getPaddingBottom());
        normalCustomTitleBar.searchBoxIcon.setImageResource(R.mipmap.main_icon_search);
        normalCustomTitleBar.setBackgroundColor(context.getColor(R.color.color_bg_ff_1d1d1e));
        switchWhiteState();
    }

    /**
     * Looks up the dark-text bar in the inflated layout after the base binding; nothing else in
     * this class assigns it.
     */
    @Override
    public void bindView(View v) {
        super.bindView(v);
        normalCustomTitleBar = v.findViewById(R.id.custom_title_bar_normal);

    }

    /**
     * After the base handling, both title bars rebuild their two rows from the same
     * channelDataList. Each bar has its own RecyclerViews and therefore its own adapters and
     * listeners.
     */
    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        super.handleChannelResult(channelListResult);
        handleChannelDoubleRV(customTitleBar);
        handleChannelDoubleRV(normalCustomTitleBar);
    }

    /**
     * Empty and without a call to super, so the base class's handling of this home data does not
     * run on this screen; the four handlers below do the same.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData data, Observable miniHomeResultObservable) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData data) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {

    }

    /**
     * Splits channelDataList by index parity: for channels A, B, C, D, E the first row gets A, C,
     * E and the second gets B, D. Layout listeners are replaced on both rows, then a pair of
     * scroll listeners mirrors horizontal movement between them, and finally each row gets its
     * adapter and page listener.
     */
    private void handleChannelDoubleRV(CustomTitleBar customTitleBar) {
        customTitleBar.tabContentLayout.setVisibility(View.GONE);
        customTitleBar.findViewById(R.id.ll_double_channel).setVisibility(View.VISIBLE);
        //偶数个栏目
        ArrayList<ChannelBean> evenChList = new ArrayList<>();
        //单数个栏目
        ArrayList<ChannelBean> oddChList = new ArrayList<>();
        for (int i = 0; i < channelDataList.size(); i++) {
            ChannelBean channelBean = channelDataList.get(i);
            if (i % 2 == 0) {
                evenChList.add(channelBean);
            } else {
                oddChList.add(channelBean);
            }
        }
        RecyclerView evenChannelRV = customTitleBar.findViewById(R.id.evenChannelRV);
        RecyclerView oddChannelRV = customTitleBar.findViewById(R.id.oddChannelRV);
        replaceLayoutListener(evenChannelRV, new MainWAXCLayoutListener(this, evenChannelRV, oddChannelRV, 0));
        replaceLayoutListener(oddChannelRV, new MainWAXCLayoutListener(this, oddChannelRV, evenChannelRV, 1));
        // The two listeners reach each other through this array rather than by direct reference.
        // This lets each one detach and re-attach its partner even though both are created before
        // either is stored.
        final RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
        //用于同步双排栏目滑动的滑动监听器（互相监听）
        RecyclerView.OnScrollListener onEvenListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView evenRv, int dx, int dy) {
                super.onScrolled(evenRv, dx, dy);
                // Detaching the second row's listener before scrollBy keeps its onScrolled from
                // scrolling this row back, which would otherwise bounce the movement between the
                // rows without end.
                oddChannelRV.removeOnScrollListener(listeners[1]);
                //偶数滑，奇数跟着滑
                if (dx != 0) {
                    // Only a horizontal change triggers mirroring; dy is passed along unchanged.
                    oddChannelRV.scrollBy(dx, dy);
                }
                oddChannelRV.addOnScrollListener(listeners[1]);//补上刚才移除的
            }
        };
        RecyclerView.OnScrollListener onOddListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView oddRv, int dx, int dy) {
                super.onScrolled(oddRv, dx, dy);
                //奇数滑，偶数跟着滑
                evenChannelRV.removeOnScrollListener(listeners[0]);
                // Same guard as for the first row: the first row's listener is already detached,
                // so this scrollBy is not echoed back.
                if (dx != 0) {
                    evenChannelRV.scrollBy(dx, dy);
                }
                evenChannelRV.addOnScrollListener(listeners[0]);
            }
        };
        listeners[0] = onEvenListener;
        listeners[1] = onOddListener;
        // put returns the pair left by an earlier channel result for this row. Those listeners are
        // detached so repeated results do not stack mirroring listeners on either row.
        RecyclerView.OnScrollListener[] oldListeners = scrollListenerPairs.put(evenChannelRV, listeners);
        if (oldListeners != null) {
            evenChannelRV.removeOnScrollListener(oldListeners[0]);
            oddChannelRV.removeOnScrollListener(oldListeners[1]);
        }
        evenChannelRV.addOnScrollListener(listeners[0]);
        oddChannelRV.addOnScrollListener(listeners[1]);
        //将处理两个栏目RV的过程提取出来
        handleChannelRv(customTitleBar, true, evenChannelRV, evenChList, new MainWAXCScrollSyncListener(this, evenChannelRV, listeners, oddChannelRV));
        // The second row is built with isEvenRV false, so its selection and page sync use the odd
        // page indexes.
        handleChannelRv(customTitleBar, false, oddChannelRV, oddChList, new MainWAXCScrollSyncListener(this, oddChannelRV, evenChannelRV, listeners));
    }

    /**
     * Swaps the layout listener tracked for rv: the previous one from layoutListeners is removed,
     * so a row does not keep listeners from earlier channel results.
     */
    private void replaceLayoutListener(RecyclerView rv, View.OnLayoutChangeListener listener) {
        View.OnLayoutChangeListener old = layoutListeners.put(rv, listener);
        if (old != null) {
            rv.removeOnLayoutChangeListener(old);
        }
        rv.addOnLayoutChangeListener(listener);
    }

    /**
     * Static entry points that forward to the private centering methods. The two differ in
     * argument order, so check which RecyclerView is which when calling them.
     */
    public static void scrollEvenChannelToPosition(int eventIndex, RecyclerView evenChannelRV, RecyclerView oddChannelRV, MainWAXCFragment mainWAXCFragment, RecyclerView.OnScrollListener[] listeners) {
        mainWAXCFragment.scrollEvenToPosition(evenChannelRV, listeners, oddChannelRV, eventIndex);
    }

    public static void scrollOddChannelToPosition(int eventIndex, RecyclerView oddRV, RecyclerView evenRV, MainWAXCFragment mainWAXCFragment, RecyclerView.OnScrollListener[] listeners) {
        mainWAXCFragment.scrollOddToPosition(oddRV, evenRV, listeners, eventIndex);
    }

    /**
     * Attaches a fresh adapter and page listener to one row. The old page listener is removed
     * before the empty check, so an empty list leaves the row with no page listener while its
     * earlier visibility and adapter stay as they were.
     */
    private void handleChannelRv(CustomTitleBar titleBar, boolean isEvenRV, RecyclerView channelRV, List<ChannelBean> evenChList, ScrollSyncListener scrollSyncListener) {
        ViewPager.OnPageChangeListener oldPageListener = pageListeners.remove(channelRV);
        if (oldPageListener != null) {
            viewPager.removeOnPageChangeListener(oldPageListener);
        }
        if (evenChList == null || evenChList.isEmpty()) {
            return;
        }
        channelRV.setVisibility(View.VISIBLE);
        channelRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The current page's parity picks the row that holds it. Page 5 is odd, so the second row
        // marks index 5 / 2 = 2 and the first marks none (-1). Page 4 is even, so the first row
        // marks index 2.
        boolean checkCurrentChannel = (isEvenRV && currentPosition % 2 == 0) || (!isEvenRV && currentPosition % 2 != 0);//检查当前栏目位置是否对需要特殊的选中状态
        DoubleChannelAdapter doubleChannelAdapter = new DoubleChannelAdapter(checkCurrentChannel ? currentPosition / 2 : -1);
        // A reference comparison picks out the dark-text bar, whose items use black and 70% black;
        // any other bar gets white and white_p70.
        if (titleBar == normalCustomTitleBar) {//黑色文字样式
            int titleSelectedColor = context.getColor(R.color.black);
            int titleNormalColor = context.getColor(R.color.black_70);
            doubleChannelAdapter.selectedTextColor = titleSelectedColor;
            doubleChannelAdapter.normalTextColor = titleNormalColor;
        } else {//默认白色文字样式
            int titleSelectedColor = context.getColor(R.color.white);
            int titleNormalColor = context.getColor(R.color.white_p70);
            doubleChannelAdapter.selectedTextColor = titleSelectedColor;
            doubleChannelAdapter.normalTextColor = titleNormalColor;
        }
        doubleChannelAdapter.setList(evenChList);
        channelRV.setAdapter(doubleChannelAdapter);
        doubleChannelAdapter.setOnItemClickListener(new StatisticsMatchListener(this, isEvenRV));
        // Each call replaces the page listener previously added for this row. One channel result
        // calls this for two rows on two title bars, so four are kept. The row update is posted
        // 10 ms later instead of running inside the callback.
        ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.postDelayed(new ChannelSyncTask(MainWAXCFragment.this, isEvenRV, position, doubleChannelAdapter, scrollSyncListener, channelRV), 10);
            }
        };
        pageListeners.put(channelRV, pageListener);
        viewPager.addOnPageChangeListener(pageListener);
    }

    /**
     * Callback that takes a row position; each row's page-change task receives one.
     */
    public interface ScrollSyncListener {
        void syncToPosition(int position);
    }

    /**
     * Maps a row position back to a page with an animated change: position 3 in the first row
     * opens page 6, and in the second row page 7.
     */
    private void setPageForChannel(boolean evenClick, BaseQuickAdapter adapter, View view, int position) {
        viewPager.setCurrentItem(evenClick ? (position * 2) : (position * 2 + 1), true);
    }

    /**
     * 检查当前position的item是否完全可见
     *
     * @param recyclerView RV
     * @param position     检查的adapter position
     */
    public boolean isItemCompletelyVisible(RecyclerView recyclerView, int position) {
        // The bounds are strict, so the first and last visible positions both count as not
        // completely visible. With items 2 to 6 on screen, only 3, 4 and 5 return true. A missing
        // layout manager also gives false.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // 检查目标位置是否在可见范围内
        return position > firstVisibleItemPosition && position < lastVisibleItemPosition;

    }

    /**
     * Adapter for one row. selectedIndex is the row position drawn in the selected colour and in
     * bold, and -1 marks none. The two colours are set by handleChannelRv after construction and
     * are 0 until then.
     */
    public static class DoubleChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

        public int selectedIndex;
        public int selectedTextColor;
        public int normalTextColor;


        public DoubleChannelAdapter(int selectedIndex) {
            super(R.layout.item_channel);
            this.selectedIndex = selectedIndex;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
            // The position comes from indexOf on the data, meaning the first item equal to this
            // one, not from the holder.
            int itemAdapterPosition = getData().indexOf(item);
            String text = item.getName();
            TextView channelName = holder.getView(R.id.channelName);
            int finalTextColor = selectedIndex == itemAdapterPosition ? selectedTextColor : normalTextColor;
            channelName.setTextColor(finalTextColor);
            if (selectedIndex == itemAdapterPosition) {
                SpannableString spannableString = new SpannableString(text);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                // Bold covers the whole name. Other items get plain text, so a reused view does
                // not keep an earlier bold.
                spannableString.setSpan(boldSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                channelName.setText(spannableString);
            } else {
                channelName.setText(text);
            }
        }


    }

    /**
     * Static forwards for row alignment: syncOddScrollPosition moves the first row to match the
     * second, and syncEvenScrollPosition does the reverse.
     */
    public static void syncOddScrollPosition(MainWAXCFragment channelFragment, RecyclerView evenChannelRV, RecyclerView oddChannelRV, RecyclerView.OnScrollListener[] listeners) {
        channelFragment.alignEvenToOdd(evenChannelRV, listeners, oddChannelRV);
    }

    /**
     * Both mirroring listeners are detached while the first row is scrolled to the second row's
     * offset, so the correction is not copied back. They are re-attached afterwards.
     */
    private void alignEvenToOdd(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] listeners, RecyclerView oddChannelRV) {
        evenChannelRV.removeOnScrollListener(listeners[0]);
        oddChannelRV.removeOnScrollListener(listeners[1]);
        syncScrollPosition(oddChannelRV, evenChannelRV, oddItemWs, evenItemWs);//单跟着双走
        evenChannelRV.addOnScrollListener(listeners[0]);
        oddChannelRV.addOnScrollListener(listeners[1]);

    }

    public static void syncEvenScrollPosition(MainWAXCFragment channelFragment, RecyclerView evenChannelRV, RecyclerView oddChannelRV, RecyclerView.OnScrollListener[] listeners) {
        channelFragment.alignOddToEven(evenChannelRV, listeners, oddChannelRV);
    }

    /**
     * Same as alignEvenToOdd, except that the second row is moved to match the first.
     */
    private void alignOddToEven(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] listeners, RecyclerView oddChannelRV) {
        evenChannelRV.removeOnScrollListener(listeners[0]);
        oddChannelRV.removeOnScrollListener(listeners[1]);
        syncScrollPosition(evenChannelRV, oddChannelRV, evenItemWs, oddItemWs);//双跟着单走
        evenChannelRV.addOnScrollListener(listeners[0]);
        oddChannelRV.addOnScrollListener(listeners[1]);
    }

    /**
     * 让奇数栏位刚好居中
     */
    private void scrollOddToPosition(RecyclerView oddRV, RecyclerView evenRV, RecyclerView.OnScrollListener[] listeners, int eventIndex) {
        // Returns without scrolling when the index is out of range or the row has no adapter or
        // layout manager, since getItemView gives null in those cases.
        View itemView = getItemView(oddRV, eventIndex);
        LinearLayoutManager layoutManager = (LinearLayoutManager) oddRV.getLayoutManager();
        if (itemView == null || layoutManager == null) {
            return;
        }
        //view.getWidth,View.getRight都是0，因为测量绘制都没执行到，可以用measureWidth
        int measuredWidth = itemView.getMeasuredWidth();
        // Offset that centres the item. A 360 px row and an 80 px item give (360 - 80) / 2 = 140,
        // so the item's left edge lands 140 px in. An odd remainder is rounded down, and an item
        // wider than the row gives a negative offset.
        int offset = (oddRV.getWidth() - measuredWidth) / 2;
        layoutManager.scrollToPositionWithOffset(eventIndex, offset);//这种方式可以让指定item刚好在中间
        // A follow-up task with both rows, this fragment and the listener pair is posted 60 ms
        // later.
        oddRV.postDelayed(new MainWAXCTaskRunnable(1, evenRV, oddRV, this, listeners), 60);
    }

    /**
     * 让偶数栏位刚好居中
     */
    private void scrollEvenToPosition(RecyclerView evenRV, RecyclerView.OnScrollListener[] listeners, RecyclerView oddRV, int eventIndex) {
        // Mirror of scrollOddToPosition for the first row; the posted task gets a different first
        // argument.
        View itemView = getItemView(evenRV, eventIndex);
        LinearLayoutManager layoutManager = (LinearLayoutManager) evenRV.getLayoutManager();
        if (itemView == null || layoutManager == null) {
            return;
        }
        //view.getWidth,View.getRight都是0，因为测量绘制都没执行到，可以用measureWidth
        int measuredWidth = itemView.getMeasuredWidth();
        int offset = (evenRV.getWidth() - measuredWidth) / 2;
        layoutManager.scrollToPositionWithOffset(eventIndex, offset);//这种方式可以让指定item刚好在中间
        evenRV.postDelayed(new MainWAXCTaskRunnable(0, evenRV, oddRV, this, listeners), 60);
    }

    /**
     * Static forward to setPageForChannel; see that method for the position-to-page mapping.
     */
    public static void selectChannelPage(MainWAXCFragment channelFragment, boolean evenClick, BaseQuickAdapter adapter, View view, int position) {
        channelFragment.setPageForChannel(evenClick, adapter, view, position);
    }


    /**
     * 计算偶数排栏目的实际宽度，并给较窄的一排尾部补位
     */
    private void onEvenLayoutChanged(RecyclerView isEvenCRV, RecyclerView noEvenCRV, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Measures every item of this row into evenItemWs. A zero total (no adapter, no layout
        // manager or no items) leaves evenW unchanged and skips the padding step. The layout
        // bounds passed in are not read.
        int allItemsWidth = getAllItemsWidth(evenItemWs, isEvenCRV);
        if (allItemsWidth != 0) {
            this.evenW = allItemsWidth;
            resetRVWidth(isEvenCRV, noEvenCRV);
        }
    }

    /**
     * 计算奇数排栏目的实际宽度，并给较窄的一排尾部补位
     */
    private void onOddLayoutChanged(RecyclerView isOddCRV, RecyclerView noOddCRV, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Same as onEvenLayoutChanged, for the second row. resetRVWidth takes the first row first,
        // so the two rows are passed in swapped order here.
        int allItemsWidth = getAllItemsWidth(oddItemWs, isOddCRV);
        if (allItemsWidth != 0) {
            this.oddW = allItemsWidth;
            resetRVWidth(noOddCRV, isOddCRV);
        }
    }


    /**
     * 让两排栏目总宽度一致，核心在于>,<,=
     *
     * @param evenChannelRV 第一排RV
     * @param oddChannelRV  第二排RV
     */
    private void resetRVWidth(RecyclerView evenChannelRV, RecyclerView oddChannelRV) {
        if (evenW == 0 || oddW == 0) {//两排宽度都测量到之后才补位
            return;
        }
        if (evenW > oddW) {//双排的宽小，就给双排添加一个补位view
            // Example: totals of 500 and 420 give the second row a blank footer 80 px wide and 1
            // px high, so both rows scroll the same distance. The footer is added only once, and a
            // later width change does not resize an existing one.
            DoubleChannelAdapter doubleChannelAdapter = (DoubleChannelAdapter) oddChannelRV.getAdapter();
            if (doubleChannelAdapter != null && !doubleChannelAdapter.hasFooterLayout()) {
                View emptyView = new View(context);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(evenW - oddW, 1));
                doubleChannelAdapter.addFooterView(emptyView, 0, LinearLayout.HORIZONTAL);
            }
        } else if (evenW < oddW) {
            DoubleChannelAdapter doubleChannelAdapter = (DoubleChannelAdapter) evenChannelRV.getAdapter();
            if (doubleChannelAdapter != null && !doubleChannelAdapter.hasFooterLayout()) {
                View emptyView = new View(context);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(oddW - evenW, 1));
                doubleChannelAdapter.addFooterView(emptyView, 0, LinearLayout.HORIZONTAL);
            }
        }
    }

    /**
     * Static forwards for layout changes on each row; every bound is passed through to the
     * instance handlers.
     */
    public static void updateEvenChannelWidth(MainWAXCFragment channelFragment, RecyclerView evenChannelRV, RecyclerView oddChannelRV, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        channelFragment.onEvenLayoutChanged(evenChannelRV, oddChannelRV, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public static void updateOddChannelWidth(MainWAXCFragment channelFragment, RecyclerView oddChannelRV, RecyclerView evenChannelRV, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        channelFragment.onOddLayoutChanged(oddChannelRV, evenChannelRV, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);

    }


    /**
     * 获取当前RV的所有item的实际宽度，每个item的宽度按下标存入itemWs
     */
    public static int getAllItemsWidth(List<Integer> itemWs, RecyclerView channelRV) {
        DoubleChannelAdapter adapter = (DoubleChannelAdapter) channelRV.getAdapter();
        if (adapter == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = channelRV.getLayoutManager();

        if (layoutManager == null) {
            return 0;
        }
        // The list is cleared only after both null checks, so a row without an adapter or layout
        // manager keeps its earlier widths. Items are counted by data position, so a footer is
        // outside getData and is not included in the total.
        itemWs.clear();
        int allW = 0;
        int size = adapter.getData().size();
        for (int i = 0; i < size; i++) {
            // Off-screen items are created and measured by getItemView, so the total covers the
            // whole row and not just its visible part.
            View itemView = getItemView(channelRV, i);
            if (itemView != null) {
                int w = itemView.getMeasuredWidth();
                itemWs.add(w);
                allW += w;
            }
        }
        return allW;
    }

    /**
     * 主动获取或者生成指定的View，用于测量View的宽度尺寸
     */
    public static View getItemView(RecyclerView recyclerView, int adapterPosition) {
        // Returns null when there is no adapter or no layout manager, or when the position is
        // outside the data.
        DoubleChannelAdapter adapter = (DoubleChannelAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        if (adapterPosition < 0 || adapterPosition >= adapter.getData().size()) {
            return null;
        }
        // A laid-out view already has its size, so it is returned as is.
        View findViewByPosition = layoutManager.findViewByPosition(adapterPosition);
        if (findViewByPosition != null) {
            return findViewByPosition;
        }
        //未布局的item临时创建ViewHolder并绑定数据后测量
        BaseViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(adapterPosition));
        adapter.onBindViewHolder(holder, adapterPosition);
        View itemView = holder.getView(R.id.ll_container);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
        }
        int childWidthSize;
        int childWidthMode;
        // The width spec follows the params. match_parent gets exactly the row width less its
        // margins, wrap_content is unbounded so the item takes its natural width, and a fixed
        // width is used exactly. Height is left unbounded in every case.
        if (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT) {
            //把所有space也用进去吧
            childWidthSize = recyclerView.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            childWidthMode = View.MeasureSpec.EXACTLY;
        } else if (layoutParams.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
            childWidthSize = 0;
            childWidthMode = View.MeasureSpec.UNSPECIFIED;

        } else {
            childWidthSize = layoutParams.width;
            childWidthMode = View.MeasureSpec.EXACTLY;
        }

        itemView.measure(View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return itemView;


    }

    @Override
    public void setTitleBarBackground(float ratio) {
        super.setTitleBarBackground(ratio);
        // Past a ratio of 0.5 the dark-text bar replaces the white one. The white bar becomes
        // INVISIBLE rather than GONE, so it keeps its layout space, while the dark bar is GONE
        // whenever it is hidden.
        if (ratio > 0.5) {
            customTitleBar.setVisibility(View.INVISIBLE);
            normalCustomTitleBar.setVisibility(View.VISIBLE);
        } else {
            customTitleBar.setVisibility(View.VISIBLE);
            normalCustomTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitleBarFestive() {
        super.setTitleBarFestive();
        // Only the white bar's two-row container gets the festive background.
        customTitleBar.findViewById(R.id.ll_double_channel).setBackgroundResource(R.drawable.home_magic_bg);
    }

    @Override
    public void switchNormalState() {
        super.switchNormalState();
        // The normal state always shows the dark-text bar, whatever the scroll ratio.
        customTitleBar.setVisibility(View.INVISIBLE);
        normalCustomTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchWhiteState() {
        super.switchWhiteState();
        customTitleBar.setVisibility(View.VISIBLE);
        normalCustomTitleBar.setVisibility(View.GONE);
        // The search icon is tinted white_p40 and its image replaced after the base switch, so
        // these settings override whatever the superclass set.
        customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.white_p40));
        customTitleBar.searchBoxIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    /**
     * Empty and without a call to super, so title colours do not follow the scroll ratio on this
     * screen; resetTitleColor does the same.
     */
    @Override
    public void changeTitleColor(float moveRatio) {

    }

    @Override
    public void resetTitleColor() {

    }


    /**
     * Rebuilds a row's scroll distance from stored widths: the widths before the first visible
     * item plus how far that item sticks out past the left edge. With widths 80, 100, 90 and first
     * visible item 2 at left -30, the result is 180 + 30 = 210. itemWidths needs an entry for
     * every position before the first visible one. Without a laid-out first view the result is 0.
     */
    public int computeHorizontalScrollOffset(RecyclerView recyclerView, List<Integer> itemWidths) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View firstView = linearLayoutManager.findViewByPosition(firstPosition);
            if (firstView != null) {
                int itemWidthSumAnd = 0;
                for (int i = 0; i < firstPosition; i++) {
                    itemWidthSumAnd += itemWidths.get(i);
                }
                return itemWidthSumAnd - firstView.getLeft();
            }
        }
        return 0;
    }

    /**
     * 将自己的scrollOffset值让另一个RV同步
     *
     * @param thisCRV         当前的RV
     * @param anotherChangeRV 另一个RV：需要被同步的RV
     * @param thisItemWs      当前RV各item的宽度
     * @param changedItemWs   另一个RV各item的宽度
     */
    private void syncScrollPosition(RecyclerView thisCRV, RecyclerView anotherChangeRV, List<Integer> thisItemWs, List<Integer> changedItemWs) {
        int thisComputeOffset = computeHorizontalScrollOffset(thisCRV, thisItemWs);
        int anotherComputeOffset = computeHorizontalScrollOffset(anotherChangeRV, changedItemWs);
        // Scrolls the other row by the difference: offsets of 210 and 150 scroll it 60 px further.
        // Callers detach both mirroring listeners first, so this scroll is not mirrored back.
        anotherChangeRV.scrollBy(thisComputeOffset - anotherComputeOffset, 0);
    }

}
