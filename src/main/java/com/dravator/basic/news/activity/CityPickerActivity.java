/*
 * Lets the user pick a city from a channel tree, a keyword search, a short saved history or a
 * current-city row. Channel mode comes from the launching bundle, and only in that mode does
 * CityPickerPresenter load the tree and run searches, answering through handleCityChannels and
 * handleSearchCityChannels. initWidget binds the views and wires the lists and the search box;
 * initData then fills the current-city row, shows the history and requests the tree. Every pick
 * goes through selectCity, which may set a result, updates the history saved with DataHelper for
 * the current mode, and finishes.
 */
package com.dravator.basic.news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.news.CityPickerPresenter;
import com.dravator.basic.dao.wrapper.news.CityPickerWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.CityPickListAdapter;
import com.dravator.basic.news.databinding.ActivityCityPickerBinding;
import com.dravator.basic.news.widget.CustomTreeView;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <pre>
 *     desc   : 城市选择activity
 * </pre>
 */
@Route(path = "/news/activity/CityPickerActivity")
public class CityPickerActivity extends BaseTitleActivity<ActivityCityPickerBinding>
        implements CityPickerWrapper.View {
    /**
     * Storage keys for DataHelper, so channel mode and area mode keep separate histories;
     * getCityPickHistory and setCityPickHistory choose one by isChannelMode.
     */
    private static final String KEY_CITY_PICK_HISTORY_CHANNEL_MODE = "KEY_CITY_PICK_HISTORY_CHANNEL_MODE";
    private static final String KEY_CITY_PICK_HISTORY_AREA_MODE = "KEY_CITY_PICK_HISTORY_AREA_MODE";
    /**
     * Most recent pick comes first; it is loaded in initData, may be null when nothing was stored,
     * and is created on demand in selectCity.
     */
    private ArrayList<CityTreeNode> mHistoryData;
    /**
     * Last keyword submitted from the keyboard's search action, either trimmed input or the hint
     * used in its place.
     */
    private String currentSearchWord = "";
    /**
     * Set only from the launching bundle; it controls tree loading, search requests, the result
     * intent and clicks on the current-city row.
     */
    private boolean isChannelMode = false;

    // 当前已定位城市
    private CityTreeNode mLocatedData;
    /**
     * City name passed by launch(); when it is empty in area mode, initData uses GetLocation's
     * cached address instead.
     */
    private String currentCity = "";

    /**
     * Created in initData; requestAllCityData and requestSearch skip their calls while it is null.
     */
    private CityPickerPresenter mPresenter;
    // 树形控件
    private TreeNode mRoot;
    /**
     * Rebuilt on every replaceTreeView call; toggleNodeExpansion does nothing until the first tree
     * is built.
     */
    private AndroidTreeView mAndroidTreeView;
    /**
     * A node click selects the city instead of expanding it, because auto toggle is turned off in
     * replaceTreeView.
     */
    private TreeNode.TreeNodeClickListener mTreeNodeClickListener = (node, value) -> handleTreeSelection(node, value);
    /**
     * Attached to every node's view holder, and it is the only way a node expands or collapses.
     */
    private CustomTreeView.OnClickToggleImageListener mOnClickToggleImageListener = node -> toggleNodeExpansion(node);


    /**
     * Assigned in bindView from viewBinding, so these stay null until initWidget has run.
     */
    EditText etSearch;
    ImageButton iBtnSearchDelete;
    RecyclerView rcySearchResult;

    NestedScrollView nestedScrollView;

    LinearLayout llCurrent;
    LinearLayout llTreeContainer;

    TextView tvHistory;
    RecyclerView rcyHistory;
    LinearLayout llHistory;
    TextView tvCityTitle;
    TextView tvCurrentCity;

    /**
     * The history list and the search results use the same adapter type; only the search adapter
     * sets showLastLine.
     */
    private CityPickListAdapter cityPickHistoryAdapter;
    private CityPickListAdapter searchResultAdapter;

    @Override
    public boolean initBundle(Bundle bundle) {
        // A null bundle returns false without reaching super.initBundle. Missing keys leave
        // channel mode off and the city name empty.
        if (null == bundle) return false;
        isChannelMode = bundle.getBoolean("isChannelMode", false);
        mLocatedData = bundle.getParcelable("KEY_DATA");
        currentCity = bundle.getString("cityName","");
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The views used below are assigned in bindView during initWidget, so this method depends
        // on initWidget having run first.
        mPresenter = new CityPickerPresenter(context, this);

        if(isChannelMode){
            // In channel mode the row shows only when the passed node has a non-empty name;
            // tapping it then selects that node.
            if(null != mLocatedData && !TextUtils.isEmpty(mLocatedData.getTreeNodeName())) {
                llCurrent.setVisibility(View.VISIBLE);
                tvCurrentCity.setText(mLocatedData.getTreeNodeName());
            } else {
                llCurrent.setVisibility(View.GONE);
            }
        } else {
            //查看地市传入的当前所在城市，如果没传，尝试使用缓存的
            if (TextUtils.isEmpty(currentCity)) {
                //过滤调非河北的城市
                AddressInfo addressInfo = GetLocation.addressInfo;
                // Example: a cached province name containing 河北 shows its cached city, any other
                // province shows 石家庄市, and no province hides the row.
                if (null != addressInfo && !TextUtils.isEmpty(addressInfo.getProvince())) {
                    llCurrent.setVisibility(View.VISIBLE);
                    if (addressInfo.getProvince().contains("河北")) {
                        tvCurrentCity.setText(addressInfo.getCity());
                    } else {
                        tvCurrentCity.setText("石家庄市");
                    }
                } else {
                    llCurrent.setVisibility(View.GONE);
                }
            } else {
                llCurrent.setVisibility(View.VISIBLE);
                tvCurrentCity.setText(currentCity);
            }
        }

        // History is read before showHistoryList runs, and that method uses the adapter created in
        // initWidget.
        mHistoryData = getCityPickHistory(this, isChannelMode);
        showHistoryList();
        requestAllCityData();
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        titleBar.setTitle(R.string.select_city);
        titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        titleBar.setLeftBtnOnClickListen(v -> exitActivity(v));
        // The divider spans the full width at 2 px high.
        viewDivider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        // bindView must run before the listener and recycler setup below, since all of it uses the
        // bound views.
        bindView();
        llCurrent.setOnClickListener(v -> {
            // Outside channel mode the row is only a display, and clicks on it do nothing.
            if (isChannelMode) {
                selectCity(mLocatedData);
            }
        });

        initHistoryRecycle();
        initSearchResultRecycle();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, including text cleared by the delete button, swaps the search
                // results back out for the scroll view.
                if (editable == null || editable.length() == 0) {
                    hideLayout(false);
                    iBtnSearchDelete.setVisibility(View.GONE);
                } else {
                    iBtnSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the empty-keyword toast returns true and consumes the action; after a search the
        // method returns false.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                currentSearchWord = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(currentSearchWord)) {
                    // An empty box takes the hint as the keyword and writes it into the box, and
                    // the watcher then shows the clear button.
                    String defaultWord = etSearch.getHint().toString().trim();
                    if (TextUtils.isEmpty(defaultWord)) {
                        HToast.showResToast(R.string.search_keyword_empty);
                        return true;
                    }
                    currentSearchWord = defaultWord;
                    etSearch.setText(defaultWord);
                }
                performSearch(currentSearchWord);
            }
            return false;
        });

        // Both titles start hidden; showHistoryList and handleCityChannels show them once there is
        // data.
        tvCityTitle.setVisibility(View.GONE);
        tvHistory.setVisibility(View.GONE);
        iBtnSearchDelete.setVisibility(View.GONE);
        iBtnSearchDelete.setOnClickListener(v -> clearSearchText(v));
    }

    /**
     * Builds TreeNodes recursively. Each item gets the level given in position, and its children
     * get position + 1, or -1 when the item reports no subtree. Example: a province at level 0
     * that has cities gets those cities at level 1. A null or empty list stops the recursion.
     */
    private <T extends CityTreeNode> void createChildNode(TreeNode node, List<T> node_subTree, int position) {
        if (null == node_subTree || node_subTree.size() == 0) return;
        for (T data : node_subTree) {
            boolean leaf;
            if (data == null || data.isHasSubTree()) {
                leaf = false;
            } else {
                leaf = true;
            }
            data.setLevel(position);
            TreeNode childNode = new TreeNode(data);
            // Each node gets its own view holder, already wired to the toggle listener.
            TreeNode.BaseNodeViewHolder viewHolder = getNodeViewByDeepth();
            childNode.setViewHolder(viewHolder);
            // 叶子节点的子节点层级记为 -1
            createChildNode(childNode, data.getSubTree(), leaf ? -1 : position + 1);
            // A child is attached only after its own subtree is built, and children keep the order
            // of the list.
            node.addChild(childNode);
        }
    }

    /**
     * Makes a new CustomTreeView on every call, with no depth input; its toggle image calls
     * toggleNodeExpansion.
     */
    private TreeNode.BaseNodeViewHolder getNodeViewByDeepth() {
        CustomTreeView treeView = new CustomTreeView(this);
        treeView.toggleListener = mOnClickToggleImageListener;
        return treeView;
    }

    /**
     * 获取地市最近访问历史
     */
    public static ArrayList<CityTreeNode> getCityPickHistory(Context context, boolean isChannelMode) {
        // A null context returns null; showHistoryList and selectCity both handle a null list.
        if (context == null) {
            return null;
        }
        if (isChannelMode) {
            // The stored object is cast to a list of CityTreeNode without a type check.
            return (ArrayList<CityTreeNode>) DataHelper.readObject(context, KEY_CITY_PICK_HISTORY_CHANNEL_MODE);
        } else {
            return (ArrayList<CityTreeNode>) DataHelper.readObject(context, KEY_CITY_PICK_HISTORY_AREA_MODE);
        }
    }

    /**
     * 缓存地市最近访问历史
     */
    public static void setCityPickHistory(Context context, boolean isChannelMode, ArrayList<CityTreeNode> data) {
        if (context == null) {
            return;
        }
        if (isChannelMode) {
            DataHelper.saveObject(data, KEY_CITY_PICK_HISTORY_CHANNEL_MODE, context);
        } else {
            DataHelper.saveObject(data, KEY_CITY_PICK_HISTORY_AREA_MODE, context);
        }
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        /*隐藏软键盘*/
        View view = activity.getCurrentFocus();
        if (view != null) {
            // Uses the focused view's window token; when nothing has focus, the keyboard is left
            // alone.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 清除搜索框输入内容
     */
    void clearSearchText(View v) {
        // Setting empty text triggers afterTextChanged, which restores the scroll view and hides
        // this button.
        etSearch.setText("");
    }

    private void showHistoryList() {
        // With no history, both the history title and the list are hidden.
        if (null == mHistoryData || mHistoryData.isEmpty()) {
            tvHistory.setVisibility(View.GONE);
            rcyHistory.setVisibility(View.GONE);
            return;
        }
        tvHistory.setVisibility(View.VISIBLE);
        rcyHistory.setVisibility(View.VISIBLE);
        cityPickHistoryAdapter.replaceData(mHistoryData);
    }

    private void selectCity(CityTreeNode node) {
        // Only a ChannelBean picked in channel mode sets a result: code 1, with the node under
        // KEY_DATA, the same key initBundle reads. Other picks finish without a result.
        if (isChannelMode) {
            if (node instanceof ChannelBean) {
                ChannelBean selectedChannel = (ChannelBean) node;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                //保存数据到Bundle
                bundle.putParcelable("KEY_DATA", selectedChannel);
                //将Bundle添入intent
                intent.putExtras(bundle);
                setResult(1, intent);
            }
        }
        if (null == mHistoryData) {
            mHistoryData = new ArrayList<>();
        }

        // A repeat pick moves to the front; contains and remove rely on CityTreeNode equality. A
        // new pick is added at the front and the tail is trimmed to three. Example: picking D on
        // [A, B, C] gives [D, A, B], and picking B on [A, B, C] gives [B, A, C].
        if (mHistoryData.contains(node)) {
            mHistoryData.remove(node);
            mHistoryData.add(0, node);
        } else {
            mHistoryData.add(0, node);
            int MAX_HISTORY_SIZE = 3;
            while (mHistoryData.size() > MAX_HISTORY_SIZE) {
                mHistoryData.remove(mHistoryData.get(mHistoryData.size() - 1));
            }
        }
        // The history is saved under the current mode's key before finishing, so the next launch
        // in that mode shows it.
        setCityPickHistory(this, isChannelMode, mHistoryData);
        finish();
    }

    void exitActivity(View v) {
        finish();
    }

    private void initHistoryRecycle() {
        cityPickHistoryAdapter = new CityPickListAdapter();
        cityPickHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item is read from the adapter's data by its position.
            CityTreeNode clickData = (CityTreeNode) cityPickHistoryAdapter.getData().get(position);
            selectCity(clickData);
        });
        rcyHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcyHistory.setAdapter(cityPickHistoryAdapter);
    }

    private void initSearchResultRecycle() {
        searchResultAdapter = new CityPickListAdapter();
        searchResultAdapter.showLastLine = true;
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityTreeNode clickData = (CityTreeNode) searchResultAdapter.getData().get(position);
            selectCity(clickData);
        });
        rcySearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcySearchResult.setAdapter(searchResultAdapter);
    }

    private void bindView() {
        etSearch = viewBinding.etSearch;
        iBtnSearchDelete = viewBinding.iBtnSearchDelete;
        rcySearchResult = viewBinding.rcySerachResult;
        nestedScrollView = viewBinding.nestedScrollView;
        llCurrent = viewBinding.llCurrent;
        llTreeContainer = viewBinding.llTreeContainer;
        rcyHistory = viewBinding.rcyHistory;
        llHistory = viewBinding.llHistory;
        tvHistory = viewBinding.tvHistory;
        tvCityTitle = viewBinding.tvCityTitle;
        tvCurrentCity = viewBinding.tvCurrentCity;
    }



    /**
     * Called from a node's toggle image; it expands or collapses the node by its current state and
     * does nothing before the first tree is built.
     */
    void toggleNodeExpansion(TreeNode node) {
        if (mAndroidTreeView != null) {
            if (node.isExpanded()) {
                mAndroidTreeView.collapseNode(node);
            } else {
                mAndroidTreeView.expandNode(node);
            }
        }
    }

    /**
     * Starts area mode: only the city name is passed, so isChannelMode stays false and selectCity
     * sets no result.
     */
    public static void launch(Context context, String cityName) {
        Bundle bundle = new Bundle();
        bundle.putString("cityName", cityName);
        Intent intent = new Intent(context, CityPickerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launchForResult(Fragment fragment, CityTreeNode cityTreeNode) {
        if (fragment == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), CityPickerActivity.class);
        Bundle bundle = new Bundle();
        // Channel mode is on exactly when the node is a ChannelBean, and a null node gives area
        // mode. The result returns to the fragment with request code 10003.
        boolean isChannelMode = cityTreeNode instanceof ChannelBean;
        bundle.putBoolean("isChannelMode", isChannelMode);
        bundle.putParcelable("KEY_DATA", cityTreeNode);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 10003);
    }

    /**
     * With true, the search results take the place of the scroll view; with false, the scroll view
     * comes back.
     */
    private void hideLayout(boolean hide) {
        if (hide) {
            nestedScrollView.setVisibility(View.GONE);
            rcySearchResult.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            rcySearchResult.setVisibility(View.GONE);
        }
    }

    private void performSearch(String key) {
        // Empty keys are ignored; otherwise the results list is shown before the request, so the
        // answer lands in a visible list.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //点击搜索先隐藏软键盘
        hideLayout(true);
        hideSoftKeyboard(this);
        requestSearch(key);
    }

    void handleTreeSelection(TreeNode node, Object value) {
        // The node's value is the CityTreeNode that createChildNode wrapped.
        CityTreeNode cityChannel = (CityTreeNode) node.getValue();
        selectCity(cityChannel);
    }

    private <T extends CityTreeNode> void replaceTreeView(List<T> listData) {
        // A new root is built each time, and the old tree view is removed from the container
        // before the new one is added, so repeated loads do not stack trees.
        mRoot = new TreeNode(null);
        int position = 0;
        createChildNode(mRoot, listData, position);

        mAndroidTreeView = new AndroidTreeView(this, mRoot);
        mAndroidTreeView.setUseAutoToggle(false);
        mAndroidTreeView.setDefaultNodeClickListener(mTreeNodeClickListener);
        if (llTreeContainer.getChildCount() > 0) {
            llTreeContainer.removeAllViews();
        }
        llTreeContainer.addView(mAndroidTreeView.getView());
        // The tree starts with every node collapsed, and nodes open only through their toggle
        // images.
        mAndroidTreeView.collapseAll();
    }

    private void showSearchEmptyLayout() {
        // The core module's empty layout is inflated again each time a search returns nothing.
        View customView = getLayoutInflater().inflate(com.dravator.basic.core.R.layout.layout_empty_no_data, null, false);
        searchResultAdapter.setEmptyView(customView);
    }

    private void hideSearchEmptyLayout() {
        searchResultAdapter.removeEmptyView();
    }

    private void requestAllCityData() {
        // Only channel mode loads anything; in area mode the tree container stays empty and
        // tvCityTitle stays hidden.
        if (mPresenter != null) {
            if (isChannelMode) {
                mPresenter.loadCityChannels();
            }
        }
    }

    private void requestSearch(String key) {
        if (mPresenter != null) {
            // In the same way, searches are sent only in channel mode.
            if (isChannelMode) {
                mPresenter.searchCityChannels(key);
            }
        }
    }

    @Override
    public void setPresenter(CityPickerWrapper.Presenter presenter) {

    }

    @Override
    public void handleCityChannels(List<ChannelBean> channelBeans) {
        // A null or empty answer hides the city title and leaves any tree already shown in place.
        if (null == channelBeans || channelBeans.isEmpty()) {
            tvCityTitle.setVisibility(View.GONE);
            return;
        }
        tvCityTitle.setVisibility(View.VISIBLE);
        replaceTreeView(channelBeans);
    }

    @Override
    public void handleSearchCityChannels(List<ChannelBean> channelBeans) {
        // The old empty view is removed first, so it comes back only when this answer is also
        // empty.
        hideSearchEmptyLayout();
        if (channelBeans == null || channelBeans.isEmpty()) {
            showSearchEmptyLayout();
            // Replacing the data with an empty list clears the results of the previous keyword.
            searchResultAdapter.replaceData(new ArrayList<>());
        } else {
            searchResultAdapter.replaceData(channelBeans);
        }
    }

    @Override
    public void handleError(boolean loadMore, String msg, int retCode, String requestID) {

    }
}
