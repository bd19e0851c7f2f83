/*
 * Loads a media outlet's news pages and follows or unfollows it, each through a direct Retrofit
 * call to SubscribeService run as an RxJava chain. Every chain builds its params, runs the network
 * call on the io scheduler, switches to the main thread and is composed with
 * RxUtils.bindViewLifecycle for the view. It then reports to the view from onNext. News replies
 * are mapped into NewsContentResult by HomeDataMapper before reaching the view. Successful follow
 * and unfollow replies also update the local mediaFollowDao table, so the stored follow state
 * tracks the server's.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class JiaXiuMediaNewsPresenter extends BasePresenter<JiaXiuMediaNewsWrapper.View> implements JiaXiuMediaNewsWrapper.Presenter {


    public JiaXiuMediaNewsPresenter(Context context, JiaXiuMediaNewsWrapper.View view) {
        super(context, view);
    }

    /**
     * This presenter's handleError does nothing; the news chains below call view.handleError
     * directly instead.
     */
    @Override
    public final void handleError(boolean isSuccess, String type, int statusCode, String content) {

    }

    /**
     * Fetches page pageNum for the outlet identified by code through requestMediaNewsByCode.
     * loadNewsPage below builds the same params but calls requestAttentionNewsList, and both treat
     * the reply the same way.
     */
    @Override
    public final void refreshNewsPage(int pageNum, String code) {
        MediaNewsByCodeParam subscribeParams = new MediaNewsByCodeParam();
        subscribeParams.setCode(code);
        subscribeParams.pageNum = pageNum;
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .requestMediaNewsByCode(subscribeParams.getMap())
                .subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<NewsContentResult>bindViewLifecycle(view))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult responseBody) {
                        // A null or unsuccessful reply still reaches the view, as a null list, so
                        // handleNewsList must accept null; only a successful reply passes its
                        // list.
                        if (null == responseBody || !responseBody.isSuccess()) {
                            view.handleNewsList(null);
                        } else {
                            view.handleNewsList(responseBody.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or mapping failure is reported with an empty type and a zero
                        // status, so the view cannot tell from the arguments which request failed.
                        view.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same as refreshNewsPage except for the endpoint, so a change to the reply handling must be
     * made in both places.
     */
    @Override
    public final void loadNewsPage(int pageNum, String code) {
        MediaNewsByCodeParam subscribeParams = new MediaNewsByCodeParam();
        subscribeParams.setCode(code);
        subscribeParams.pageNum = pageNum;
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .requestAttentionNewsList(subscribeParams.getMap())
                .subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<NewsContentResult>bindViewLifecycle(view))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult responseBody) {
                        if (null == responseBody || !responseBody.isSuccess()) {
                            view.handleNewsList(null);
                        } else {
                            view.handleNewsList(responseBody.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows mediaId on the server. mediaId and the params are final because the anonymous
     * observer reads them when the reply arrives.
     */
    @Override
    public final void addSubscribe(final String mediaId) {
        final FollowMediaParams subscribeParams = new FollowMediaParams();
        subscribeParams.setMediaId(mediaId);
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .followMedia(subscribeParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<CommonResponse>bindViewLifecycle(view))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse responseBody) {
                        // A null or failed reply returns without touching the view, and onError is
                        // empty. On any failure the view gets no callback and the local follow
                        // table is left as it was.
                        if (null == responseBody || !responseBody.isSuccess()) {
                            return;
                        } else {
                            // The local follow record is written before the view is told. The
                            // statistic is sent last, with the followed id under the key "id".
                            AppDataBase.getInstance(context).mediaFollowDao().follow(new MediaFollowData(mediaId));
                            view.handleAddSubscribe(mediaId);

                            HashMap<String, String> params = new HashMap<>();
                            params.put("id", subscribeParams.getMediaId());
                            AppStatisticUtils.getInstance().mediaFollow(params);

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

    @Override
    public final void delSubscribe(final String mediaId) {
        final FollowMediaParams subscribeParams = new FollowMediaParams();
        subscribeParams.setMediaId(mediaId);
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class)
                .delMedia(subscribeParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<CommonResponse>bindViewLifecycle(view))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse responseBody) {
                        if (null == responseBody || !responseBody.isSuccess()) {
                            return;
                        } else {
                            AppDataBase.getInstance(context).mediaFollowDao().cancelFollow(mediaId);
                            view.handleDelSubscribe(mediaId);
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

}
