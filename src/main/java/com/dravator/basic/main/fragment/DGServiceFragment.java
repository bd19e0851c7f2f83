/*
 * Shows the service catalogue as a list of groups, fetched once from the user service in initData.
 * It also keeps a horizontal strip of home services and a "recently used" group at adapter
 * position 0. handleServiceGroupList fills allServiceList, which the later steps treat as the set
 * of valid services: stored recently-used and home-service rows whose service is not in it are
 * deleted from the local database. onResumeLoaded repeats the recent-group and home-strip refresh
 * only once allServiceList is non-empty. Resume and pause start and stop the stay-duration
 * statistic.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.dao.CommonServiceDao_Impl;
import com.dravator.basic.dao.db.dao.RecentlyUsedServiceDao_Impl;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.HomeServiceListAdapter;
import com.dravator.basic.main.adapter.ServiceListFirstAdapter;
import com.dravator.basic.main.databinding.FragmentDgServiceBinding;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/DGServiceFragment")
public class DGServiceFragment extends BaseRecyclerViewFragment<FragmentDgServiceBinding> {


    /**
     * Flat union of every non-empty group's services from the last fetch. handleServiceGroupList
     * clears and refills it. It is the membership test for pruning stale database rows and is what
     * the search screen receives.
     */
    private final ArrayList<ServiceBean> allServiceList = new ArrayList<>();
    private HomeServiceListAdapter homeServiceListAdapter;
    /**
     * Created on first need and kept, so later resumes can update its list in place and notify
     * position 0 instead of inserting a second group.
     */
    private ServiceGroupBean recentlyUsedServiceGroup;
    /**
     * Group list from the last successful response, handed to the service-manage screen; it stays
     * null until that response arrives.
     */
    private List<ServiceGroupBean> groupBeans;

    /**
     * Returns the stored recently-used services that still exist in allServiceList, at most eight,
     * or null when the table is empty. Rows whose service is gone are deleted as a side effect.
     * The survivors are reversed, so the last row returned by getAll comes first. For example, 10
     * stored rows with one missing from the catalogue leave 9 survivors; after reversing, the
     * first 8 are returned.
     */
    private List<ServiceBean> getRecentlyServices() {
        RecentlyUsedServiceDao_Impl recentlyUseServiceDao = AppDataBase.getInstance(context).recentlyUsedServiceDao();
        if (!((ArrayList)recentlyUseServiceDao.getAll()).isEmpty()) {
            List<RecentlyUsedServiceData> stored = recentlyUseServiceDao.getAll();
            List<ServiceBean> recentlyUsedService = new ArrayList<>();
            for (RecentlyUsedServiceData storedServiceBean : stored) {
                ServiceBean recentlyUsed = storedServiceBean.getServiceBean();
                // contains relies on ServiceBean equality, so a stored bean that equals no fetched
                // bean is treated as removed and its row is deleted by id.
                if (allServiceList.contains(recentlyUsed)) {
                    recentlyUsedService.add(recentlyUsed);
                } else {
                    recentlyUseServiceDao.delete(recentlyUsed.getId());
                }
            }
            Collections.reverse(recentlyUsedService);
            if (recentlyUsedService.size() > 8) {
                // subList returns a view backed by the local list, capped at the eight entries
                // that come first after reversing.
                return recentlyUsedService.subList(0, 8);
            }
            return recentlyUsedService;
        }
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Items of this adapter are ServiceGroupBean groups, as added in handleServiceGroupList
        // and onResumeLoaded.
        return new ServiceListFirstAdapter(false, SiteUtil.isSiteLowerL());
    }

    @Override
    @RequiresApi
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        // The title bar is hidden, so a top padding equal to the status bar height keeps the
        // content below the status bar.
        viewBinding.rlContainer.setPadding(0, SystemBarUtils.getStatusBarHeight(context), 0, 0);
        viewBinding.tvSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The search screen gets the full flat list, which is still empty if the button is
            // pressed before the first fetch succeeds.
            bundle.putParcelableArrayList("KEY_DATA", allServiceList);
            ARouterUtils.navigate(null, bundle, "/main/DGServiceSearchActivity");
        });
        viewBinding.tvEditService.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the groups and the services now shown in the home strip, unwrapped from their
            // ServiceData rows, to the manage screen. That screen is started for a result, which
            // onActivityResult handles.
            bundle.putParcelableArrayList("serviceGroupList", (ArrayList<? extends Parcelable>) groupBeans);
            ArrayList<ServiceBean> homeServices = new ArrayList<>();
            if (homeServiceListAdapter != null && homeServiceListAdapter.getItemCount() != 0) {
                for (ServiceData data : homeServiceListAdapter.getData()) {
                    homeServices.add(data.getServiceBean());
                }
            }
            bundle.putParcelableArrayList("homeService", homeServices);
            ARouterUtils.startFragmentActivityForResult(this, "/main/ServiceManageActivity", bundle);
        });
        viewBinding.tvBackHome.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            // Inside SplashMainActivity this posts a BackHomeEvent instead of finishing; in any
            // other host the activity is finished.
            if (getActivity() instanceof SplashMainActivity) {
                EventBus.getDefault().post(new BackHomeEvent());
            } else {
                getActivity().finish();
            }
        });
        // Home-service strip; requestHomeServices and onActivityResult set its data.
        homeServiceListAdapter = new HomeServiceListAdapter();
        viewBinding.rvHomeService.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvHomeService.setAdapter(homeServiceListAdapter);
    }

    /**
     * Resyncs the home strip and the recently used group with the database on each resume. The
     * early return matters: with an empty allServiceList every stored row would fail the
     * membership checks in requestHomeServices and getRecentlyServices and be deleted.
     */
    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        statisticTMStart();
        if (allServiceList.isEmpty()) {
            return;
        }
        requestHomeServices();

        List<ServiceBean> recentlyServices = getRecentlyServices();
        if (recentlyServices != null && recentlyServices.size() > 0) {
            // The first time, the group is inserted at position 0; after that the existing group
            // at position 0 gets the new list and is notified. When no recent services remain, an
            // existing group is left as it was.
            if (recentlyUsedServiceGroup == null) {
                recentlyUsedServiceGroup = new ServiceGroupBean();
                recentlyUsedServiceGroup.setGroupname(getString(R.string.recently_used));
                recentlyUsedServiceGroup.setServiceList(recentlyServices);
                adapter.addData(0, recentlyUsedServiceGroup);
            } else {
                recentlyUsedServiceGroup.setServiceList(recentlyServices);
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Only RESULT_OK with isChange true acts. It reloads the strip from the common-service table
     * and posts CommonServiceUpdateEvent for other listeners.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        boolean isChange = data.getBooleanExtra("isChange", false);
        if (isChange) {
            CommonServiceDao_Impl commonServiceDao = AppDataBase.getInstance(context).commonServiceDao();
            List<ServiceData> serviceDataList = commonServiceDao.getAll();
            homeServiceListAdapter.setList(serviceDataList);
            EventBus.getDefault().post(new CommonServiceUpdateEvent());
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Ends the stay-duration measurement begun in onResumeLoaded or onLazyLoadResume.
        statisticTMEnd();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        statisticTMStart();
    }

    private void statisticTMStart() {
        AppStatisticUtils.getInstance().serviceStayDuration(true);
    }

    private void statisticTMEnd() {
        AppStatisticUtils.getInstance().serviceStayDuration(false);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // A transparent divider sized by R.dimen.dimen8, drawn inside items and after the last
        // one, so it works as even spacing between group rows.
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(R.color.trans);
        builder.positionInsideItem = true;
        builder.showLastDivider = true;
        builder.sizeResId(R.dimen.dimen8);
        return builder.build();
    }

    @Override
    public void initData(Bundle args) {
        super.initData(args);
        // Type 2 is shown while the request is pending; requestServices' callbacks switch it to 4,
        // 5 or 1.
        viewBinding.emptyView.setErrorType(2);
        requestServices();
    }

    /**
     * Fills the home strip and must run after allServiceList is filled. It first deletes saved
     * home services missing from allServiceList. If none remain, it downloads a service channel
     * list, keeps the contentType 21 items and shows their service beans without saving them.
     * Otherwise it shows the saved rows.
     */
    private void requestHomeServices() {
        CommonServiceDao_Impl commonServiceDao = AppDataBase.getInstance(context).commonServiceDao();
        ArrayList<ServiceData> homeServiceList = (ArrayList<ServiceData>) commonServiceDao.getAll();
        for (ServiceData data : homeServiceList) {
            if (!allServiceList.contains(data.getServiceBean())) {
                commonServiceDao.delete(data.getId());
            }
        }
        // The table is re-read after pruning, so a table emptied by the deletions also falls back
        // to the remote list.
        if (((ArrayList)commonServiceDao.getAll()).size() == 0) {
            // The map step runs on the io scheduler, so parsing and filtering stay off the main
            // thread; onNext is delivered on the main thread.
            RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync("https://news.example/json/channel/service/list.json").subscribeOn(Schedulers.io())
                    .map(responseBody -> filterServiceHomeChannel(ParseNewsUtils.parseNewsContent(responseBody)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle(context))
                    .subscribe(new Observer<NewsContentResult>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull NewsContentResult result) {
                            if (result != null) {
                                List<NewsItemBean> newsItemBeans = result.getList();
                                List<ServiceData> serviceDataList = new ArrayList<>();
                                if (newsItemBeans != null) {
                                    for (NewsItemBean serviceItem : newsItemBeans) {
                                        ServiceBean serviceBean = serviceItem.getServiceBean();
                                        // Items without a service bean are skipped. Each
                                        // ServiceData takes the bean's id, the same id later used
                                        // to delete rows.
                                        if (serviceBean != null) {
                                            ServiceData serviceData = new ServiceData();
                                            serviceData.setId(serviceBean.getId());
                                            serviceData.setServiceBean(serviceBean);
                                            serviceDataList.add(serviceData);
                                        }
                                    }
                                    // A null item list leaves the strip's old data in place; an
                                    // empty filtered list clears it.
                                    homeServiceListAdapter.setList(serviceDataList);
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            homeServiceListAdapter.setList(commonServiceDao.getAll());
        }
    }

    // 仅保留 contentType 为 21 的条目
    private NewsContentResult filterServiceHomeChannel(NewsContentResult result) {
        // Removal goes through the iterator, so the list is filtered in place and the same result
        // object is returned; a null or empty list passes through unchanged.
        List<NewsItemBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            Iterator<NewsItemBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsItemBean newsItemBean = iterator.next();
                if (newsItemBean.getContentType() != 21) {
                    iterator.remove();
                }
            }
        }
        return result;
    }

    private void requestServices() {
        ServiceParams params = new ServiceParams();
        // The group request is made once, from initData, using the map from
        // ServiceParams.getMapNotNull().
        RetrofitManager.getInstance().retrofit.create(UserService.class).requestGovernmentServices(params.getMapNotNull())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AppServiceResult result) {
                        // Type 4 is set first and replaced by 5 when the result is null or
                        // unsuccessful. A successful response with a null list keeps type 4 and
                        // adds no groups.
                        viewBinding.emptyView.setErrorType(4);
                        if (result == null || !result.isSuccess()) {
                            viewBinding.emptyView.setErrorType(5);
                        } else {
                            groupBeans = result.getList();
                            if (groupBeans != null) {
                                handleServiceGroupList(groupBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport or parsing failures set type 1, separate from the
                        // unsuccessful-response case.
                        viewBinding.emptyView.setErrorType(1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds allServiceList and appends only groups with at least one service to the adapter.
     * For example, groups of sizes 3, 0 and 2 give five services and two adapter rows. If any
     * service exists, it then prepends the recently used group at position 0 and loads the home
     * strip, in that order, because both steps prune against allServiceList.
     */
    public void handleServiceGroupList(List<ServiceGroupBean> groupBeans) {
        allServiceList.clear();
        for (ServiceGroupBean groupBean : groupBeans) {
            List<ServiceBean> beans = groupBean.getServiceList();
            if (beans != null && !beans.isEmpty()) {
                allServiceList.addAll(beans);
                adapter.addData(groupBean);
            }
        }
        if (!allServiceList.isEmpty()) {
            List<ServiceBean> recentlyServices = getRecentlyServices();
            if (recentlyServices != null && recentlyServices.size() > 0) {
                recentlyUsedServiceGroup = new ServiceGroupBean();
                recentlyUsedServiceGroup.setGroupname(getString(R.string.recently_used));
                recentlyUsedServiceGroup.setServiceList(recentlyServices);
                adapter.addData(0, recentlyUsedServiceGroup);
            }
            requestHomeServices();
        }
    }
}
