/*
 * Dark-themed screen at /news/VideoListDark that shows a black toolbar with a title and a white
 * back arrow, and hosts a VideoListDarkFragment. initData reads channel, pageNum and position from
 * the launching intent and hands the same three values to the fragment as arguments. The back
 * arrow goes through the shared RxActivityClickListener to finish.
 */
package com.dravator.basic.news.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.VideoListDarkFragment;

@Route(path = "/news/VideoListDark")
public class VideoListDarkActivity extends BaseActivity {

    private ImageButton leftBtn;
    private TextView titleTv;
    private View mLeftBtn;
    /**
     * mChannel, pageNum and position come from the intent extras. They stay null or 0 when no
     * extras bundle is present.
     */
    private ChannelBean mChannel;
    private int pageNum;
    private int position;
    private Toolbar toolbar;

    public static void onLeftBtnClicked(VideoListDarkActivity activity, View view) {
        activity.handleLeftBtnClick(view);
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_list_dark;
    }

    @Override
    public void initData() {

        // Binding comes first because the toolbar code below writes to these views.
        bindView(rootView);


        SystemBarUtils.clearStatusBarDarkMode(this);
        SystemBarUtils.setStatusBarColor2(this, Color.BLACK);
        ARouter.getInstance().inject(this);
        // Fallback title, used when there are no extras or the bundle holds no channel.
        String title = "视频";
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.mChannel = bundle.getParcelable("channel");
            // getInt returns 0 when the key is absent, so pageNum and position default to 0.
            this.pageNum = bundle.getInt("pageNum");
            this.position = bundle.getInt("position");
            if (mChannel != null) {
                title = mChannel.getName();
            }
        }
        toolbar.setBackgroundColor(getColor(R.color.black));
        titleTv.setTextColor(getColor(R.color.white));
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        leftBtn.setImageResource(R.drawable.ic_left_back_white);
        leftBtn.setVisibility(View.VISIBLE);

        // The fragment is added only when mFragment, inherited from BaseActivity, is null.
        if (mFragment == null) {
            int id = R.id.fl_content;
            Fragment fragment = new VideoListDarkFragment();
            Bundle b = new Bundle();
            // channel may be null here and is passed on as it is.
            b.putParcelable("channel", mChannel);
            b.putInt("position", position);
            b.putInt("pageNum", pageNum);
            fragment.setArguments(b);
            addFragment(id, fragment);
        }

    }

    private void bindView(View rootView) {
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleTv = rootView.findViewById(R.id.title_tv);
        toolbar= rootView.findViewById(R.id.toolbar);
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        // Index 4 of RxActivityClickListener calls onLeftBtnClicked, which leads to finish.
        mLeftBtn.setOnClickListener(new RxActivityClickListener(this, 4));
    }

    private void handleLeftBtnClick(View view) {
        onViewClicked();
    }

    private void onViewClicked() {
        finish();
    }
}
