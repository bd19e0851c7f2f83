/*
 * Runs a full-screen search that filters a list of searchable items on the device, matching names
 * case-insensitively by substring. The items come from a parcelable list under "KEY_DATA" in the
 * launch bundle. When that list is missing or empty, they come from a service-list request, and
 * handleServiceListResult flattens the returned groups into one list. The search button and the
 * keyboard's search action both reach search through handleSearchClick. Tapping a result opens
 * either a service or a channel, depending on its runtime type.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseSearchBean;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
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
import com.dravator.basic.main.databinding.ActivityDgServiceSearchBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/main/DGServiceSearchActivity")
public class DGServiceSearchActivity extends BaseRecyclerViewActivity<ActivityDgServiceSearchBinding> implements ServiceListWrapper.View {

    /**
     * Holds the items every search filters. It is null until the bundle or the service-list result
     * supplies them, and while it is null a search leaves the shown list unchanged.
     */
    private ArrayList<? extends BaseSearchBean> searchBeans;


    void handleBackClick(View view){
        finish();
    }

    /**
     * Sends the keyboard's search action through the search button's click, so both paths share
     * the empty-text check. Returning false leaves the editor's own handling of the action in
     * place.
     */
    boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent){
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.tvSearch.performClick();
        }
        return false;
    }

    void handleSearchClick(View view){
        // This check runs on the untrimmed text, so input made only of spaces passes here. search
        // catches it after trimming.
        if (TextUtils.isEmpty(viewBinding.etSearch.getText())) {
            HToast.showToast(getString(R.string.text_search_key_word));
            return;
        }
        DeviceUtils.hideKeyboard(this, viewBinding.etSearch);
        search(viewBinding.etSearch.getText().toString().trim());
    }
    
    /**
     * Resets the empty layout to type 4 before filtering. It switches to type 3 only when a search
     * over loaded items matches nothing.
     */
    private void search(String word) {
        viewBinding.emptyLayout.setErrorType(4);
        if (TextUtils.isEmpty(word.trim())){
            HToast.showToast(getString(R.string.text_search_key_word));
            return;
        }
        ((LocalSearchListAdapter) adapter).keyword = word.toLowerCase(Locale.ROOT);
        if (searchBeans != null) {
            List<BaseSearchBean> localBeans = new ArrayList<>();
            for (BaseSearchBean searchBean: searchBeans
                 ) {
                // Both sides are lowercased with Locale.ROOT, so the word "Tax" matches a name
                // such as "Social TAX Office".
                if (searchBean.getName().toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
                    localBeans.add(searchBean);
                }
            }
            // setList replaces the previous search's results instead of appending to them.
            adapter.setList(localBeans);
            if (localBeans.isEmpty()) {
                viewBinding.emptyLayout.setErrorType(3);
            }
        }
    }


    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.white_p10)
                .marginResId(R.dimen.dimen20, R.dimen.dimen20)
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LocalSearchListAdapter(this, R.layout.list_item_dg_service_search);
    }

    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // The data list is read before the fallback check below, so the request only goes out
            // when the caller passed nothing usable.
            searchBeans = bundle.getParcelableArrayList("KEY_DATA");
        }
        // Requests every service with an empty pid. The reply arrives later in
        // handleServiceListResult, so a search made before then finds no items.
        if (searchBeans == null || searchBeans.isEmpty()) {
            ServiceParams serviceParams = new ServiceParams();
            serviceParams.setPid("");
            new ServiceListPresenter(context, this).loadServiceList(serviceParams);
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        SystemBarUtils.setStatusBarColor2(this, Color.parseColor("#242424"));
        SystemBarUtils.clearStatusBarDarkMode(this);
        titleBar.setVisibility(View.GONE);
        viewBinding.ivBack.setOnClickListener((v) -> handleBackClick(v));
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event) );
        viewBinding.tvSearch.setOnClickListener((v) -> handleSearchClick(v));
        viewBinding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        viewBinding.emptyLayout.setDrawableNoData(R.drawable.icon_no_search_result);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // isFastClick filters repeated taps, so a double tap cannot open the same page twice.
        if (!DoubleClickUtils.isFastClick()){
            BaseSearchBean bean = (BaseSearchBean) adapter.getItem(position);
            if (bean instanceof ServiceBean) {
                ARouterUtils.openService(this, (ServiceBean) bean);
            }
            if (bean instanceof ChannelBean) {
                ChannelBean channelBean = (ChannelBean) bean;
                //详情页处理
                if (channelBean.getChannelType() == 5) {
                    // Channels of type 5 open through openChannel. Every other channel type goes
                    // to the substation detail page, with the channel passed under "channel".
                    ARouterUtils.openChannel(context, (ChannelBean) bean);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("channel", channelBean);
                    ARouterUtils.navigate(null, bundle, "/main/SubstationDetailActivity");
                }
            }
        }
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {

    }

    @Override
    public void handleServiceListResult(AppServiceResult result) {
        // Skips null groups and groups without a service list. The flattened result replaces
        // searchBeans wholesale but does not rerun a search already shown.
        if (result != null && result.getList() != null) {
            ArrayList<BaseSearchBean> serviceBeans = new ArrayList<>();
            for (ServiceGroupBean bean: result.getList()
            ) {
                if (bean != null && bean.getServiceList() != null)
                    serviceBeans.addAll(bean.getServiceList());
            }
            searchBeans = serviceBeans;
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {

    }

    public void handleServiceListResultJson(AppServiceResult result) {

    }

    @Override
    public void handleError(boolean isRefresh, String errorInfo, int requestCode, String jsonResult) {

    }


}
