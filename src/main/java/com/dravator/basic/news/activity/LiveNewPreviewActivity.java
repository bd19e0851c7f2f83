/*
 * Shows live previews by hosting the fragment at /me/fragment/LiveNewAppointmentFragment.
 * initBundle keeps the channel alias and the parcelable preview list from the launching bundle.
 * initData hands both to the fragment with type 2, so it relies on initBundle having run first.
 * The title bar has a back button and no divider.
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

@Route(path = "/news/activity/LiveNewPreviewActivity")
public class LiveNewPreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {

    private String channelCode;
    private ArrayList<NewsItemBean> livePreviewList;


    @Override
    public boolean initBundle(Bundle bundle) {
        // A null bundle leaves both fields null, and they are then passed to the fragment as null.
        if (bundle != null) {
            channelCode = bundle.getString("channel_alias");
            livePreviewList = bundle.getParcelableArrayList("livePreviewList");
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Type 2 is a fixed value; channel_alias and livePreviewList reuse the keys read in
        // initBundle.
        Fragment onListFragment = (Fragment) ARouter.getInstance().build("/me/fragment/LiveNewAppointmentFragment")
                .withInt("type", 2)
                .withString("channel_alias", channelCode)
                .withParcelableArrayList("livePreviewList", livePreviewList)
                .navigation();
        addFragment(R.id.fragmentContainer, onListFragment);

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, v -> exitScreen(v));
        titleBar.setTitle(getString(R.string.live_preview));
        viewDivider.setVisibility(View.GONE);
    }

    private void exitScreen(View v) {
        finish();
    }
}
