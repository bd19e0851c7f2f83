/*
 * Shows a list of service groups taken from the "serviceList" argument, topped by a header grid of
 * common services. initBundle stores the groups, and initData builds the header and then adds each
 * group that has services. The header is filled in one of three ways: from the stored
 * common-service table, from a remote list on the special site, or from defaults picked from the
 * groups and saved to that table. serviceHeaderBeanList backs the header adapter and is also where
 * clicks are resolved. The manage button opens a screen for result, and onActivityResult reloads
 * the header from the table.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.dao.CommonServiceDao_Impl;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceListFirstAdapter;
import com.dravator.basic.main.adapter.ServiceSecondItemAdapter;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 服务号-服务推荐
 */
@Route(path = "/main/ServiceRecommendFragment")
public class ServiceRecommendFragment extends BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding> {

    /**
     * Replaced by the argument list in initBundle; it can become null if the bundle has no
     * "serviceList", which initData checks before building anything.
     */
    private List<ServiceGroupBean> groupBeanList = new ArrayList<>();

    /**
     * Given to headerItemAdapter.setList; openServiceDetail looks up clicked positions here, not
     * in the adapter.
     */
    private final List<ServiceBean> serviceHeaderBeanList = new ArrayList<>();

    private ServiceSecondItemAdapter headerItemAdapter;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (getArguments() != null) {
            groupBeanList = getArguments().getParcelableArrayList("serviceList");
        }
    }

    /**
     * The ARouter navigation result is cast, so the route path must resolve to this fragment class
     * with the group list as its argument.
     */
    public static ServiceRecommendFragment newInstance(ArrayList<ServiceGroupBean> groupBeans) {
        return (ServiceRecommendFragment) ARouter.getInstance()
                .build("/main/ServiceRecommendFragment")
                .withParcelableArrayList("serviceList", groupBeans)
                .navigation();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ServiceListFirstAdapter(false);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.colorResId(R.color.color_f5);
        // The list adapter from getRecyclerAdapter is cast to SizeProvider, so it must implement
        // that interface or this throws ClassCastException.
        builder.sizeProvider = (FlexibleDividerDecoration.SizeProvider) adapter;
        return builder.build();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Pull-to-refresh and load-more are off because all data comes from the arguments;
        // finishRefresh ends any refresh state the layout is in.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rootView.setBackgroundColor(context.getColor(R.color.login_register_bg));
        refreshLayout.finishRefresh();
        // The header is added before the group rows, and both are skipped when no group list
        // arrived.
        if (groupBeanList != null) {
            initHeadView();
            handleGroupList();
        }
    }

    /**
     * Only groups with a non-null, non-empty service list become rows; for groups A (3 services),
     * B (empty) and C (null), only A is added. It iterates groupBeanList directly, so it needs a
     * non-null list.
     */
    public void handleGroupList() {
        for (ServiceGroupBean groupBean : groupBeanList) {
            List<ServiceBean> beanList = groupBean.getServiceList();
            if (beanList != null && !beanList.isEmpty()) {
                adapter.addData(groupBean);
            }
        }
    }

    /**
     * 设置headView
     */
    private void initHeadView() {
        // The header view is inflated and added only once; the data-loading part below runs on
        // every call.
        if (adapter.getHeaderLayoutCount() == 0) {
            View headView = LayoutInflater.from(context).inflate(R.layout.item_service_head_view, null);
            // 创建第一个itemAdapter
            if (headerItemAdapter == null) {
                headerItemAdapter = new ServiceSecondItemAdapter(false, true);
            }
            //-----初始化个人的头部第一个item布局
            RecyclerView recyclerView = headView.findViewById(R.id.recyclerview_comment);
            // Four columns, so the default pick below fills at most one row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(headerItemAdapter);
            // Disabled so the header grid does not scroll on its own inside the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            headerItemAdapter.setOnItemClickListener(this::openServiceDetail);
            headView.setBackground(context.getDrawable(R.drawable.bg_shape_service_manage));
            ImageView ivManager = headView.findViewById(R.id.iv_manager);
            ivManager.setVisibility(View.VISIBLE);
            ivManager.setOnClickListener(this::openManage);

            adapter.addHeaderView(headView);
        }
        AppDataBase appDataBase = AppDataBase.getInstance(context);
        CommonServiceDao_Impl commonServiceDao = appDataBase.commonServiceDao();
        // A false flag means the defaults are built and saved; a true flag means the saved table
        // is reused.
        boolean isCommonService = SPUtils.getBoolean(context, "common_service_key");
        if (!isCommonService) {
            // On the special site the header is filled asynchronously in handleSjCommonService's
            // onNext, so the default logic is skipped.
            if (SiteUtil.isSpecialSite()) {
                handleSjCommonService();
                return;
            }
            // Looks at no more than the first four groups and takes the first service of each
            // group whose isHaveChild is not 1 and whose list is non-empty. With groups 0 to 3,
            // where group 1 has isHaveChild 1 and group 3 is empty, the header gets two services,
            // from groups 0 and 2.
            for (int i = 0; i < Math.min(groupBeanList.size(), 4); i++) {
                ServiceGroupBean groupBean = groupBeanList.get(i);
                if (groupBean.getIsHaveChild() != 1) {
                    if (groupBean.getServiceList() != null && !groupBean.getServiceList().isEmpty()) {
                        serviceHeaderBeanList.add(groupBeanList.get(i).getServiceList().get(0));
                    }
                }
            }
            // Each service is wrapped with its own id so that setList can replace the stored table
            // with exactly the header contents.
            List<ServiceData> serviceDataList = new ArrayList<>();
            for (ServiceBean serviceBean : serviceHeaderBeanList) {
                ServiceData serviceData = new ServiceData();
                serviceData.setId(serviceBean.getId());
                serviceData.setServiceBean(serviceBean);
                serviceDataList.add(serviceData);
            }
            commonServiceDao.setList(serviceDataList);
            headerItemAdapter.setList(serviceHeaderBeanList);
        } else {
            // Stored entries whose service no longer appears in any group are dropped from both
            // the list and the table. Iterator.remove is used so the loop can delete while it
            // iterates. An empty table leaves the header as it was.
            List<ServiceData> serviceDataList = commonServiceDao.getAll();
            if (!serviceDataList.isEmpty()) {
                Iterator<ServiceData> iterator = serviceDataList.iterator();
                while (iterator.hasNext()) {
                    ServiceData serviceData = iterator.next();
                    ServiceBean serviceBean = serviceData.getServiceBean();
                    if (removeDeleteService(serviceBean)) {
                        iterator.remove();
                        commonServiceDao.delete(serviceBean.getId());
                    } else {
                        serviceHeaderBeanList.add(serviceData.getServiceBean());
                    }
                }
                headerItemAdapter.setList(serviceHeaderBeanList);
            }
        }
    }

    /**
     * Returns true when the bean should be removed. With no groups, every saved service is
     * removed. Otherwise it returns false at the first group service with an equal id, so
     * bean.getId() must be non-null.
     */
    private boolean removeDeleteService(ServiceBean bean) {
        if (groupBeanList == null || groupBeanList.isEmpty()) {
            return true;
        }
        for (ServiceGroupBean groupBean : groupBeanList) {
            List<ServiceBean> serviceBeanList = groupBean.getServiceList();
            if (serviceBeanList == null || serviceBeanList.isEmpty()) {
                continue;
            }
            for (ServiceBean serviceBean : serviceBeanList) {
                if (bean.getId().equals(serviceBean.getId())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 特定站点：从接口获取常用服务数据
     */
    private void handleSjCommonService() {
        // The map step parses the response on an io thread and removes every item whose content
        // type is not 21, then hands the result to the main thread.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestNewsContentAsync("https://media.example/json/channel/lbfw/list.json")
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody body) {
                        NewsContentResult bean = ParseNewsUtils.parseNewsContent(body);
                        List<NewsItemBean> list = bean.getList();
                        if (list != null && !list.isEmpty()) {
                            Iterator<NewsItemBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                NewsItemBean newsItemBean = iterator.next();
                                if (newsItemBean.getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult bean) {
                        // Items without a service bean are skipped. The rest are appended to the
                        // header list, saved to the table in place of the old entries, and shown.
                        // onError does nothing, so on failure the header keeps what it had.
                        if (bean != null) {
                            List<NewsItemBean> list = bean.getList();
                            if (list != null) {
                                for (NewsItemBean item : list) {
                                    ServiceBean serviceBean = item.getServiceBean();
                                    if (serviceBean != null) {
                                        serviceHeaderBeanList.add(serviceBean);
                                    }
                                }
                                List<ServiceData> serviceDataList = new ArrayList<>();
                                for (ServiceBean serviceBean : serviceHeaderBeanList) {
                                    ServiceData serviceData = new ServiceData();
                                    serviceData.setId(serviceBean.getId());
                                    serviceData.setServiceBean(serviceBean);
                                    serviceDataList.add(serviceData);
                                }
                                AppDataBase appDataBase = AppDataBase.getInstance(context);
                                CommonServiceDao_Impl commonServiceDao = appDataBase.commonServiceDao();
                                commonServiceDao.setList(serviceDataList);
                                headerItemAdapter.setList(serviceHeaderBeanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The header is reloaded only for an OK result that carries isChange true on the special site.
     * Every other result only reaches super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (isChange) {
                if (SiteUtil.isSpecialSite()) {
                    AppDataBase appDataBase = AppDataBase.getInstance(context);
                    CommonServiceDao_Impl commonServiceDao = appDataBase.commonServiceDao();
                    if (commonServiceDao != null) {
                        // Cleared first so the reload does not add the stored services on top of
                        // the current ones.
                        serviceHeaderBeanList.clear();
                        List<ServiceData> serviceDataList = commonServiceDao.getAll();
                        for (ServiceData data1 : serviceDataList) {
                            serviceHeaderBeanList.add(data1.getServiceBean());
                        }
                        headerItemAdapter.setList(serviceHeaderBeanList);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes all groups and a copy of the current header items to the manage screen. Its result
     * comes back through onActivityResult. The cast holds because groupBeanList always holds an
     * ArrayList.
     */
    void openManage(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("serviceGroupList", (ArrayList<ServiceGroupBean>) groupBeanList);
        ArrayList<ServiceBean> beans = new ArrayList<>();
        if (headerItemAdapter != null && headerItemAdapter.getItemCount() != 0) {
            List<ServiceBean> serviceBeans = headerItemAdapter.getData();
            beans.addAll(serviceBeans);
        }
        bundle.putParcelableArrayList("homeService", beans);
        ARouterUtils.startFragmentActivityForResult(this, "/main/ServiceManageActivity", bundle);
    }

    /**
     * The position is used as an index into serviceHeaderBeanList, so that list must line up with
     * the grid items.
     */
    void openServiceDetail(BaseQuickAdapter adapter, View v, int position) {
        ARouterUtils.openService(context, serviceHeaderBeanList.get(position));
    }
}
