/*
 * Fills one life-circle card with its users and asks the view to redraw that card by the news
 * item's id. Each observer is built for one card, with the presenter, the card's data bean and its
 * news item. onNext drops users that have neither a username nor a head image, then stores the
 * list on the data bean. A null reply, a reply without a list or with an empty list, and any error
 * leave the card unchanged and do not redraw it.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

class LifeCircleUserObserver implements Observer<LifeCircleUserResponse> {
    public final LifeCircleDataBean lifeCircleDataBean;

    public final NewsItemBean newsItemBean;

    public final NewsFragmentPresenter presenter;

    public LifeCircleUserObserver(final NewsFragmentPresenter presenter, final LifeCircleDataBean lifeCircleDataBean, final NewsItemBean newsItemBean) {
        this.presenter = presenter;
        this.lifeCircleDataBean = lifeCircleDataBean;
        this.newsItemBean = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LifeCircleUserResponse lifeCircleUserResponse) {

        if (lifeCircleUserResponse != null) {
            List<LifeCircleUserBean> lifeCircleUserBeanList = lifeCircleUserResponse.getList();
            if (lifeCircleUserBeanList != null && !lifeCircleUserBeanList.isEmpty()) {
                for (Iterator<LifeCircleUserBean> it = lifeCircleUserBeanList.iterator(); it.hasNext(); ) {
                    LifeCircleUserBean bean = it.next();
                    // Only non-null beans missing both the name and the image are removed. A bean
                    // with either one stays, and null entries are kept. Removing through the
                    // iterator allows pruning during the loop without a
                    // ConcurrentModificationException.
                    if (bean != null && TextUtils.isEmpty(bean.getUsername()) && TextUtils.isEmpty(bean.getHeadimg())) {
                        it.remove();
                    }
                }
                this.lifeCircleDataBean.setUserBeanList(lifeCircleUserResponse.getList());
                // The emptiness check ran before pruning, so the list may be empty here if every
                // entry was removed. It is still stored and the card is still redrawn.
                this.presenter.view.updateStyleCardData(this.newsItemBean.getId());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
