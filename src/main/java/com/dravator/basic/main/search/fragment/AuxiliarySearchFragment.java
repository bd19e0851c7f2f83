/*
 * Shows keyword suggestions for the "search_key" argument and hands a tapped suggestion to the
 * owning ClassifySearchActivity. initData sends one request to MainService.requestSearchKeyword on
 * the io scheduler and applies the reply on the main thread. The empty layout stays at type 2
 * until doFinally switches it to 3 if the list is empty or 4 if not. onItemClick checks the text
 * and the network, passes the key to searchClickListener, then clears the list. Taps reach the
 * activity only after the activity has set searchClickListener.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.dao.model.params.main.EntrySearchParams;
import com.dravator.basic.dao.model.response.search.SearchKeywordResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ClassifySearchActivity;
import com.dravator.basic.main.search.adapter.AuxiliaryListAdapter;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AuxiliarySearchFragment extends HBaseRecyclerViewFragment<BaseQuickAdapter> {

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Null means no divider is drawn between suggestion rows.
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new AuxiliaryListAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments no request is made, and the keyword is never set.
        if (getArguments() != null){
            String auxiliaryKey = getArguments().getString("search_key");
            // A null or empty key skips the request and leaves the list empty, but the key is
            // still stored on the adapter for highlighting.
            if (!TextUtils.isEmpty(auxiliaryKey)){
                mEmptyLayout.setErrorType(2);
                EntrySearchParams params = new EntrySearchParams(auxiliaryKey);
                RetrofitManager.getInstance().retrofit.create(MainService.class)
                        .requestSearchKeyword(params.getMapNotNull())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindLifecycle(mContext))
                        .doFinally(() -> {
                            if (mAdapter.getItemCount() == 0) {
                                mEmptyLayout.setErrorType(3);
                            } else {
                                mEmptyLayout.setErrorType(4);
                            }
                        })
                        .subscribe(new Observer<SearchKeywordResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SearchKeywordResponse response) {
                                // A null or unsuccessful reply keeps the current rows; doFinally
                                // still picks the layout type from the current count.
                                if (response == null || !response.isSuccess()) {
                                    return;
                                }
                                List<String> list = response.getData();
                                // Null or empty data replaces the rows with an empty list, so
                                // older suggestions do not stay on screen.
                                if (list!=null && !list.isEmpty()){
                                    ((AuxiliaryListAdapter)mAdapter).setList(list);
                                }else {
                                    ((AuxiliaryListAdapter)mAdapter).setList(new ArrayList<>());
                                }
                            }

                            // Errors are dropped here; the only visible effect is the layout type
                            // chosen in doFinally.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            ((AuxiliaryListAdapter)mAdapter).keyword = auxiliaryKey;
        }

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRecylerMode(RecyclerMode.NONE);
        mEmptyLayout.setNoDataContent(getString(R.string.error_search_no));
        mEmptyLayout.setDrawableNoData(R.drawable.ic_no_search_data);
        mRecyclerView.setBackgroundColor(mContext.getColor(R.color.login_register_bg));
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String key = (String) adapter.getItem(position);
        if (TextUtils.isEmpty(key)) {
            HToast.showToast("搜索内容不能为空");
            return;
        }
        // When offline, the tap only switches the empty layout to type 1 and the key is not passed
        // on.
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
            mEmptyLayout.setErrorType(1);
            return;
        }
        // Without a listener the tap does nothing beyond the checks above.
        if (searchClickListener!=null){
            searchClickListener.onAuxiliaryClick(key);
            // Posted on the recycler view so the list is cleared on the UI thread 50 ms after
            // onAuxiliaryClick has returned.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setList(null);
                }
            },50);
        }
    }

    public interface OnAuxiliarySearchClickListener{
        void onAuxiliaryClick(String key);
    }

    /**
     * Typed as the activity rather than the interface, so only that activity can receive taps.
     */
    public ClassifySearchActivity searchClickListener;

}
