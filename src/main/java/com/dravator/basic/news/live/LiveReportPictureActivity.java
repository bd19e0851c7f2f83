/*
 * Full-screen viewer for a live report's pictures, opened with the picture list, a starting
 * position and the live item whose title goes in the black title bar. A horizontal thumbnail strip
 * and a ViewPager2 of originals are both given pictureList, and the field index records which
 * picture is current for both. Paging or tapping a thumbnail goes through selectPicture, which
 * moves the selected flag and the counter; paging also scrolls the strip to the new thumbnail. The
 * download and share buttons act on the picture at index, and sharing fills the shared ShareUtil
 * instance and shows a bottom-sheet dialog.
 */
package com.dravator.basic.news.live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.BottomShareAdapter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.js.DispatchListener;
import com.dravator.basic.core.utils.ShareDialogClickListener;
import com.dravator.basic.core.utils.ShareDismissListener;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.utils.BitmapUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveReportOriginalAdapter;
import com.dravator.basic.news.adapter.LiveReportThumbnailAdapter;
import com.dravator.basic.news.databinding.ActivityLiveReportPictureBinding;
import com.dravator.basic.news.widget.CenterSmoothScroller;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/LiveReportPictureActivity")
public class LiveReportPictureActivity extends BaseTitleActivity<ActivityLiveReportPictureBinding> implements View.OnClickListener {
    private LinearLayoutManager layoutManager;
    private TextView tvIndex;
    private ViewPager2 viewPager2;
    /**
     * Zero-based position of the current picture. It starts from the "photo_index" argument (0
     * when absent) and changes only in selectPicture.
     */
    private int index;
    /**
     * Never null after initBundle, and handed to both the thumbnail and the pager adapters.
     */
    private ArrayList<LiveReportPictureBean> pictureList;
    private NewsLiveBean liveBean;
    private LiveReportThumbnailAdapter adapter;
    private CenterSmoothScroller smoothScroller;

