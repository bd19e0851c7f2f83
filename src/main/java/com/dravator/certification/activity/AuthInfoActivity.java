/*
 * Hosts the fragment registered at "/mc/activity/AuthInfoFragment" beneath a title bar with a back
 * button. initData binds the views, sets the title and adds the fragment to fl_container under
 * fragment_tag. onActivityResult later finds the fragment by that tag and forwards each result to
 * it.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.certification.fragment.AuthInfoFragment;
import com.dravator.modle_media_certification.R;

@Route(path = "/mc/activity/AuthInfoActivity")
public class AuthInfoActivity extends BaseActivity{

    private TextView title_tv;
    private ImageButton left_btn;
    private View mLeftBtn;
    /**
     * Shared by the add in initData and the lookup in onActivityResult; both must use this value
     * for results to reach the fragment.
     */
    private static final String fragment_tag = "fragment_tag";

    @Override
    public int getContentView() {
        return R.layout.activity_auth_info;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_news_list));

        AuthInfoFragment imageFragment = (AuthInfoFragment) ARouterUtils.getFragment("/mc/activity/AuthInfoFragment");
        FragmentTransaction t=getSupportFragmentManager().beginTransaction();
        t.add(R.id.fl_container, imageFragment, fragment_tag);
        // The commit is allowed even if the activity state has already been saved, in which case
        // the add may be lost when the state is restored.
        t.commitAllowingStateLoss();
        t.show(imageFragment);

    }

    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mLeftBtn.setOnClickListener(this::onLeftClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass runs first, then the fragment receives the result with unchanged request
        // and result codes, so it can match them against the requests it started.
        getSupportFragmentManager().findFragmentByTag(fragment_tag).onActivityResult(requestCode,resultCode,data);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }

    private void onLeftClick(View view) {
        onClick(view);
    }
}
