/*
 * Prepends a newly fetched news page onto a result held since construction. Type 0 merges the
 * page. Any other type treats the input as an error and leaves the held result unchanged. Both
 * paths return the same held object, which keeps any earlier changes.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

// 将新结果插到已有列表前面；出错时原样返回已有结果。
public final class NewsListMerger2 implements Function {

    public final int type;
    public final NewsContentResult content;

    public NewsListMerger2(NewsContentResult contentResult, int i) {
        type = i;
        content = contentResult;
    }

    @Override
    public final Object apply(Object obj) {
        NewsContentResult merged;
        switch (type) {
            case 0:
                merged = (NewsContentResult) obj;
                Object topic = NewsFragmentPresenter.lock;

                // Nothing is merged unless the new result succeeded and has a non-empty list.
                // Example: held [A, B] and new [C, D] give [C, D, A, B].
                if (merged != null && merged.isSuccess() && merged.getList() != null && !merged.getList().isEmpty()) {
                    List<NewsItemBean> contentList = this.content.getList();
                    if (contentList == null) {
                        List newList = new ArrayList();
                        this.content.setList(newList);
                        contentList = newList;
                    }
                    contentList.addAll(0, merged.getList());
                }
                return this.content;
            default:
                // The error is not rethrown, so the stream continues with the held result.
                Throwable throwable = (Throwable) obj;
                Object topicDetail = NewsFragmentPresenter.lock;

                break;
        }
        return this.content;
    }
}
