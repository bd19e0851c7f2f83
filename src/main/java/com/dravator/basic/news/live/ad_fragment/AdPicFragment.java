/*
 * Shows an ad's images in a swipeable pager under a transparent status bar, with a
 * counter-and-summary title and an optional description. initData reads the ADDetailResponse
 * parcelable from the arguments and builds one routed photo fragment per image. It keeps those
 * fragments and the image summaries in two parallel lists, which the pager adapter and
 * AdPicPageChangeListener use by page position. A PhotoLongClickEvent from EventBus opens a bottom
 * save dialog whose buttons AdPicSaveDialogObserver wires up. The dialog is kept in saveDialog so
 * the click listeners can dismiss it.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.ADFragmentAdapter;
import com.dravator.basic.news.widget.ViewPagerFixed;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdPicFragment extends BasePresenterFragment<AdDetailPresenter> {

    /**
     * Parallel to imageSummaries: index i holds the fragment for image i of adDetail's list, and
     * initData adds to both lists together.
     */
    public final ArrayList<Fragment> photoFragments = new ArrayList<>();
    public final ArrayList<String> imageSummaries = new ArrayList<>();

    public TextView titleView;
    public TextView descView;
    public ViewPagerFixed viewPager;
    public FrameLayout headLayout;
    /**
     * Set only when the arguments carry the parcelable; the page-change and save listeners index
     * its image list by pager position, so they need it set.
     */
    public ADDetailResponse adDetail;

    /**
     * Replaced on each long-click event; AdPicClickListener and AdPicSaveClickListener dismiss
     * whichever instance is current.
     */
    public CommonDialogFragment saveDialog;

    @Override
    public final boolean isEventBus() {
        // longClick is an EventBus subscriber, so it only receives events while this fragment is
        // registered with the bus.
        return true;
    }

    @Override
    public final int layoutRes() {
        // 沉浸式透明状态栏
        Activity activity = getActivity();
        Window window = activity.getWindow();
        // Layout-fullscreen with layout-stable lets content draw behind the status bar, which the
        // next two calls make transparent.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return R.layout.fragment_ad_pic;
    }

    @Override
    public final void initData() {
        titleView = rootView.findViewById(R.id.tv_title);
        descView = rootView.findViewById(R.id.tv_desc);
        viewPager = rootView.findViewById(R.id.viewpager);
        headLayout = rootView.findViewById(R.id.fl_head);
        View backView = rootView.findViewById(R.id.left_btn);
        backView.setOnClickListener(new AdPicClickListener(this, 0));

        // Without the parcelable, only the back button is wired and adDetail stays null.
        if (getArguments() != null && getArguments().getParcelable(ADDetailResponse.class.getName()) != null) {

            // 头部高度与状态栏一致
            ViewGroup.LayoutParams params = headLayout.getLayoutParams();
            Resources resources = activity.getResources();
            // Resolves the framework status_bar_height dimen by name at run time, so the header
            // spacer matches the device's bar.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            params.height = resources.getDimensionPixelSize(resourceId);
            headLayout.setLayoutParams(params);

            adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
            // An empty image list leaves the pager without an adapter, and returning here keeps
            // get(0) below from failing.
            if (adDetail.getImgList().isEmpty()) {
                return;
            }
            for (ADDetailResponse.ADImgResponse imgResponse : adDetail.getImgList()) {
                Bundle bundle = new Bundle();
                bundle.putString("photo_detail_imgsrc", imgResponse.getPath());
                // Each image gets its own fragment resolved through the ARouter path, with the
                // image path passed under the photo_detail_imgsrc key.
                Fragment photoDetailFragment = (Fragment) ARouter.getInstance().build("/news/PhotoDetailFragment")
                        .with(bundle).navigation();
                photoFragments.add(photoDetailFragment);
                imageSummaries.add(imgResponse.getSummary());
            }
            viewPager.setAdapter(new ADFragmentAdapter(getChildFragmentManager(), photoFragments, imageSummaries));
            viewPager.addOnPageChangeListener(new AdPicPageChangeListener(this));
            // The counter is one-based: three images give "1/3", two tabs, then the first summary;
            // AdPicPageChangeListener rewrites it in the same form.
            titleView.setText("1" + "/" + photoFragments.size() + "\t\t"
                    + adDetail.getImgList().get(0).getSummary());
            // Hides the description when it is null or empty.
            if (TextUtils.isEmpty(adDetail.getImgDesc())) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(adDetail.getImgDesc());
                descView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void longClick(PhotoLongClickEvent event) {
        // Builds a cancelable bottom sheet that also closes on outside touch;
        // AdPicSaveDialogObserver sets up its buttons once the layout is inflated.
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.layoutId = R.layout.bottom_choose_image_dialog_layout;
        builder.gravity = Gravity.BOTTOM;
        builder.cancelable = true;
        builder.animationStyle = R.style.ActionSheetDialogAnimation;
        builder.canceledOnTouchOutside = true;
        saveDialog = builder.create(new AdPicSaveDialogObserver(this));
        saveDialog.show(getChildFragmentManager(), getClass().getName());
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }
}
