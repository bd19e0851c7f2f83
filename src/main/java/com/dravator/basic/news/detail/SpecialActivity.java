/*
 * Screen routed at /news/topicDetail that sets up a title bar with back and share buttons and a
 * pull-to-refresh recycler list. initData binds the views, injects route arguments, then
 * configures the toolbar and list, and onNewIntent repeats that whole sequence. The helpers
 * flatten the response's channels into one row list, with a header row per channel, and work out
 * scroll offsets from that layout. Both header buttons end in onViewClicked, which acts only on
 * the left_btn id.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.dao.model.response.SpecialListResponse;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/topicDetail")
public class SpecialActivity extends BaseActivity {

    /**
     * showSpecial and getSelectCount read channels and datalist in step, so the i-th channel must
     * line up with the i-th datalist entry.
     */
    SpecialListResponse mSpecialBean;
    private CustomerScrollView activityFeature;
    private ImageButton leftBtn;
    private TextView titleTv;
    private ImageButton rightBtn;
    private LinearLayout llFeaturesHead;
    private LRecyclerView recyclerView;
    /**
     * Flattened rows: each channel adds a header row of content type 99, followed by that
     * channel's content items.
     */
    private List<SpecialListResponse.DatalistBean.ContentListBean> mContentList = new ArrayList<>();
    /**
     * Channel names in channel order, one for each header row.
     */
    private List<String> mTabNameList = new ArrayList<>();
    private boolean isScroll = true;
    /**
     * 左头部 back
     */
    private View mLeftBtn;
    /**
     * 右边头部 分享
     */
    private View mRightBtn;

    /**
     * Null until the first initToolbar call.
     */
    protected DividerDecoration divider;

    public static void onRightBtnClicked(SpecialActivity activity, View view) {
        activity.handleRightBtnClick(view);
    }

    /**
     * Static entry points that SpecialClickListener calls: index 0 reaches the left handler and
     * any other index the right handler.
     */
    public static void onLeftBtnClicked(SpecialActivity activity, View view) {
        activity.handleLeftBtnClick(view);
    }

    /**
     * leftBtn and mLeftBtn are looked up from the same id, as are rightBtn and mRightBtn, so each
     * pair refers to one view.
     */
    private void bindView(View rootView) {
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleTv = rootView.findViewById(R.id.title_tv);
        rightBtn = rootView.findViewById(R.id.right_btn);
        llFeaturesHead = rootView.findViewById(R.id.ll_features_head);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        activityFeature = rootView.findViewById(R.id.activity_feature);
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        mLeftBtn.setOnClickListener(new SpecialClickListener(this, 0));
        mRightBtn = rootView.findViewById(R.id.right_btn);
        mRightBtn.setOnClickListener(new SpecialClickListener(this, 1));
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_special;
    }

    @Override
    public void initData() {
        // Views must be bound before initToolbar, which writes to titleTv, the buttons and
        // recyclerView.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        initToolbar();
    }

    private void initToolbar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.news_special);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_share_black);
        //分割线
        if (divider != null) {
            recyclerView.removeItemDecoration(divider);
        }
        divider = DividerUtils.createDividerDecoration(this);
        // Each call to initToolbar replaces the previous decoration on the recycler.
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 设置头部加载样式
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),getString(R.string.list_footer_end),getString(R.string.list_footer_network_error));
    }

    private void handleLeftBtnClick(View view) {
        onViewClicked(view);
    }

    private void handleRightBtnClick(View view) {
        onViewClicked(view);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    /**
     * Rows are appended to the existing lists without clearing them first. datalist needs at least
     * as many entries as channels, or get(i) throws IndexOutOfBoundsException. Example: channels A
     * and B with 2 and 3 items give 7 rows: header A, 2 items, header B, 3 items.
     */
    private void showSpecial() {
        for (int i = 0; i < mSpecialBean.getChannels().size(); i++) {
            SpecialListResponse.DatalistBean.ContentListBean contentListBean = new SpecialListResponse.DatalistBean.ContentListBean();
            contentListBean.setContentType(99);
            contentListBean.setTitle(mSpecialBean.getChannels().get(i).getName());
            mTabNameList.add(mSpecialBean.getChannels().get(i).getName());
            mContentList.add(contentListBean);
            for (int j = 0; j < mSpecialBean.getDatalist().get(i).getContentList().size(); j++) {
                mContentList.add(mSpecialBean.getDatalist().get(i).getContentList().get(j));
            }
        }


    }

    /**
     * Sums the heights of the first getSelectCount(position) children of the layout manager, which
     * gives the pixel offset of that channel's header. This relies on those rows being attached as
     * children at the time of the call.
     */
    private int getHeight(int position) {
        int top = 0;
        for (int i = 0; i < getSelectCount(position); i++) {
            int height = recyclerView.getLayoutManager().getChildAt(i).getHeight();
            top += height;
        }
        return top;
    }

    /**
     * Returns the row index of channel position's header: one header for each earlier channel plus
     * all of their items. Example: position 2, with earlier channels of 2 and 3 items, gives 2 + 5
     * = 7.
     */
    private int getSelectCount(int position) {
        int itemCount = 0;
        for (int i = 0; i < position; i++) {
            itemCount = itemCount + mSpecialBean.getDatalist().get(i).getContentList().size();
        }
        return position + itemCount;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns binding and initToolbar on the same rootView. Listeners are set again, and the
        // divider is swapped rather than added a second time.
        initData();
    }

}
