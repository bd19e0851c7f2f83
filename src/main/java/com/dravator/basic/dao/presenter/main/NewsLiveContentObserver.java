/*
 * Inserts a live-recommendation card into a news list that is already loaded, then asks the view
 * to refresh it. STNewsListFragmentPresenter.loadNewsContent subscribes this with its list. onNext
 * builds the card, adds it to that list in place and passes the insertion index to
 * handleNewsItemUpdate.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播推荐卡片插入Observer
 */
class NewsLiveContentObserver implements Observer<NewsLiveContentResult> {
    
    public final STNewsListFragmentPresenter presenter;
    public final NewsContentResult newsContent;
    
    public NewsLiveContentObserver(STNewsListFragmentPresenter presenter, NewsContentResult newsContent) {
        this.presenter = presenter;
        this.newsContent = newsContent;
    }
    
    @Override
    public final void onSubscribe(Disposable d) {
    }
    
    @Override
    public final void onNext(NewsLiveContentResult result) {
        // position stays 0 and the view is still notified when the result is null, empty or not
        // status 200, or when newsContent or its list is null; in those cases nothing is inserted.
        int position = 0;
        if (result != null && result.getList() != null && result.getList().size() > 0 && result.status == 200) {
            ArrayList<NewsItemBean> list = new ArrayList<>();
            List<LiveNewBean> beans = result.getList();
            // The card holds at most three live items; subList is a view of the response list, not
            // a copy.
            if (beans.size() > 3) {
                beans = beans.subList(0, 3);
            }
            for (LiveNewBean bean : beans) {
                NewsItemBean itemBean = new NewsItemBean();
                itemBean.setNewLiveBean(bean);
                list.add(itemBean);
            }
            NewsItemBean bean = new NewsItemBean();
            StyleCardBean data = new StyleCardBean();
            data.setContentList(list);
            bean.setStyleCardBean(data);
            bean.setContentType(502);
            if (newsContent != null) {
                List<NewsItemBean> contentList = newsContent.getList();
                if (contentList != null) {
                    // Only the first two entries are checked, and each one of type 22 or 23 moves
                    // the card one place down. Types [22, 23, 1] give position 2; [1, 22] gives 1,
                    // which puts the card in front of the type-22 entry.
                    for (int i = 0, length = Math.min(contentList.size(), 2); i < length; i++) {
                        NewsItemBean newsItemBean = contentList.get(i);
                        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {
                            position++;
                        }
                    }
                    contentList.add(position, bean);
                }
            }
        }
        presenter.view.handleNewsItemUpdate(newsContent, position);
    }
    
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
    }
    
    @Override
    public final void onComplete() {
    }
}
