/*
 * Adds up to two bank product cards near the top of a news list when the first page loads. When
 * the first page arrives, handleNewsList fires two service calls in parallel and zips them. Each
 * response is turned by buildBankItem into one card with a fixed id. The cards are inserted into
 * the adapter on the main thread, replacing any earlier bank cards. A version counter and a stored
 * Disposable work together to cancel or ignore stale requests on refresh, on view destruction and
 * when a new first page arrives.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.params.news.GzBankDepPdParams;
import com.dravator.basic.dao.model.response.news.GzBankDepPdResult;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsBankWealthBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.news.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/fragment/GzBankFragment")
public class GzBankFragment extends NewsFragment {

    /**
     * Fixed ids mark the generated bank cards so updateBankItems can find and remove them before
     * inserting fresh ones.
     */
    private static final String BANK_FINC_ID = "gz_bank_finc";
    private static final String BANK_DEP_ID = "gz_bank_dep";

    /**
     * Caps both the number of cards (wealth plus deposit) and the number of products shown inside
     * each card.
     */
    private static final int MAX_BANK_ITEM_COUNT = 2;
    private static final int BANK_FINC_URL_INDEX = 1;
    private static final int BANK_DEP_URL_INDEX = 2;
    private static final String TAG = "GzBankFragment";

    /**
     * Loaded from a string-array resource in onCreate. Index 1 is read for wealth cards and index
     * 2 for deposit cards.
     */
    private String[] gzBankUrl;
    /**
     * Bumped by every cancelBankRequest. A response only applies if its captured version still
     * matches, so results from superseded requests are dropped.
     */
    private int bankRequestVersion;

    @Nullable
    private Disposable bankRequestDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gzBankUrl = getResources().getStringArray(R.array.gz_bank_url_list);
    }

    @Override
    public void onDestroyView() {
        // Cancels before the view goes away so no pending response tries to update a detached
        // adapter.
        cancelBankRequest();
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh invalidates any in-flight bank request before the base class reloads page 1.
        cancelBankRequest();
        super.onRefresh(refreshLayout);
    }

    @Override
    public void handleNewsList(List<NewsItemBean> beans) {
        // Both the decision to request bank data and the cancel of the previous request are taken
        // from pageNum before super.handleNewsList runs. The new request starts only after the
        // base class has filled the list, so the cards land among the fresh items.
        boolean needRequestBank = pageNum == 1 && shouldLoadBankData();
        if (pageNum == 1) {
            cancelBankRequest();
        }

        super.handleNewsList(beans);

        if (needRequestBank) {
            requestBankData();
        }
    }

    private void requestBankData() {
        // Captured so each callback can tell whether this request has since been superseded.
        final int requestVersion = bankRequestVersion;
        final NewsService service = RetrofitManager.getInstance().retrofit.create(NewsService.class);
        final GzBankDepPdParams fincParams = new GzBankDepPdParams("ApiQryFincPdInfo");
        final GzBankDepPdParams depParams = new GzBankDepPdParams("ApiQryDepPdInfo");

        // onErrorReturn turns a failure of either call into an empty result object instead of an
        // error. zip then still emits, and the other call's card can be shown. The combined list
        // holds the wealth card first and the deposit card second, skipping any that buildBankItem
        // rejects.
        Observable.zip(
                        service.requestBankDepDpList(fincParams.getMapNotNull()).onErrorReturn(GzBankFragment::fallbackWealthResult),
                        service.requestBankDepDpList(depParams.getMapNotNull()).onErrorReturn(GzBankFragment::fallbackDepositResult),
                        (finc, dep) -> {
                            List<NewsItemBean> bankItems = new ArrayList<>(MAX_BANK_ITEM_COUNT);
                            NewsItemBean wealthItem = buildBankItem(finc, false);
                            if (wealthItem != null) {
                                bankItems.add(wealthItem);
                            }
                            NewsItemBean depositItem = buildBankItem(dep, true);
                            if (depositItem != null) {
                                bankItems.add(depositItem);
                            }
                            return bankItems;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NewsItemBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so cancelBankRequest can dispose this request.
                        bankRequestDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<NewsItemBean> bankItems) {
                        // ignore results of a cancelled request or a detached view
                        if (requestVersion != bankRequestVersion || !isAdded() || getView() == null) {
                            return;
                        }
                        updateBankItems(bankItems);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.logErrorWithTag(TAG, "银行精选数据组装失败", e);
                        // Clears the field only if it still belongs to this request, so a late
                        // callback from an old request cannot wipe a newer request's Disposable.
                        if (requestVersion == bankRequestVersion) {
                            bankRequestDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (requestVersion == bankRequestVersion) {
                            bankRequestDisposable = null;
                        }
                    }
                });
    }

    /**
     * Old bank cards are always removed first, even when bankItems is empty, so a failed reload
     * leaves no stale cards. The loop runs backwards so removeAt does not shift the indexes still
     * to be checked.
     */
    private void updateBankItems(List<NewsItemBean> bankItems) {
        if (!(adapter instanceof NewsListAdapter)) {
            return;
        }

        NewsListAdapter newsAdapter = (NewsListAdapter) adapter;
        List<NewsItemBean> currentData = newsAdapter.getData();
        for (int i = currentData.size() - 1; i >= 0; i--) {
            NewsItemBean old = currentData.get(i);
            if (old != null && (BANK_FINC_ID.equals(old.getId()) || BANK_DEP_ID.equals(old.getId()))) {
                newsAdapter.removeAt(i);
            }
        }

        if (bankItems == null || bankItems.isEmpty()) {
            return;
        }

        hideEmptyLayout();
        // Cards go after the first news item, or at the top if the list is empty. With 5 items,
        // wealth is inserted at 1 and deposit at 2. With 0 items, they go to 0 and 1.
        int insertPosition = Math.min(1, newsAdapter.getData().size());
        for (NewsItemBean bankItem : bankItems) {
            newsAdapter.addData(insertPosition++, bankItem);
        }
    }

    private boolean shouldLoadBankData() {
        // When the config has no "loadGzBankData" entry, bank data is loaded by default.
        return AppConfigChecks.has("loadGzBankData") ? AppConfigBooleans.getBoolean("loadGzBankData") : true;
    }

    private void cancelBankRequest() {
        // The increment happens even when nothing is pending, so callbacks already queued on the
        // main thread still see a mismatched version and are ignored.
        bankRequestVersion++;
        if (bankRequestDisposable != null && !bankRequestDisposable.isDisposed()) {
            bankRequestDisposable.dispose();
        }
        bankRequestDisposable = null;
    }

    @Nullable
    private NewsItemBean buildBankItem(GzBankDepPdResult result, boolean deposit) {
        try {
            if (!result.isSuccess()
                    || result.getData() == null
                    || result.getData().getData() == null
                    || result.getData().getData().getRSPINFOS() == null) {
                return null;
            }

            List<NewsBankWealthBean> bankWealthBeans = new ArrayList<>(MAX_BANK_ITEM_COUNT);
            for (NewsBankWealthBean bankWealthBean : result.getData().getData().getRSPINFOS()) {
                if (bankWealthBean == null) {
                    continue;
                }
                bankWealthBeans.add(bankWealthBean);
                if (bankWealthBeans.size() == MAX_BANK_ITEM_COUNT) {
                    break;
                }
            }
            if (bankWealthBeans.isEmpty()) {
                return null;
            }

            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setId(deposit ? BANK_DEP_ID : BANK_FINC_ID);
            newsItemBean.setContentType(36070001);
            newsItemBean.setNewsBankWealthBeans(bankWealthBeans);
            newsItemBean.setDep(deposit);
            newsItemBean.setGzBankUrl(getBankUrl(deposit ? BANK_DEP_URL_INDEX : BANK_FINC_URL_INDEX));
            return newsItemBean;
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, deposit ? "存款精选数据解析失败" : "理财精选数据解析失败", e);
            return null;
        }
    }

    /**
     * Returns null when the array is missing, the index is out of range, or the entry is blank,
     * logging each case. Callers store that null as the card's URL.
     */
    @Nullable
    private String getBankUrl(int index) {
        if (gzBankUrl == null || index < 0 || index >= gzBankUrl.length) {
            LogUtils.log(5, Logger.formatTag(TAG), Logger.formatContents(new Object[]{"示例机构跳转地址配置缺失，index=" + index}));
            return null;
        }
        String url = gzBankUrl[index];
        if (url == null || url.trim().isEmpty()) {
            LogUtils.log(5, Logger.formatTag(TAG), Logger.formatContents(new Object[]{"示例机构跳转地址为空，index=" + index}));
            return null;
        }
        return url;
    }

    /**
     * Logs the failed wealth request and substitutes an empty result so the zip can continue.
     */
    private static GzBankDepPdResult fallbackWealthResult(Throwable e) throws Exception {
        Logger.logErrorWithTag(TAG, "理财精选接口请求失败", e);
        return new GzBankDepPdResult();
    }

    /**
     * Same substitution as fallbackWealthResult, for the deposit request.
     */
    private static GzBankDepPdResult fallbackDepositResult(Throwable e) throws Exception {
        Logger.logErrorWithTag(TAG, "存款精选接口请求失败", e);
        return new GzBankDepPdResult();
    }

    /**
     * Leader card data, frequent-service results and sign-in activity results are all ignored by
     * this fragment.
     */
    @Override
    public void handleLeaderCardData(LeaderHomeCardBean cardBean) {

    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleSignInActivity(int action, SignInActivityResponse signInActivity, ActivitySignInRuleBean signInRule) {

    }
}
