/*
 * Lists the child channels of the parent channel given in the intent extra "channel". The entry
 * whose alias matches "current_channel" is marked as selected, and the list is filtered as the
 * user types in the search box. The presenter loads the list and hands the result back through
 * handleChannelListByCode, which fills the adapter. Tapping an entry posts a ChangeChannel event
 * on the default EventBus and closes the page, and the close icon just closes it.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.main.SelectLocationActivityPresenter;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.SelectLocationAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/selectLocationActivity")
public class SelectLocationActivity extends BaseActivity implements SelectLocationActivityWrapper.View {

    private RecyclerView recChannel;
    private SelectLocationAdapter mAdapter;

    protected ChannelBean mChannel;
    protected ChannelBean currentChannel;

    private SelectLocationActivityWrapper.Presenter presenter;

    private List<ChannelBean> mChildChannels;
    private View mIvClose;
    private EditText searchKey;

    private void bindView(View view) {
        recChannel = view.findViewById(R.id.rec_channel);
        searchKey = view.findViewById(R.id.searchKey);
        mIvClose = view.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(v -> onViewClicked());
    }

    @Override
    public void initData() {
        bindView(rootView);
        // A presenter supplied earlier through setPresenter is kept, and one is built here only
        // when none exists. This activity is passed both as the context and as the view.
        if (presenter == null) {
            presenter = new SelectLocationActivityPresenter(this, this);
        }
        mChannel = getIntent().getParcelableExtra("channel");
        currentChannel = getIntent().getParcelableExtra("current_channel");
        initRecycleView();
        // Without a parent channel, no request is made and the list stays empty, though the search
        // box still filters it.
        if (mChannel == null) {
            return;
        }
        requestChildChannelList();
    }

    private void initRecycleView() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        // Dividers are one lay_1 dimension thick, light gray, and are also drawn after the last
        // row.
        builder.size(builder.resources.getDimensionPixelSize(R.dimen.lay_1));
        builder.showLastDivider = true;
        builder.color(Color.parseColor("#ffefefef"));
        HorizontalDividerItemDecoration dividerItemDecoration = builder.build();
        mAdapter = new SelectLocationAdapter();
        recChannel.setAdapter(mAdapter);
        recChannel.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped entry is read from the adapter's current data at the clicked position.
            ChannelBean channelBean = mAdapter.getData().get(position);
            EventBus.getDefault().post(new ChangeChannel(channelBean));
            finish();
        });
        searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit filters by the whole current text, not just the changed characters.
                mAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_location;
    }

    @Override
    public void setPresenter(SelectLocationActivityWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean showError, String msg, int mClassTag, String className) {

    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        List<ChannelBean> channelBeans = result.getList();
        // mChannel is non-null here, because the request is sent only when it is set. For an alias
        // containing "local_anqing", the parent itself is put at index 0 so it shows first, and a
        // null result list is replaced first so this works. Adding to an empty list and inserting
        // at 0 both leave the parent as the first entry.
        if (!TextUtils.isEmpty(mChannel.getAlias()) && mChannel.getAlias().contains("local_anqing")) {
            if (channelBeans == null) {
                channelBeans = new ArrayList<>();
            }
            if (channelBeans.isEmpty()) {
                channelBeans.add(mChannel);
            } else {
                channelBeans.add(0, mChannel);
            }
        }
        mChildChannels = applyData(channelBeans);
        // A null list leaves the adapter showing whatever it had before.
        if (mChildChannels != null) {
            mAdapter.setList(mChildChannels);
        }
    }

    public List<ChannelBean> applyData(List<ChannelBean> mChildChannels) {
        // The list is returned unchanged when it is null or empty or when there is no current
        // channel. Every entry whose alias equals the current one is marked, so duplicate aliases
        // are all selected, and no existing flag is cleared.
        if (mChildChannels != null && !mChildChannels.isEmpty() && currentChannel != null) {
            for (ChannelBean channelBean : mChildChannels) {
                if (StringUtils.equals(channelBean.getAlias(), currentChannel.getAlias())) {
                    channelBean.setSelected(true);
                }
            }
        }
        return mChildChannels;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    private void requestChildChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(mChannel.getAlias());
        params.setJsonPath(mChannel.getChannelInfoJsonPath());
        // The request uses the parent's alias as the code, together with its JSON path and long
        // code, and allows cached data.
        params.setUseCache(true);
        params.setLongCode(mChannel.getLongCode());
        presenter.loadChannelList(params);
    }

    void onViewClicked() {
        finish();
    }
}
