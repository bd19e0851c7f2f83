/*
 * Base fragment that builds its view from a ViewBinding found by reflection on its generic type
 * arguments. onCreateView runs one fixed sequence: create the binding, call onBindViewBefore, get
 * the root from initContentView, bind ButterKnife, then call initWidget and initData. The root
 * view is cached and returned again on later onCreateView calls without any of these steps running
 * again. The fragment is also registered with the default EventBus between onCreate and onDestroy,
 * and it tracks visibility flags for loading data once.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.dravator.xinhuasdk.base.delegate.IFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class VBaseFragment<VB extends ViewBinding> extends RxFragment implements IFragment, FragmentBackHandler {

    public VB viewBinding;

    public Unbinder unbinder;

    public Context context;
    public View rootView;
    /**
     * viewCreated becomes true after the first full view build. dataLoaded becomes true the first
     * time the view exists and the fragment is visible; nothing resets either flag.
     */
    public boolean viewCreated;
    public boolean dataLoaded;

    public VBaseFragment() {
        super();
        // Gives every instance an arguments Bundle, so callers can read or add to getArguments()
        // without a null check.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    /**
     * 在 initContentView 之前调用
     */
    @CallSuper
    public void onBindViewBefore() {
    }


    /**
     * 用于获取 fragment 的 contentView
     */
    public View initContentView() {
        return viewBinding.getRoot();
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
    public void initWidget(Bundle savedInstanceState) {
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    public void initData(Bundle savedInstanceState) {
    }


    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept until onDetach clears it. VBaseBizFragment and subclasses read it in onCreate and
        // initWidget.
        this.context = context;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // EventBus register throws when a class has no @Subscribe method, and onMessageEvent
        // guarantees there is at least one. Each register here is matched by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull Object message) {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is recreated, the cached root is detached from its old parent so it can be
        // returned and attached again. The binding, ButterKnife and init steps are not repeated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            try {
                viewBinding = getViewBinding();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                throw new IllegalStateException("ViewBinding inflation failed", e);
            }

            // onBindViewBefore must run after the binding exists and before initContentView,
            // because VBaseTitleFragment uses that hook to wrap the binding root, and the wrapper
            // is what initContentView returns.
            onBindViewBefore();

            rootView = initContentView();
            unbinder = ButterKnife.bind(this, rootView);

            initWidget(savedInstanceState);
            initData(savedInstanceState);


            viewCreated = true;
            if (getUserVisibleHint() && !dataLoaded) {
                dataLoaded = true;
            }
        }
        return rootView;
    }


    /**
     * 通过反射调用 inflate 获取 ViewBinding
     */
    public final VB getViewBinding() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Example: for Foo extends VBaseTitleFragment<FooBinding, P>, the search finds FooBinding,
        // and its static inflate(LayoutInflater) is called with no parent view.
        Type type = findBindingType(this.getClass());

        if (type == null) {
            return null;
        }
        Class cls = (Class) type;
        Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class);
        return (VB) inflate.invoke(null, getLayoutInflater());
    }

    /**
     * 通过class对象获取当前的ViewBinding类型
     *
     * @param clazz
     */
    public static Type findBindingType(Class clazz) {
        if (clazz == null) {
            return null;
        }
        // Only Class type arguments whose name ends in "Binding" count. Whether or not this class
        // is parameterized, the search then continues up the superclass chain, and it returns null
        // after Object, whose superclass is null.
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            for (Type type : actualTypeArguments) {
                if (type instanceof Class && ((Class<?>) type).getName().endsWith("Binding")) {
                    return type;
                }
            }
            return findBindingType(clazz.getSuperclass());
        }
        return findBindingType(clazz.getSuperclass());
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in the same lifecycle pair as the register in onCreate, so no events are
        // delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @CallSuper
    @Override
    public final void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false means this fragment never consumes the back press.
        return false;
    }

    public final View findViewById(int id) {
        // Searches only under the binding's root, which in title-based subclasses sits inside the
        // title wrapper rather than being the fragment's root view.
        return viewBinding.getRoot().findViewById(id);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the case where the fragment becomes visible after its view was built, for example
        // pager pages using the user-visible-hint behavior.
        if (viewCreated && isVisibleToUser && !dataLoaded) {
            dataLoaded = true;
        }
    }

}
