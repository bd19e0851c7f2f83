/*
 * Inflates a fragment's view from a ViewBinding found by reflection on the subclass's generic
 * type, keeps that view across view recreation, and registers the fragment on the default
 * EventBus. The first onCreateView inflates the binding and runs onBindViewBefore,
 * initContentView, initWidget and initData once; later calls reuse rootView. onCreate and
 * onDestroy pair the EventBus register and unregister calls. onAttach and onDetach bracket the
 * context and activity fields. Child fragments are added, removed or replaced through the child
 * fragment manager.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.base.fragment.FragmentBackHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragmentKt implements FragmentBackHandler {
    /**
     * Null until onCreateView. It stays null if no binding class is found; inflation failures are
     * thrown.
     */
    public VB viewBinding;
    /**
     * Survives view destruction, so a fragment that comes back from the back stack returns the
     * same view hierarchy instead of inflating again.
     */
    protected View rootView;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside the attached period.
     */
    protected Activity activity;
    public Context context;

    public BaseViewBindingFragment() {
        // An empty Bundle lets callers put values into getArguments() right away without creating
        // one.
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception. onMessageEvent supplies the @Subscribe method that EventBus requires before
        // it will register an object.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null != rootView) {
            // A view that still has a parent cannot be added to a new container, so the cached
            // root is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            try {
                viewBinding = getViewBinding();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Wrapping keeps checked reflection exceptions out of onCreateView's signature
                // while keeping the original cause.
                throw new IllegalStateException("ViewBinding inflation failed", e);
            }
            onBindViewBefore();
            // Subclasses without a binding class must override initContentView, because the
            // default dereferences viewBinding.
            rootView = initContentView();
            initWidget(savedInstanceState);
            initData(savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != savedInstanceState) {
            // onRestartInstance runs only when a saved-state Bundle is passed in.
            onRestartInstance(savedInstanceState);
        }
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
        context = null;
        activity = null;
    }

    public void onBindViewBefore() {

    }

    public void onRestartInstance(Bundle bundle) {
    }


    public View initContentView() {
        return viewBinding.getRoot();
    }

    public VB getViewBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Type mySuperClass = findBindingType(getClass());
        if (mySuperClass==null)return null;
        Class<VB> viewBindingClass = null;
        if (mySuperClass instanceof Class) {
            viewBindingClass = (Class<VB>) mySuperClass;
        } else if (mySuperClass instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) mySuperClass).getRawType();
            if (rawType instanceof Class) {
                viewBindingClass = (Class<VB>) rawType;
            }
        }
        if (viewBindingClass==null)return null;
        Method inflateMethod;
        try {
            // inflate(LayoutInflater) is static, hence the null receiver. The getDeclaredMethod
            // fallback reaches a non-public inflate declared on the class itself.
            inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
            return (VB) inflateMethod.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException e) {
            inflateMethod = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            inflateMethod.setAccessible(true);
            return (VB) inflateMethod.invoke(null, getLayoutInflater());
        }
    }


    /**
     * Returns the matching type argument as written, which may be parameterized; getViewBinding
     * then extracts the raw Class. For FeedFragment extends
     * NewsCard3Fragment<FragmentFeedBinding>, the first step returns FragmentFeedBinding. A type
     * variable such as VB is skipped, and the walk stops with null at Fragment, Object or this
     * class.
     */
    public static Type findBindingType(Class<?> clazz) {
        if (clazz == null || clazz == Object.class || clazz == Fragment.class||clazz == BaseViewBindingFragment.class) {
            return null;
        }
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            for (Type type : params) {
                Class typeClass = null;
                if (type instanceof Class) {
                    typeClass = (Class) type;
                } else if (type instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) type).getRawType();
                    if (rawType instanceof Class) {
                        typeClass = (Class) rawType;
                    }
                }
                if (typeClass != null && (ViewBinding.class.isAssignableFrom(typeClass) || typeClass.getName().endsWith("Binding"))) {
                    return type;
                }
            }
            return findBindingType(clazz.getSuperclass());
        } else {
            return findBindingType(clazz.getSuperclass());
        }
    }

    public void initBundle(Bundle bundle) {
    }

    public void initWidget(Bundle bundle) {
    }

    public void initData(Bundle bundle) {

    }

    /**
     * 是否使用EventBus
     */
    public boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    /**
     * 返回键事件处理，返回true表示已处理
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * 动态加载Fragment
     *
     * @param containerViewId 容器ID
     */
    public void addFragment(int containerViewId, Fragment fragment, String currentName) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(containerViewId, fragment,
                    currentName);
            // commitAllowingStateLoss avoids an exception after state is saved, though the change
            // may not survive a restore. A null fragment is ignored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 动态删除fragment
     */
    public void delFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 动态切换fragment
     *
     * @param containerViewId 容器ID
     */
    public void replaceFragment(int containerViewId, Fragment fragment, String currentName) {
        if (fragment != null) {
            FragmentTransaction transection = getChildFragmentManager().beginTransaction();
            transection.replace(containerViewId, fragment, currentName);
            transection.commitAllowingStateLoss();
        }
    }

    public <T extends View> T findViewById(int id) {
        // Searches only inside the binding root, so it throws NullPointerException before
        // onCreateView or when no binding class was found.
        return viewBinding.getRoot().findViewById(id);
    }
}
