/*
 * App-center screen that sets a back button and a title and hides the title divider. It then
 * embeds a content fragment, built through ARouter, for a root service group. invokeGoBack is a
 * static entry point to the private goBack, which closes the activity.
 */
package com.altetro.android.ui.appicons;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.R;
import com.altetro.android.databinding.XcServiceMoreActivityBinding;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.subscribe.fragment.ActionClickListener;

/**
 * 应用中心
 */
@Route(path = "/xuancheng/ServiceMoreActivity")
public class ServiceMoreActivity extends BaseTitleActivity<XcServiceMoreActivityBinding> {

    public static void invokeGoBack(ServiceMoreActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftBtn(R.drawable.ic_back_black, new ActionClickListener(29, this));
        titleBar.setTitle("应用中心");
        viewDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fragment receives this new group, marked as having children, together with rootLevel
        // 0 and a null service list.
        ServiceGroupBean group = new ServiceGroupBean();
        group.setId("");
        group.setIsHaveChild(1);
        // The navigation result is cast to Fragment, so a route that resolves to another type
        // throws ClassCastException.
        Fragment serviceContentFragment = (Fragment) ARouter.getInstance().build("/main/ServiceContentFragment")
        .withParcelable("serviceGroupBean", group)
        .withParcelableArrayList("serviceList", null)
        .withInt("rootLevel", 0).navigation();
        // The fragment is placed into fragmentContainer only after initData has built it, so it
        // needs the arguments above.
        addFragment(R.id.fragmentContainer, serviceContentFragment);
    }

    private void goBack(View view) {
        finish();
    }
}
