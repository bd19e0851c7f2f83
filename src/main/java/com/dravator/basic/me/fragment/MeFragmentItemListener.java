/*
 * Bridges several callback interfaces back to static handler methods on MeFragment: adapter item
 * clicks, an RxJava consumer, a media popup choice and the auto-login token listener. Each handler
 * gets the stored fragment as its first argument. Only the quick-adapter item click reads kind to
 * pick a handler. Every other callback always forwards to one fixed handler, whatever kind holds.
 * Both fields are final, so an instance stays tied to one fragment and one kind.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.platform.AutoLoginUtils;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.me.widget.ChangeMediaPopWindow;

import io.reactivex.functions.Consumer;

public final class MeFragmentItemListener implements OnItemClickListener, Consumer, BaseRecyclerAdapter.OnItemClickListener, ChangeMediaPopWindow.OnClick, AutoLoginUtils.OnTokenListener {

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kinds 0, 3 and 4 have their own handlers. Any other kind, including 1 and 2, goes to
        // onCommonFunctionClick.
        switch (this.kind) {
            case 0:
                MeFragment.onEedsEnterItemClick(this.target, baseQuickAdapter, view, position);
                return;
            case 3:
                MeFragment.onMyPublishItemClick(this.target, baseQuickAdapter, view, position);
                return;
            case 4:
                MeFragment.onReporterFunctionClick(this.target, baseQuickAdapter, view, position);
                return;
            default:
                MeFragment.onCommonFunctionClick(this.target, baseQuickAdapter, view, position);
        }
    }

    @Override
    public void accept(Object tick) {
        // The cast throws ClassCastException unless the emitted value is a Long, so this consumer
        // must only be subscribed to a stream of Long values.
        MeFragment.onUploadTimerTick(this.target, (Long) tick);
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        MeFragment.onOtherFunctionClick(this.target, position, item, view);
    }

    @Override
    public void onMediaSelected(MediaIdListBean mediaIdListBean) {
        MeFragment.onMediaIdSelected(this.target, mediaIdListBean);
    }

    @Override
    public void onTokenReceived(O2oTokenResponse o2oTokenResponse) {
        MeFragment.onSignInTokenReceived(this.target, o2oTokenResponse);
    }

    /**
     * kind matters only for the BaseQuickAdapter item click, so pass the value that matches the
     * list this instance is set on.
     */
    public MeFragmentItemListener(MeFragment meFragment, int kind) {
        this.kind = kind;
        this.target = meFragment;
    }

    public final int kind;
    public final MeFragment target;
}
