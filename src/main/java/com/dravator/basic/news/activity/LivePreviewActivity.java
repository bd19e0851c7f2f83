/*
 * Shows a list of upcoming live news items. The list arrives as a parcelable array in the launch
 * bundle, is kept in a field, and is handed on with type 2 to a fragment resolved through ARouter.
 * initData reads the field that initBundle fills, so initBundle has to run first. The title bar
 * gets a back button that finishes the activity.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLivePreviewBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/activity/LivePreviewActivity")
public class LivePreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {

    private List<NewsItemBean> livePreviewList;

    @Override
    public boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            // When the bundle is null or lacks the key, the list stays null and the fragment
            // receives a null list.
            livePreviewList = bundle.getParcelableArrayList("livePreviewList");
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The raw ArrayList cast holds because the field is filled from getParcelableArrayList,
        // which returns an ArrayList.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", 2)
                .withParcelableArrayList("livePreviewList", (ArrayList) livePreviewList)
                .navigation();
        addFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitle(getString(R.string.live_preview));
        viewDivider.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }
}
