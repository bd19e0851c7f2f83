/*
 * Fetches read counts and list statistics for news items through Retrofit and RxJava, running
 * requests on the io scheduler and delivering results on the Android main thread. updateReadCount
 * writes a count back into one item and posts a ReadCountEvent on the default EventBus.
 * fetchNewsProperties joins a list's items into one comma-separated "id_type" string, calls one of
 * two endpoints chosen by SiteUtil.isSiteL(), and hands the result to a callback.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.IdParam;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class NewsPropertiesUtil {

    public static void updateReadCount(final NewsItemBean newsItemBean) {
        // Nothing is requested when neither the news view count nor the video detail read count is
        // set to show.
        if (!ConfigUtils.shouldShowNewsViewCount() && !ConfigUtils.shouldShowVideoDetailReadCount()) {
            return;
        }
        Observable<NewsPropertiesBean> observable;
        // Items with isSubscribe() go to requestMpReadCount with their own id; all other items go
        // to requestNewsReadCount.
        if (newsItemBean.isSubscribe()) {
            observable = RetrofitManager.getInstance().retrofit
                    .create(NewsService.class)
                    .requestMpReadCount(new IdParam(newsItemBean.getId())
                            .getMapNotNull());
        } else {
            observable = RetrofitManager.getInstance().retrofit
                    .create(NewsService.class)
                    .requestNewsReadCount(new IdParam(newsItemBean.getContentType() == 6 ? newsItemBean.getContentId()
                            : newsItemBean.getId())
                            .getMapNotNull());
        }
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsPropertiesBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPropertiesBean newsPropertiesBean) {
                        // A read count of 0 falls back to the visit count: readCount 0 with
                        // visitCount 42 stores 42, while readCount 7 stores 7 whatever the visit
                        // count is. The result is stored through setVisitCount either way.
                        int count = newsPropertiesBean.getReadCount() == 0 ? newsPropertiesBean.getVisitCount() : newsPropertiesBean.getReadCount();
                        newsItemBean.setVisitCount(count);
                        // The same item instance is changed and posted, so subscribers receive it
                        // already updated; the post happens on the main thread because of
                        // observeOn.
                        EventBus.getDefault().post(new ReadCountEvent(newsItemBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the item keeps its old count and no event is
                        // posted.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询列表的信息回调
     */
    public static void fetchNewsProperties(List<NewsItemBean> list, Function1<NewsPropertiesResult, Unit> callback) {
        // Both branches share one shape. The list is wrapped, with null turned into an empty list,
        // the id string is built in map, flatMap skips the network when that string is empty, and
        // the work runs on io with delivery on main. They differ in which items are included,
        // which id a type 6 item sends, and the endpoint called.
        if (SiteUtil.isSiteL()) {
            Observable
                    .just(list == null ? new ArrayList<NewsItemBean>() : list)
                    .map(new Function<List<NewsItemBean>, NewsPropertiesParams>() {
                        @Override
                        public NewsPropertiesParams apply(List<NewsItemBean> list) throws Exception {
                            StringBuilder contentIdBuilder = new StringBuilder();
                            // This branch includes every item, with no filtering, always by
                            // getId(), followed by its type and a trailing comma.
                            for (NewsItemBean item : list) {
                                contentIdBuilder.append(item.getId())
                                        .append("_")
                                        .append(item.getContentType())
                                        .append(",");
                                // A type 6 topic with cover style 1 and a non-empty cover list
                                // also adds each cover item right after its own pair. For example,
                                // item 5 of type 1 followed by topic 7 of type 6 with covers 8
                                // (type 1) and 9 (type 2) builds "5_1,7_6,8_1,9_2,".
                                if (item.getContentType() == 6
                                        && item.getTopicBean() != null
                                        && item.getTopicBean().getCoverList() != null
                                        && !item.getTopicBean().getCoverList().isEmpty()
                                        && item.getTopicBean().getCoverStyle() == 1
                                ) {
                                    for (NewsItemBean itemBean : item.getTopicBean().getCoverList()) {
                                        contentIdBuilder.append(itemBean.getId())
                                                .append("_")
                                                .append(itemBean.getContentType())
                                                .append(",");
                                    }
                                }
                            }
                            String contentStr = contentIdBuilder.toString();
                            // Removes the final comma, so the example becomes "5_1,7_6,8_1,9_2".
                            // An empty builder keeps "" and skips substring, which would otherwise
                            // get an end index of -1.
                            if (contentIdBuilder.length() > 0) {
                                contentStr = contentIdBuilder.substring(0, contentIdBuilder.length() - 1);
                            }
                            NewsPropertiesParams params = new NewsPropertiesParams();
                            params.setContentIds(contentStr);
                            return params;
                        }
                    })
                    .flatMap(new Function<NewsPropertiesParams, ObservableSource<NewsPropertiesResult>>() {
                        @Override
                        public ObservableSource<NewsPropertiesResult> apply(NewsPropertiesParams params) throws Exception {
                            // An empty id string skips the request and emits an empty
                            // NewsPropertiesResult, so the callback still runs for an empty or
                            // null list.
                            if (TextUtils.isEmpty(params.getContentIds())) {
                                return Observable.just(new NewsPropertiesResult());
                            }
                            return RetrofitManager.getInstance().retrofit
                                    .create(NewsService.class)
                                    .requestNewsProperties(params.getMapNotNull());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewsPropertiesResult>() {
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsPropertiesResult newsPropertiesResult) {
                            // Invoked on the main thread because of observeOn above.
                            callback.invoke(newsPropertiesResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // On error the callback receives a new empty result rather than
                            // nothing, so callers are answered on failure as well.
                            NewsPropertiesResult result = new NewsPropertiesResult();
                            callback.invoke(result);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            Observable
                    .just(list == null ? new ArrayList<NewsItemBean>() : list)
                    .map(new Function<List<NewsItemBean>, NewsPropertiesParams>() {
                        @Override
                        public NewsPropertiesParams apply(List<NewsItemBean> list) throws Exception {
                            StringBuilder contentIdBuilder = new StringBuilder();
                            for (NewsItemBean item : list) {
                                // Adverts, activity articles and live links are left out entirely,
                                // together with any covers or card contents they hold.
                                if (item.isAdvert() || item.isActivityArticle() || item.isNewLiveLink()) {
                                    continue;
                                }
                                String contentIdStr;
                                // Here a type 6 item sends getContentId(), unlike the branch
                                // above, which sends getId(); the cover items it adds still use
                                // getId().
                                if (item.getContentType() == 6) {
                                    contentIdStr = item.getContentId() + "_" + item.getContentType() + ",";
                                } else {
                                    contentIdStr = item.getId() + "_" + item.getContentType() + ",";
                                }
                                contentIdBuilder.append(contentIdStr);
                                if (item.getContentType() == 6
                                        && item.getTopicBean() != null
                                        && item.getTopicBean().getCoverList() != null
                                        && !item.getTopicBean().getCoverList().isEmpty()
                                        && item.getTopicBean().getCoverStyle() == 1
                                ) {
                                    for (NewsItemBean itemBean : item.getTopicBean().getCoverList()) {
                                        contentIdBuilder.append(itemBean.getId())
                                                .append("_")
                                                .append(itemBean.getContentType())
                                                .append(",");
                                    }
                                }
                                // A type-20 card with card type 3 adds its contained items. A pair
                                // is skipped if the same pair was already added to the string
                                // built so far.
                                if (item.getContentType() == 20
                                        && item.getStyleCardBean() != null
                                        && item.getStyleCardBean().getCardType() == 3
                                        && item.getStyleCardBean().getContentList() != null
                                        && !item.getStyleCardBean().getContentList().isEmpty()) {
                                    for (NewsItemBean itemBean : item.getStyleCardBean().getContentList()) {
                                        contentIdStr = itemBean.getId() + "_" + itemBean.getContentType() + ",";
                                        // Prefixing a comma makes each pair match only whole. With
                                        // "14_2," already built, the candidate "4_2," is not found
                                        // in ",14_2," and is added, although a plain search would
                                        // have matched it inside "14_2,". With "3_1,4_2," built,
                                        // ",3_1,4_2," contains ",4_2,", so the candidate is
                                        // skipped. Only pairs from these card contents are
                                        // checked; other pairs are appended even when repeated.
                                        if (!("," + contentIdBuilder).contains("," + contentIdStr)) {
                                            contentIdBuilder.append(contentIdStr);
                                        }
                                    }
                                }
                            }
                            String contentStr = contentIdBuilder.toString();
                            if (contentIdBuilder.length() > 0) {
                                contentStr = contentIdBuilder.substring(0, contentIdBuilder.length() - 1);
                            }
                            NewsPropertiesParams params = new NewsPropertiesParams();
                            params.setContentIds(contentStr);
                            return params;
                        }
                    })
                    .flatMap(new Function<NewsPropertiesParams, ObservableSource<NewsPropertiesResult>>() {
                        @Override
                        public ObservableSource<NewsPropertiesResult> apply(NewsPropertiesParams params) throws Exception {
                            if (TextUtils.isEmpty(params.getContentIds())) {
                                return Observable.just(new NewsPropertiesResult());
                            }
                            // This branch calls requestNewsStatistics instead of
                            // requestNewsProperties, with the same empty-string shortcut and error
                            // handling.
                            return RetrofitManager.getInstance().retrofit
                                    .create(NewsService.class)
                                    .requestNewsStatistics(params.getMapNotNull());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewsPropertiesResult>() {
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsPropertiesResult newsPropertiesResult) {
                            callback.invoke(newsPropertiesResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            NewsPropertiesResult result = new NewsPropertiesResult();
                            callback.invoke(result);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
