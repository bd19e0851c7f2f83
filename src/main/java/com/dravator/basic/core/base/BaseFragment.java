/*
 * Abstract fragment base that inflates its layout once and reuses the same root view across view
 * re-creation. initWidget and initData run only on that first inflation. Arguments start as an
 * empty Bundle from the constructor, and initBundle receives them in onCreate. EventBus
 * registration spans onCreate to onDestroy when isEventBus() is true, and onRestartInstance is
 * called from onViewCreated only when a saved state bundle exists.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.base.fragment.FragmentBackHandler;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends BaseAbsFragment implements FragmentBackHandler {
    public Context context;
    protected EmptyLoad emptyLoad;
    protected View rootView;

    public BaseFragment() {
        setArguments(new Bundle());
    }

    public <T extends View> T findViewById(int i) {
        // Requires onCreateView to have run, since rootView is null before that.
        return this.rootView.findViewById(i);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initBundle(getArguments());
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.rootView;
        if (view == null) {
            // Inflated with the container but not attached (false), so the fragment manager adds
            // it; initWidget runs before initData, both with the saved state bundle.
            this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
            initWidget(bundle);
            initData(bundle);
        } else {
            // A cached root view still inside its old parent is detached first, because a view can
            // have only one parent and the fragment manager adds the returned view again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // context is cleared on detach; the parent class clears activity.
        this.context = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            onRestartInstance(bundle);
        }
    }

    public abstract int getLayoutId();

    public void initBundle(Bundle bundle) {
    }

    public void initData(Bundle bundle) {
    }

    public void initWidget(Bundle bundle) {
    }

    public boolean isEventBus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void onClickEmptyLayout() {
    }

    public void onRestartInstance(Bundle bundle) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }
}
