package com.dravator.xinhuasdk.base.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.base.delegate.IFragment;
import com.dravator.xinhuasdk.mvp.IPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment of the SDK screens that inflate a layout by id (getLayoutId). The view is made
 * once; later onCreateView calls hand back the same root. Order: setupFragmentComponent and
 * initBundle in onCreate, then initWidget and initData when the view is first made.
 */
public abstract class HBaseFragment<P extends IPresenter> extends RxFragment implements IFragment, FragmentBackHandler {
    public Context mContext;
    public Activity mActivity;
    public View mRoot;
    public P mPresenter;

    public abstract int getLayoutId();

    public void initBundle(Bundle bundle) {
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = context instanceof Activity ? (Activity) context : getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = requireActivity().getApplication();
        // Only an App application has an object graph; other hosts hand the screen none.
        setupFragmentComponent(application instanceof App ? ((App) application).getAppComponent() : null);
        initBundle(getArguments());
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
            return mRoot;
        }
        mRoot = inflater.inflate(getLayoutId(), container, false);
        initWidget(savedInstanceState);
        initData(savedInstanceState);
        return mRoot;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mRoot == null ? null : (T) mRoot.findViewById(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull Object event) {
    }

    /**
     * Child fragments get the back press first.
     */
    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mActivity = null;
    }
}
