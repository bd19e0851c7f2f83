/*
 * On the first page of the channel at index 0, fetches a second channel's news and merges it into
 * the loaded list through NewsListMerger2. Any other page or channel passes the result through
 * unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.NewsUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class FreezeOnTopNewsFunction implements Function<NewsContentResult, ObservableSource<? extends NewsContentResult>> {
    public final NewsFragmentPresenter presenter;

    public FreezeOnTopNewsFunction(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<? extends NewsContentResult> apply(NewsContentResult listResult) throws Exception {
        Object obj = NewsFragmentPresenter.lock;
        if (this.presenter.pageNum != 1 || this.presenter.channel.getIndex() != 0) {
            return Observable.just(listResult);
        }
        List trustedDomains = ConfigUtils.trustedDomains;
        String freezeChannelCode;
        // The channel code comes from app config when set, otherwise "kxcard" on sites where
        // isFreezeTopSite holds. An empty code means nothing is merged.
        if (AppConfigChecks.has("freezeOnTopNewsListChannelCode")) {
            freezeChannelCode = AppConfigStrings.getString("freezeOnTopNewsListChannelCode");
        } else if (SiteUtil.isFreezeTopSite()) {
            freezeChannelCode = "kxcard";
        } else {
            freezeChannelCode = "";
        }
        if (TextUtils.isEmpty(freezeChannelCode)) {
            return Observable.just(listResult);
        }
        // A failed fetch of the extra channel still yields a result, through the same merger built
        // with 1 instead of 0, so the page load does not fail.
        return NewsUtils.getChannelNewsList(freezeChannelCode).map(new NewsListMerger2(listResult, 0)).onErrorReturn(new NewsListMerger2(listResult, 1));
    }
}
