/*
 * Hosts the burst list fragment under a titled bar with a back button, reusing the detail screen's
 * layout. initData creates the fragment from the /me/burstFragment route and keeps a reference, so
 * that onActivityResult can hand on every result delivered to the activity.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BurstListFragment;

@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {

    private ImageButton leftBtn;
    private TextView titleTv;
    private View mLeftBtn;
    private TextView rightTv;

    private void bindView(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        rightTv = view.findViewById(R.id.right_tv);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mLeftBtn.setOnClickListener(this::onBindClick);
    }

    void onBindClick(View view) {
        onViewClicked(view);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_burst;
    }

    /**
     * Null until initData runs; the cast throws if the route yields a fragment of another type.
     */
    private BurstListFragment fragment;

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_bursts));
        leftBtn.setVisibility(View.VISIBLE);
        fragment = (BurstListFragment) ARouterUtils.createFragment("/me/burstFragment");
        addFragment(R.id.fragment, fragment);
    }


    private void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded as received, with no filtering on request or result code; nothing
        // happens while the fragment is still null.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
