/*
 * Declares a routed fragment whose view comes from FragmentServiceOtherLinkBinding; newInstance
 * obtains it from the router by the path in its Route annotation, so the two path strings must
 * match.
 */
package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.main.databinding.FragmentServiceOtherLinkBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/activity/ServiceOtherLinkFragment")
public class ServiceOtherLinkFragment extends BaseViewBindingFragment<FragmentServiceOtherLinkBinding> {

    public static ServiceOtherLinkFragment newInstance() {
        return (ServiceOtherLinkFragment) ARouter.getInstance().build("/main/activity/ServiceOtherLinkFragment").navigation();
    }
}
