/*
 * Lists service entries for one service group, either fetched through a presenter or taken from
 * the arguments. loadData reads the group, a prebuilt group list and the root level, then getData
 * picks the source. A group without children requests a flat list by group id, a group with
 * children requests grouped services by parent id, and no group uses the passed list. Every result
 * path filters O2O links while market checking is on, replaces the adapter items, and sets the
 * empty view when nothing remains.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ServiceRefreshEvent;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceListAdapter;
import com.dravator.client.ClientUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/ServiceContentFragment")
public class ServiceContentFragment extends BaseLRecyclerViewFragment implements ServiceListWrapper.View {

    private List<ServiceGroupBean> groupBeanList = new ArrayList<>();
    private List<ServiceGroupBean> groupBeanListNoLevel = new ArrayList<>();
    private ServiceGroupBean serviceGroupBean;
    private ServiceParams serviceParams;
    private ServiceNoChildParams serviceNoChildParams;
    private int rootLevel;
    private ServiceListWrapper.Presenter presenter;

    /**
     * Builds the fragment through the router so the three values arrive as arguments, which
     * loadData reads back. The cast assumes the route resolves to this fragment.
     */
    public static BaseAbsFragment newInstance(ServiceGroupBean serviceGroupBean, ArrayList<ServiceGroupBean> serviceList, int rootLevel) {
        return (BaseAbsFragment) ARouter.getInstance().build("/main/ServiceContentFragment")
                .withParcelable("serviceGroupBean", serviceGroupBean)
                .withParcelableArrayList("serviceList", serviceList)
                .withInt("rootLevel", rootLevel)
                .navigation();
    }


    public void handleServiceListResultJson(AppServiceResult model) {

    }


    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Created once and then reused. The result handlers call mAdapter directly and rely on it
        // already existing.
        if (null == mAdapter) {
            mAdapter = new ServiceListAdapter(activity);
        }
        return mAdapter;
    }


    @Override
    public void handleError(boolean identity, String stateCode, int pageNo, String message) {
        // Sets the empty view to state 4 and shows the server message. Nothing here replaces the
        // current items.
        emptyView.setErrorType(4);
        HToast.showToast(message);
    }

    @Override
    public void handleServiceListResult(AppServiceResult model) {
        // All groups arrive in one response, so the refresh is ended and no further pages are
        // offered.
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        List<ServiceGroupBean> list = new ArrayList<>();
        if (null != model) {
            list = model.getList();
            if (null != list && list.size() > 0) {
                Iterator<ServiceGroupBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ServiceGroupBean groupBean = iterator.next();
                    // Filters first, then drops the group if nothing is left. For example, a group
                    // whose only entry is a type-1 O2O link disappears while market checking is
                    // on.
                    handleServiceListRemoveCheckContent(groupBean.getServiceList());
                    List<ServiceBean> serviceList = groupBean.getServiceList();
                    if (null == serviceList || serviceList.size() == 0) {
                        iterator.remove();
                    }
                }
            }
        }
        // With a null model, an empty list replaces the items, which leads to empty view state 9
        // below.
        mAdapter.replaceItems(list, true);
        recyclerView.setNoMore(true);
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult model) {
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        // Assumes the model and its list are non-null. A non-empty result is wrapped in one
        // synthetic group, so the adapter gets the same shape as the grouped response.
        if (model.getList().size() > 0) {
            groupBeanListNoLevel.clear();
            handleServiceListRemoveCheckContent(model.getList());
            ServiceGroupBean groupBean = new ServiceGroupBean();
            groupBean.setServiceList(model.getList());
            groupBeanListNoLevel.add(groupBean);
            mAdapter.replaceItems(groupBeanListNoLevel, true);
            recyclerView.setNoMore(true);
        } else {
            // An empty result leaves earlier items in place. The empty view switches to 9 only if
            // there were none.
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(9);
            } else {
                if (pageNo == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }


    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new ServiceListPresenter(getContext(), this);
        }
        // A missing "rootLevel" key defaults to 1 when a bundle exists. With no bundle at all,
        // rootLevel stays 0 and groupBeanList stays an empty list.
        if (null != getArguments()) {
            serviceGroupBean = getArguments().getParcelable("serviceGroupBean");
            groupBeanList = getArguments().getParcelableArrayList("serviceList");
            rootLevel = getArguments().getInt("rootLevel", 1);
        }
        emptyView.setOnClickListener(v -> handleEmptyViewClick(v));
        addRecyclerDivider();
        getData();
    }

    private void addRecyclerDivider() {
        // Removes the decoration at index 0 before adding a 4dp divider in color_bg_f2_141415.
        recyclerView.removeItemDecorationAt(0);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(context);
        builder.setHeight(R.dimen.dp_4);
        builder.setColorResource(R.color.color_bg_f2_141415);
        recyclerView.addItemDecoration(builder.build());
    }

    private void getData() {
        // getIsHaveChild() == 0 selects the flat request, and any other value selects the grouped
        // one. The params objects are created once and reused, with only their id updated.
        if (null != serviceGroupBean) {
            if (serviceGroupBean.getIsHaveChild() == 0) {
                if (null == serviceNoChildParams) {
                    serviceNoChildParams = new ServiceNoChildParams();
                }
                serviceNoChildParams.setGroupId(serviceGroupBean.getId());
                presenter.loadServiceNoChild(serviceNoChildParams);
            } else {
                if (null == serviceParams) {
                    serviceParams = new ServiceParams();
                }
                serviceParams.setPid(serviceGroupBean.getId());
                presenter.loadServiceList(serviceParams);
            }
        } else {
            // Uses the list from the arguments, which must be non-null here. Unlike the fetched
            // grouped result, this path keeps empty groups.
            initDefaultData(groupBeanList);
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void handleServiceListRemoveCheckContent(List<ServiceBean> serviceList) {
        // Runs only while isAndroidMarketChecking is true. It removes type-1 entries whose URL
        // ClientUtils.isClientO2OUrl accepts, changing the passed list in place.
        if (null != serviceList && !serviceList.isEmpty() && AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
            Iterator<ServiceBean> iterator = serviceList.iterator();
            while (iterator.hasNext()) {
                ServiceBean serviceBean = iterator.next();
                if (serviceBean.getType() == 1 && ClientUtils.isClientO2OUrl(serviceBean.getUrl())) {
                    iterator.remove();
                }
            }
        }
    }

    private void initDefaultData(List<ServiceGroupBean> groupBeanList) {
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        for (ServiceGroupBean groupBean : groupBeanList) {
            handleServiceListRemoveCheckContent(groupBean.getServiceList());
        }
        mAdapter.replaceItems(groupBeanList, true);
        recyclerView.setNoMore(true);
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        }
    }

    @Override
    public void itemClick(int action, Object item, View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Released and nulled, so loadData creates a new presenter if it runs again.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // At root level 1, the refresh is handed to ServiceRefreshEvent subscribers instead of
        // fetching here. Other levels reset to page 1, allow more pages again and refetch. The
        // empty view tap below follows the same routing.
        if (1 == rootLevel) {
            EventBus.getDefault().post(new ServiceRefreshEvent());
        } else {
            pageNo = 1;
            recyclerView.setNoMore(false);
            getData();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    void handleEmptyViewClick(View view) {
        if (1 == rootLevel) {
            EventBus.getDefault().post(new ServiceRefreshEvent());
        } else {
            getData();
        }
    }
}
