/*
 * Searches a list of services and channels in memory by name, showing matches in a three-column
 * grid. The list comes from the KEY_DATA bundle entry. If that is missing or empty, it comes
 * instead from a service list loaded through the presenter, which `handleServiceListResult`
 * flattens from groups into one list. The search button, or the keyboard's search action, runs a
 * case-insensitive substring filter and hands the lowercased keyword to the adapter. Tapping a
 * result opens the service, or the channel by its type.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseSearchBean;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LocalSearchListAdapter;
import com.dravator.basic.main.databinding.ActivityLocalSearchBinding;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/main/GovernmentServiceSearchActivity")
public class LocalSearchActivity extends BaseRecyclerViewActivity<ActivityLocalSearchBinding> implements ServiceListWrapper.View {

    /**
     * Holds both `ServiceBean` and `ChannelBean` entries, as the click handler checks. It is null
     * until the bundle or the service response supplies it.
     */
    private ArrayList<BaseSearchBean> searchBeans;

    private int appColor;

    @Override
    public boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            searchBeans = bundle.getParcelableArrayList("KEY_DATA");
        }
        // Until that response arrives, searchBeans stays null and searches leave the list
        // untouched. The pid is empty. The presenter is kept as the screen's presenter (its
        // connection and reply stub hold it only weakly) and destroyed with the screen.
        if (null == searchBeans || searchBeans.isEmpty()) {
            ServiceParams params = new ServiceParams();
            params.setPid("");
            presenter = new ServiceListPresenter(context, this);
            ((ServiceListPresenter) presenter).loadServiceList(params);
        }
        // Bundle data takes priority: loading runs only when no non-empty list arrived. The base
        // class still receives the bundle afterwards.
        return super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        appColor = AppThemeInstance.getInstance().getAppThemeColor();
        // The status bar and title bar take the theme colour. Clearing the dark status-bar style
        // suits the white title and back icon on it.
        SystemBarUtils.setStatusBarColor2(this, appColor);
        SystemBarUtils.clearStatusBarDarkMode(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setBackgroundColor(appColor);
        titleBar.setTitleColor(getColor(com.dravator.basic.core.R.color.white));
        titleBar.setLeftBtn(R.drawable.ic_back_white, view -> finish());

        // Clears the text and the results together. The text watcher then hides this button,
        // because the text is now empty.
        viewBinding.ivClearSearchText.setOnClickListener(view -> {
            viewBinding.etSearch.setText("");
            adapter.setList(new ArrayList<>());
        });

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    viewBinding.ivClearSearchText.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivClearSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Routes the keyboard's search action through the button click, so both paths share the
        // same empty check. Returning false leaves the key event to the default handling.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.tvSearch.performClick();
            }
            return false;
        });
        viewBinding.tvSearch.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        viewBinding.tvSearch.setOnClickListener(view -> {
            // This checks the raw text, so whitespace-only input gets past it. After trimming it
            // becomes an empty keyword, which `search` rejects with the same toast.
            if (TextUtils.isEmpty(viewBinding.etSearch.getText())) {
                HToast.showToast(getString(R.string.text_search_key_word));
                return;
            }
            DeviceUtils.hideKeyboard(this, viewBinding.etSearch);
            search(viewBinding.etSearch.getText().toString().trim());
        });

        viewBinding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        viewBinding.emptyLayout.setDrawableNoData(R.drawable.icon_no_search_result);
    }

    private void search(String keyword) {
        // Each search first puts the empty layout into state 4. It is switched to state 3 only
        // when filtering finds no match.
        viewBinding.emptyLayout.setErrorType(4);
        if (TextUtils.isEmpty(keyword.trim())) {
            HToast.showToast(getString(R.string.text_search_key_word));
            return;
        }
        ((LocalSearchListAdapter) adapter).keyword = keyword.toLowerCase(Locale.ROOT);
        if (searchBeans != null) {
            List<BaseSearchBean> localSearchList = new ArrayList<>();
            for (BaseSearchBean searchBean : searchBeans) {
                // Case-insensitive substring match: the keyword "Tax" matches the name "Local tax
                // office".
                if (searchBean.getName().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    localSearchList.add(searchBean);
                }
            }
            // Replaces the grid contents entirely; earlier results are not kept.
            adapter.setList(localSearchList);
            if (localSearchList.isEmpty()) {
                viewBinding.emptyLayout.setErrorType(3);
            }
        }

    }

    @Override
    public void handleError(boolean isNet, String errorCode, int nodata, String noData) {
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
    }

    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {
        if (null != appServiceResult) {
            if (null != appServiceResult.getList()) {
                searchBeans = new ArrayList<>();
                for (ServiceGroupBean serviceGroupBean : appServiceResult.getList()) {
                    if (null != serviceGroupBean) {
                        if (null != serviceGroupBean.getServiceList()) {
                            searchBeans.addAll(serviceGroupBean.getServiceList());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult serviceNoChildResult) {

    }

    public void handleServiceListResultJson(AppServiceResult appServiceResult) {

    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // 8dp spacing between the cells of the three-column grid.
        return new GridItemDecoration((int) DeviceUtils.dpToPx(this, 8f), 0);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LocalSearchListAdapter(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The base handling runs first. Rapid repeat taps stop here before anything is opened.
        if (DoubleClickUtils.isFastClick()) {
            return;
        }
        BaseSearchBean baseSearchBean = (BaseSearchBean) adapter.getItem(position);
        if (baseSearchBean instanceof ServiceBean) {
            ARouterUtils.openService(this, (ServiceBean) baseSearchBean);
        }

        if (baseSearchBean instanceof ChannelBean) {
            ChannelBean channelBean = (ChannelBean) baseSearchBean;
            // Channels of type 5 open through `openChannel`. Any other type opens the substation
            // detail screen with the channel under the key "channel".
            if (channelBean.getChannelType() == 5) {
                ARouterUtils.openChannel(context, channelBean);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                ARouterUtils.navigate(null, bundle, "/main/SubstationDetailActivity");
            }
        }

    }
}