    @Override
    public boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            liveBean = bundle.getParcelable("live_bean");
            index = bundle.getInt("photo_index");
            pictureList = bundle.getParcelableArrayList("KEY_DATA");
        }
        // A missing list becomes empty, so the size checks and the counter text work without null
        // tests.
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        SystemBarUtils.clearStatusBarDarkMode(this);
        SystemBarUtils.setStatusBarColor2(this, getColor(R.color.black));

        initTitleBar();
        tvIndex = viewBinding.tvIndex;
        // The counter is one-based: index 2 in a list of 5 shows "3" next to "/5".
        tvIndex.setText(String.valueOf(index + 1));
        viewBinding.tvCount.setText(String.format("/%d", pictureList.size()));
        viewBinding.ivDownload.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        initRecyclerView();
        initViewPager2();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_download) {
            // Both buttons ignore taps while index is outside the list, for example when the list
            // is empty.
            if (index >= 0 && index < pictureList.size()) {
                savePicture(pictureList.get(index).getOriginal());
            }
        } else if (v.getId() == R.id.iv_share) {
            if (index >= 0 && index < pictureList.size()) {
                LiveReportPictureBean pictureBean = pictureList.get(index);
                // The original image is shared as the link and the thumbnail as the preview
                // picture.
                sharePicture(pictureBean.getOriginal(), pictureBean.getThumbnail());
            }
        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = viewBinding.recyclerView;
        // One scroller is reused for every page change, and its target is reset before each start.
        smoothScroller = new CenterSmoothScroller(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration.Builder(this);
        builder.sizeResId(R.dimen.size_2);
        builder.colorResId(R.color.trans);
        // Dividers at both ends add the transparent size_2 gap before the first and after the last
        // thumbnail as well as between items.
        builder.showLastDivider = true;
        builder.showFirstDivider = true;
        recyclerView.addItemDecoration(builder.build());
        adapter = new LiveReportThumbnailAdapter();
        adapter.setOnItemClickListener(this::handleThumbnailClick);
        recyclerView.setAdapter(adapter);
        // The starting picture is flagged selected before the list is set, so it is highlighted on
        // first draw; selectPicture later clears the flag at the old index.
        if (!pictureList.isEmpty() && index < pictureList.size()) {
            pictureList.get(index).setSelected(true);
        }
        adapter.setList(pictureList);
    }

    private void initTitleBar() {
        titleBar.setBackgroundColor(getColor(R.color.black));
        titleBar.setTitle(liveBean != null ? liveBean.getAllTitle() : "");
        titleBar.setTitleColor(getColor(R.color.white));
        titleBar.setLeftBtn(R.drawable.ic_back_white, this::handleBackClick);
    }

    private void initViewPager2() {
        viewPager2 = viewBinding.viewPager;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe updates the selection first, then smoothly scrolls the strip so the
                // matching thumbnail comes into view.
                selectPicture(position);
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        });
        BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> viewPager2Adapter = new LiveReportOriginalAdapter();
        viewPager2.setAdapter(viewPager2Adapter);
        // The list is set before setCurrentItem, so the start position exists in the adapter when
        // the pager jumps to it.
        viewPager2Adapter.setList(pictureList);
        viewPager2.setCurrentItem(index);
    }

    void handleThumbnailClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is updated first. When the pager then reports the new page, the callback
        // finds index already equal, skips reselecting and only scrolls the strip.
        selectPicture(position);
        viewPager2.setCurrentItem(position);
    }

    void handleBackClick(View view) {
        finish();
    }

    private void savePicture(String url) {
        BitmapUtils.saveImageFromUrl(this, url);
    }

    private void selectPicture(int position) {
        // Returning on the same position avoids clearing and then setting the same flag. This lets
        // both the pager path and the thumbnail path call here without doing the work twice.
        if (index == position) {
            return;
        }

        int oldPosition = index;
        index = position;
        tvIndex.setText(String.valueOf(position + 1));
        List<LiveReportPictureBean> data = adapter.getData();
        data.get(oldPosition).setSelected(false);
        // Only the two affected thumbnails are refreshed, each notified with a payload so the
        // change arrives as a partial update.
        adapter.notifyItemChanged(oldPosition, 666);
        data.get(index).setSelected(true);
        adapter.notifyItemChanged(index, 666);
    }

    private void sharePicture(String url, String picUrl) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setSharePic(picUrl);
        shareInfo.setShareUrl(url);
        // ShareUtil is a shared instance. Every call overwrites its shareInfo, share items,
        // recycler and dialog fields, and the listeners below are given that same instance.
        ShareUtil shareUtil = ShareUtil.getInstance();
        Activity activity = new WeakReference<Activity>(this).get();
        shareUtil.shareInfo = shareInfo;
        // The share items must be built here first, because shareBeans is read further down to
        // fill the adapter.
        shareUtil.buildShareItems(activity, false, false, false, shareInfo);
        View view = activity.getLayoutInflater().inflate(com.dravator.basic.core.R.layout.bottom_share, null);
        // The shared bottom-share layout also holds font-size controls, which do not apply to a
        // picture and are hidden.
        view.findViewById(com.dravator.basic.core.R.id.ll_tv_size).setVisibility(View.GONE);
        view.findViewById(com.dravator.basic.core.R.id.rangeBar).setVisibility(View.GONE);
        if (!SiteUtil.isShowShareDivider()) {
            view.findViewById(com.dravator.basic.core.R.id.divider).setVisibility(View.GONE);
        }
        view.findViewById(com.dravator.basic.core.R.id.tv_change_font).setVisibility(View.GONE);
        view.findViewById(com.dravator.basic.core.R.id.share_cancel)
                .setOnClickListener(new ShareDialogClickListener(shareUtil, 1));
        shareUtil.setShareRecycler((RecyclerView) view.findViewById(com.dravator.basic.core.R.id.share_container_recycler));
        Reference<Activity> activityReference = new WeakReference<>(activity);
        Activity shareActivity = activityReference.get();
        LinearLayoutManager manager = new LinearLayoutManager(shareActivity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        shareUtil.getShareRecycler().setLayoutManager(manager);
        BottomShareAdapter shareAdapter = new BottomShareAdapter(shareActivity);
        shareAdapter.defaultType = 1;
        shareAdapter.replaceItems(shareUtil.shareBeans, false);
        shareUtil.getShareRecycler().setAdapter(shareAdapter);
        shareAdapter.itemClickListener = (BaseRecyclerAdapter.OnItemClickListener)
                new DispatchListener(shareUtil, shareActivity, shareInfo, activity, activityReference, 3);
        shareUtil.bottomSheetDialog = new BottomSheetDialog(activity, com.dravator.basic.core.R.style.Theme_Dialog_BottomSheet);
        GraySetting.getInstance().applyGray(shareUtil.bottomSheetDialog.getWindow());
        // The content is set before the design_bottom_sheet container is looked up. Its background
        // is then made transparent so the layout's own background shows.
        shareUtil.bottomSheetDialog.setContentView(view);
        shareUtil.bottomSheetDialog.getWindow().findViewById(com.dravator.basic.core.R.id.design_bottom_sheet)
                .setBackgroundResource(com.dravator.basic.core.R.color.transparent);
        shareUtil.bottomSheetDialog.show();
        shareUtil.bottomSheetDialog.setOnDismissListener(new ShareDismissListener(shareUtil, 1));
    }
}
