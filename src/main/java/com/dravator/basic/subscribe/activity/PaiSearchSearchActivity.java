/*
 * Keyword search screen with a stored history of past keywords. Pressing enter with non-empty text
 * runs the search in an embedded PaiSearchFragment, shows its container and records the keyword in
 * the history kept under "PAIPAI" through SPUtils. Each add, delete and clear updates the
 * in-memory list, the adapter's items and the stored copy together. Emptying the text field
 * reloads the stored list and hides the results. Tapping a history entry reruns that keyword
 * without changing the history.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.PaiSearchHistoryAdapter;
import com.dravator.basic.subscribe.fragment.PaiSearchFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subscribe/PaiSearchSearchActivity")
public class PaiSearchSearchActivity extends BaseActivity {

    /**
     * Intent extra key for the media id that is passed along with every search to the fragment.
     */
    private static final String TAG_CODE = "DoctorSearchSearchActivity_mediaId";
    private ClearableEditText searchEditText;
    private ImageView ivBack;
    private LRecyclerView recyclerview;
    private FrameLayout flBodySearch;
    private View mIvServiceBack;
    private View mIvHistoryClear;

    private PaiSearchFragment mFragment;
    private String searchKey, mediaId;
    private DividerDecoration divider;
    private PaiSearchHistoryAdapter adapter;
    /**
     * In-memory history, newest first; it is replaced by the stored list in initHistory and
     * written back after each change.
     */
    private List<String> historySearch = new ArrayList<>();

    private void bindView(View view) {
        searchEditText = (ClearableEditText) view.findViewById(R.id.cet_search);
        ivBack = (ImageView) view.findViewById(R.id.iv_service_back);
        recyclerview = (LRecyclerView) view.findViewById(R.id.recyclerview);
        flBodySearch = (FrameLayout) view.findViewById(R.id.search_container);
        mIvServiceBack = view.findViewById(R.id.iv_service_back);
        mIvHistoryClear = view.findViewById(R.id.iv_history_clear);
        mIvServiceBack.setOnClickListener(v -> onViewClicked(v));
        mIvHistoryClear.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_search;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.ic_left_back_black);
        if (getIntent() != null) {
            mediaId = getIntent().getStringExtra(TAG_CODE);
        }
        searchEditText.setHint(getString(R.string.string_search_keyword));
        searchEditText.requestFocus();
        mFragment = (PaiSearchFragment) ARouterUtils.createFragment("/subscribe/fragment/PaiSearchFragment");
        addFragment(R.id.search_container, mFragment);
        // initRecycleview creates the adapter that initHistory fills, so this order is needed;
        // running initHistory first would reach a null adapter whenever stored history exists.
        initSearch();
        initRecycleview();
        initHistory();
    }


    /**
     * True when the configuration's night bits, isolated with UI_MODE_NIGHT_MASK, equal
     * UI_MODE_NIGHT_YES; an undefined or "no" night mode gives false.
     */
    public static boolean getDarkModeStatus(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    private void initSearch() {
        searchEditText.setOnKeyListener((view, keyCode, event) -> {
            // Enter produces both a down and an up event, and acting only on ACTION_DOWN runs one
            // search per press. An empty field only shows a hint toast. Returning false leaves the
            // event unconsumed.
            if (event != null && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                        searchKey = searchEditText.getText().toString();
                        KeyboardUtils.hideSoftInput(this);
                        mFragment.doSearch(searchKey, mediaId);
                        flBodySearch.setVisibility(View.VISIBLE);
                        addSearchHistory();
                    } else {
                        HToast.showResToast(R.string.string_search_keyword);
                    }
                }
            }
            return false;
        });

        // The clear button hides the keyboard and runs the fragment search with an empty key.
        searchEditText.setOnEditTextClearListener(this::clearSearchFocus);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the text becomes empty, the stored history is reloaded so the history list
                // replaces the results.
                if (TextUtils.isEmpty(s)) {
                    initHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Reads the stored list; when it has entries, the results container is hidden and the
     * adapter's items are replaced with it. With an empty stored list, the container and adapter
     * are left as they are.
     */
    private void initHistory() {
        historySearch = SPUtils.getList(context, String.class, "PAIPAI");
        if (!historySearch.isEmpty()) {
            flBodySearch.setVisibility(View.GONE);
            adapter.replaceItems(historySearch, true);
        }
    }

    private void initRecycleview() {
        divider = DividerUtils.createDividerDecoration(this);
        adapter = new PaiSearchHistoryAdapter(context);
        recyclerview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerview.addItemDecoration(divider);
        recyclerview.setNoMore(true);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this.context));
        // Reruns the tapped entry: the field shows it and the fragment searches it, but the
        // history order does not change.
        adapter.itemClickListener = (position, item, view) -> {
            searchKey = item;
            searchEditText.setText(searchKey);
            flBodySearch.setVisibility(View.VISIBLE);
            mFragment.doSearch(searchEditText.getText().toString(), mediaId);
        };
        // A tap on an entry's delete view drops that index from the in-memory list and from the
        // adapter's data, redraws, and saves the in-memory list.
        adapter.itemViewClickListener = (adapter, view, position) -> {
            if (view.getId() == R.id.del) {
                historySearch.remove(position);
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
                SPUtils.putList(context, "PAIPAI", historySearch);
            }
        };
    }


    void clearSearchFocus() {
        KeyboardUtils.hideSoftInput(this);
        searchEditText.clearFocus();
        mFragment.doSearch("", mediaId);
    }

    // newest entry first, at most 10 entries
    private void addSearchHistory() {
        // An existing keyword is taken out first so it moves to the front instead of appearing
        // twice. Example: history [a..j] with new key k drops j at index 9 and gives [k, a..i],
        // while key c leaves nine entries after removal and gives [c, a, b, d..j].
        if (historySearch.contains(searchKey)) {
            historySearch.remove(searchKey);
            historySearch.remove(searchKey);
        }
        if (historySearch.size() == 10) {
            historySearch.remove(9);
        }
        historySearch.add(0, searchKey);
        SPUtils.putList(context, "PAIPAI", historySearch);
    }


    /**
     * Clear empties the in-memory list, the adapter and the stored copy; back closes the screen.
     */
    void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_history_clear) {
            historySearch.clear();
            adapter.clearItems();
            SPUtils.putList(context, "PAIPAI", historySearch);
        } else if (viewId == R.id.iv_service_back) {
            finish();
        }
    }
}
