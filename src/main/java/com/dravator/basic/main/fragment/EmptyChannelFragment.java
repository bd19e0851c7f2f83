/*
 * Placeholder fragment for a channel whose page has no content. It keeps the channel from its
 * arguments and shows the shared container layout.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

/**
 * 空视图fragment用于处理栏目点击跳转到空页面
 */
@Route(path = "/main/EmptyChannelFragment")
public class EmptyChannelFragment extends BaseFragment {
    private ChannelBean channelBean;

    public EmptyChannelFragment() {
    }

    public static EmptyChannelFragment newInstance(ChannelBean channel) {
        // Built through the router so the @Route path resolves to this class, with the channel
        // passed under the "channel" key that initBundle reads.
        return (EmptyChannelFragment) ARouter.getInstance().build("/main/EmptyChannelFragment").withParcelable("channel", channel).navigation();
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        channelBean = args.getParcelable("channel");
    }

    @Override
    public int getLayoutId() {
        return R.layout.xinhua_activity_fragment_container;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        //设置白色背景
        rootView.setBackgroundResource(R.color.white);
    }
}
