/*
 * Hosts one certification form fragment chosen from the intent extras. initData reads "title" and
 * "authenticate_type", where 1, 2 and 3 pick the company, personal and government fragment routes.
 * It passes the whole bundle to the chosen fragment and adds it under fragment_tag. An unknown
 * type closes the activity. onActivityResult hands every result to the fragment found by that tag,
 * so results delivered to the host reach the form.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.subscribe.fragment.ActionClickListener;
import com.dravator.modle_media_certification.R;

@Route(path = "/mc/activity/MCertificationActivity")
public class MCertificationActivity extends BaseActivity {

    /**
     * 60000 ms is 60 s; INTERVAL is 1 s. Both are public so that other classes can read them.
     */
    public static final long DURATION = 60000L;
    public static final long INTERVAL = 1000L;
    private ImageView left_btn;
    private TextView tvTitle;
    /**
     * Links the fragment added in initData to the lookup in onActivityResult; both must use this
     * same tag.
     */
    private static final String fragment_tag = "fragment_tag";
    public static final int ID_CARD_LENGTH = 18;
    private View mLeftBtn;

    @Override
    public int getContentView() {
        return R.layout.activity_media_certification;
    }

    private void bindView(View view) {
        left_btn = (ImageView) view.findViewById(R.id.left_btn);
        tvTitle = (TextView) view.findViewById(R.id.title_tv);
        mLeftBtn = view.findViewById(R.id.left_btn);
        // The back button reaches onClick through ActionClickListener and dispatchBindClick0.
        mLeftBtn.setOnClickListener(new ActionClickListener(5,MCertificationActivity.this));
    }

    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title"));
            Fragment fragment;
            // getInt returns 0 when the key is missing, which falls to the default branch and
            // closes the screen.
            int authenticate_type = bundle.getInt("authenticate_type");
            switch (authenticate_type) {
                case 1:
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McCompanyFragment").with(bundle).navigation();
                    break;
                case 2:
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McPersonalFragment").with(bundle).navigation();
                    break;
                case 3:
                    fragment = (Fragment) ARouter.getInstance().build("/mc/activity/McGovernmentFragment").with(bundle).navigation();
                    break;
                default:
                    fragment = null;
                    break;
            }
            // With no matching fragment there is nothing to show, so the activity closes instead
            // of staying blank.
            if (fragment == null) {
                finish();
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, fragment, fragment_tag);
            // commitAllowingStateLoss lets the add go through even after the state is saved, at
            // the cost that the change may not survive a state restore.
            transaction.commitAllowingStateLoss();
            transaction.show(fragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Assumes initData added a fragment under the tag; otherwise the lookup finds none.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragment_tag);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    // Entry point invoked by ActionClickListener for the back button
    public static void dispatchBindClick0(MCertificationActivity thet, View view) {
        thet.onBindClick0(view);
    }

    private void onBindClick0(View view) {
        onClick(view);
    }
}
