/*
 * Hosts QueryQuestionByMediaFragment in fl_content under a title bar and passes it the "id" and
 * "isShowQuestionBtn" extras. For the activity's lifetime it switches the video player library's
 * global player and cache managers to SystemPlayerManager and ProxyCacheManager. onCreate saves
 * the previous manager classes before switching, and onDestroy puts them back after releasing all
 * videos.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment;

@Route(path = "/subscribe/QueryQuestionByMediaActivity")
public class QueryQuestionByMediaActivity extends BaseActivity {

    /**
     * Extra keys read in initData; they are public so callers can use them when building the
     * intent.
     */
    public static final String ID = "id";
    public static final String IS_SHOW_QUESTION_BTN = "isShowQuestionBtn";



    FrameLayout fl_content;

    @Override
    public int getContentView() {
        return R.layout.activity_question_by_media;
    }

    @Override
    public void initData() {
        initToolbar();
        fl_content = findViewById(R.id.fl_content);
        String id = "";
        boolean isShowQuestionBtn = false;
        // Without extras the fragment gets an empty id and no question button.
        if (getIntent() != null && null != getIntent().getExtras()){
            id = getIntent().getExtras().getString(ID, "");
            isShowQuestionBtn = getIntent().getExtras().getBoolean(IS_SHOW_QUESTION_BTN, false);
        }
        QueryQuestionByMediaFragment fragment = QueryQuestionByMediaFragment.newInstance(111, id, isShowQuestionBtn);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
    }


    private void initToolbar() {
        View leftButton = findViewById(R.id.left_btn);
        TextView title = findViewById(R.id.title_tv);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.question_at_me);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryQuestionByMediaActivity.this.finish();
            }
        });
    }

    private ICacheManager iCacheManager;
    private IPlayerManager iPlayerManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeVideoManager();
    }

    private void changeVideoManager() {
        // The current managers must be captured before the setters run; otherwise
        // revertVideoManager would restore the replacement classes.
        iPlayerManager = PlayerFactory.getPlayManager();
        iCacheManager = CacheFactory.getCacheManager();
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
    }

    private void revertVideoManager() {
        // Only the saved classes are passed back, not the saved instances.
        PlayerFactory.setPlayManager(iPlayerManager.getClass());
        CacheFactory.setCacheManager(iCacheManager.getClass());
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Videos are released while the swapped managers are still active, and only then are the
        // previous classes restored.
        GSYVideoManager.releaseAllVideos();
        revertVideoManager();
    }
}
