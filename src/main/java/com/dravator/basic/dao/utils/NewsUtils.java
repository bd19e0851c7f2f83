/*
 * Loads news data through Retrofit and turns it into results for Fragment callbacks or into
 * display labels. Each load* method builds a URL or id parameter, runs the request on the io
 * scheduler, delivers on the main thread and binds the stream to the fragment through RxUtils. It
 * then subscribes one of the package's observers, which unwraps each emission into the Kotlin
 * callback. getContentTypeLabel is a pure lookup from an item's content and list pattern types to
 * a label.
 */
package com.dravator.basic.dao.utils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.IdsParam;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.services.NewsService;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewsUtils {

    /**
     * Fetches the channel list JSON for the given type segment and parses it with ParseNewsUtils.parseNewsContent.
     * The Observable is returned unsubscribed, so the caller chooses the threads.
     */
    public static Observable<NewsContentResult> getChannelNewsList(final String type) {
        return RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .requestNewsContentAsync("https://cdn.newsapp.example/json/channel/" + type + "/list.json")
                .map(ParseNewsUtils::parseNewsContent);
    }

    /**
     * The callback always gets exactly one result for a delivered item. On failure, TopNewsObserver
     * supplies an empty NewsContentResult.
     */
    public static void loadTopNews(final Fragment fragment, final Function1<? super NewsContentResult, Unit> callback) {
        // RxUtils.bindViewOrFragmentLifecycle receives null as its first argument and the fragment
        // as its second.
        getChannelNewsList("jinriyaowen")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, fragment))
                .subscribe(new TopNewsObserver(callback));
    }

    public static void loadNewsLabels(Fragment fragment, NewsItemBean mBean, final Function1<? super NewsArticleBean, Unit> callback) {
        // The detail path is the creation time reformatted as yyyy/MM/dd (three path segments),
        // then the item id and .detailjson; getArticleBean() is used unchecked, so the item must
        // carry one.
        String time = DateUtils.convertDateFormat(mBean.getArticleBean().getCreatetime(), "yyyy/MM/dd");
        String newsContentId = mBean.getId();

        // NewsLabelsObserver drops errors, so the callback runs only when the detail loads.
        RetrofitManager
                .getInstance()
                .retrofit
                .create(NewsService.class)
                .requestNewsLabelsList("https://cdn.newsapp.example/json/content/" + time + "/" + newsContentId + ".detailjson")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, fragment))
                .subscribe(new NewsLabelsObserver(callback));
    }


    /**
     * The first matching branch wins, and null means "no label", which is distinct from the empty
     * string returned in the contentType 2 case.
     */
    public static String getContentTypeLabel(NewsItemBean mBean) {
        int contentType = mBean.getContentType();
        int patternType = mBean.getMListpattern();
        if (contentType == 2) {
            if (SiteUtil.isSiteLowerZ() && mBean.getMListpattern() == 3) {
                return "";
            } else {
                return "图集";
            }
        } else if ((contentType == 4 || contentType == 14)
                && patternType != 10 && patternType != 8
                && patternType != 2 && patternType != 1) {
            // contentType 4 with pattern 3 gives this label; 4 with pattern 8 matches no later
            // branch and returns null.
            return "视频";
        } else if ((contentType == 5 || contentType == 15)
                && patternType != 10 && patternType != 2 && patternType != 1) {
            return "音频";
        } else if (contentType == 6 && (patternType == 1 || patternType == 3
                || patternType == 4)) {
            return "专题";
        } else if (contentType == 53 && patternType != 10
                && patternType != 2 && patternType != 5 && patternType != 6) {
            // contentType 53 reads getNewLiveBean().getLiveState(), while 7 reads
            // getLiveBean().getState(); a missing bean or a state other than 1, 2 or 3 gets the
            // generic label.
            LiveNewBean newLiveBean = mBean.getNewLiveBean();
            if (null != newLiveBean) {
                switch (newLiveBean.getLiveState()) {
                    case 1:
                        return "预告";
                    case 2:
                        return "直播中";
                    case 3:
                        return "回放";
                    default:
                        return "直播";
                }
            } else {
                return "直播";
            }
        } else if (contentType == 7 && patternType != 10
                && patternType != 2 && patternType != 5 && patternType != 6) {
            NewsLiveBean liveBean = mBean.getLiveBean();
            if (null != liveBean) {
                switch (liveBean.getState()) {
                    case 1:
                        return "预告";
                    case 2:
                        return "直播中";
                    case 3:
                        return "回放";
                    default:
                        return "直播";
                }
            } else {
                return "直播";
            }
        } else if (contentType == 8 && patternType != 10 && patternType != 2) {
            return "投票";
        } else if (contentType == 9 && patternType != 10 && patternType != 2) {
            return "报名";
        } else if (contentType == 10 && patternType != 10 && patternType != 2) {
            return "问卷";
        } else {
            return null;
        }
    }

    public static void loadPraiseByNewsIds(Fragment fragment, ArrayList<NewsItemBean> mAdapterData, Function1<? super HashMap<String, String>, Unit> callback) {
        // For ids 11 and 12 the builder ends as "11,12," and the param becomes "11,12"; an empty
        // list sends "".
        final StringBuilder newId = new StringBuilder();
        if (!mAdapterData.isEmpty()) {
            for (NewsItemBean newsItemBean : mAdapterData) {
                newId.append(newsItemBean.getId()).append(",");
            }
        }
        // drop the trailing comma, if any
        IdsParam id = new IdsParam(newId.length() > 0 ? newId.substring(0, newId.length() - 1) : "");
        RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .getPraiseByUserNum(id.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, fragment))
                .subscribe(new NewsPraiseCountObserver(callback));
    }
}
