/*
 * Lets the user pick one media account from the cached user info and sends that choice back to the
 * activity that started it for a result. startAction passes in the current media id. initData
 * marks the matching account and fills the list. onItemClick returns the chosen id and name under
 * ShortVideoCommitActivity's keys, then closes the screen.
 */
package com.dravator.basic.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaChooseAdapter;

import java.util.List;

/**
 * Picks the media account to publish as from the user's media list, and returns its id and name
 * to the caller with ShortVideoCommitActivity.RESULT_CODE.
 */
public class MediaChooseActivity extends BaseActivity implements MediaChooseAdapter.OnItemClickListener {
    /**
     * Extra key that startAction writes and initData reads, so both must use this same constant.
     */
    private static final String SELECTED_MEDIA_ID = "selected_media_id";

    /**
     * The caller's onActivityResult gets this requestCode back. A null or empty mediaId leaves
     * every account unmarked.
     */
    public static void startAction(Activity activity, int requestCode, String mediaId) {
        Intent intent = new Intent(activity, MediaChooseActivity.class);
        intent.putExtra(SELECTED_MEDIA_ID, mediaId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_choose;
    }

    @Override
    public void initData() {
        View leftBtn = findViewById(R.id.left_btn);
        leftBtn.setVisibility(View.VISIBLE);
        // Leaving through this button sets no result, so the caller sees Android's default
        // RESULT_CANCELED.
        leftBtn.setOnClickListener(view -> finish());
        TextView title = findViewById(R.id.title_tv);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.string_choose_publisher);

        String selectedId = getIntent().getStringExtra(SELECTED_MEDIA_ID);
        List<MediaIdListBean> mediaList = UserCache.getInstance().getUserInfo().getMediaList();
        for (MediaIdListBean bean : mediaList) {
            // Only an exact id match gets select 1. With selectedId "a" and accounts a and b, the
            // flags become 1 and 0; with no id, all are 0.
            bean.setSelect(!TextUtils.isEmpty(selectedId) && TextUtils.equals(selectedId, bean.getMediaId()) ? 1 : 0);
        }
        MediaChooseAdapter adapter = new MediaChooseAdapter(this, mediaList);
        // Gives the adapter this activity as well as the listener, so it can reach onItemClick.
        adapter.chooseActivity = this;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(String name, String mediaId, int position) {
        Intent data = new Intent();
        data.putExtra(ShortVideoCommitActivity.MEDIA_ID, mediaId);
        data.putExtra(ShortVideoCommitActivity.MEDIA_NAME, name);
        // The result code is this custom value, not RESULT_OK, so the caller must test for it.
        setResult(ShortVideoCommitActivity.RESULT_CODE, data);
        finish();
    }
}
