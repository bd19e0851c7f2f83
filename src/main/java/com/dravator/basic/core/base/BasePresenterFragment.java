/*
 * A base fragment that builds its presenter by reflection, inflates its layout once and runs setup
 * once. On the first onViewCreated it creates the presenter, then calls initView and then
 * initData. Later view re-creations reuse rootView and skip this setup. When isEventBus returns
 * true, registration is attempted in onCreate and onViewCreated and removed in onDestroyView. The
 * presenter is destroyed in onDestroy.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ReflectUtils;

import java.lang.reflect.Constructor;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseAbsFragment {
    protected View rootView;
    protected boolean isInitData = false;
    /**
     * Stays null if reflection fails, and initView and initData still run afterwards.
     */
    protected P presenter;

    /**
     * @return 资源布局
     */
    public abstract int layoutRes();

    /**
     * 初始化Views控件
     */
    public void initView() {
    }

    /**
     * 初始化数据，如：加载网络数据
     */
    public abstract void initData();

    /**
     * 是否注册事件分发 EventBus
     *
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    public boolean isEventBus() {
        return false;
    }

    @Keep
    private void startPresenter() {
        try {
            Constructor constructor = ReflectUtils.reflectConstructor(this.getClass());
            if (constructor == null) {
                Logger.e("BasePresenterFragment reflect constructor error");
                return;
            }
            presenter = (P) constructor.newInstance(getContext(), this);
            presenter.attachView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated against the container without attaching to it, and only when rootView is
            // null.
            rootView = inflater.inflate(layoutRes(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here again because onDestroyView unregisters; the isRegistered check avoids
        // registering twice.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!isInitData) {
            // Set before setup, so later calls to onViewCreated skip it.
            isInitData = true;
            startPresenter();
            initView();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after destroy, so a second onDestroy does not destroy it again.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
