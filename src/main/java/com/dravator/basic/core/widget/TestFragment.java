/*
 * Shows the first string argument as its text, opened by the route /core/TestFragment or created
 * through newInstance with two strings.
 */
package com.dravator.basic.core.widget;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.core.databinding.FragmentTestBinding;

/**
 * Placeholder page for a channel or tab the app cannot show: it only shows its text.
 */
@Route(path = "/core/TestFragment")
public class TestFragment extends BaseViewBindingFragment<FragmentTestBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public static TestFragment newInstance(String param1, String param2) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A null bundle leaves both fields null.
        if (bundle != null) {
            mParam1 = bundle.getString(ARG_PARAM1);
            mParam2 = bundle.getString(ARG_PARAM2);
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // A null mParam1 leaves the text view empty.
        viewBinding.tv.setText(mParam1);
    }

    @Override
    public boolean isEventBus() {
        return false;
    }
}
