/*
 * Receives the parsed channel list for a SubstationListFragment and puts it into that fragment's
 * grid adapter. It switches the fragment's empty layout to error type 3 when the list is missing
 * or empty, or when the request fails.
 */
package com.dravator.basic.main.fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class SubstationChannelListObserver implements Observer<ChannelListResult>{
    public final SubstationListFragment fragment;

    public SubstationChannelListObserver(SubstationListFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubscribe(Disposable disposable) {
    }

    public void onNext(ChannelListResult result) {
        // Type 4 is set first on every emission, and only a non-null result whose list is null or
        // empty changes it again, so a null result leaves type 4.
        SubstationListFragment.getEmptyLayout(this.fragment).setErrorType(4);
        if (result != null) {
            List<ChannelBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                SubstationListFragment.getAdapter(this.fragment).setList(list);
            } else {
                SubstationListFragment.getEmptyView(this.fragment).setErrorType(3);
            }
        }

    }

    public void onError(Throwable e) {
        SubstationListFragment.getEmptyLayout(this.fragment).setErrorType(3);
    }

    public void onComplete() {
    }
}
