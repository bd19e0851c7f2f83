/*
 * Builds an activity's screen from a ViewBinding found by reflection on the subclass's generic
 * type argument instead of from a layout id. onCreate runs the hooks in a fixed order: extras,
 * window, binding inflation, setContentView with the binding root, widgets, data, then
 * edge-to-edge adaptation. An exception in any of these steps is printed, and the remaining steps
 * are skipped. A back press goes first to BackHandlerHelper, then to the fragment back stack, and
 * finishes the activity only when nothing could be popped.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.base.fragment.BackHandlerHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 方法被调用的顺序：
 * {@link #initBundle(Bundle)}
 * {@link #initWindow()}
 * {@link #getViewBinding()}
 * {@link #initContentView()}
 * {@link #initWidget(Bundle)}
 * {@link #initData(Bundle)}
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {
    /**
     * Null until getViewBinding runs in onCreate, and it stays null when no binding class is found
     * in the class hierarchy.
     */
    public VB viewBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            initBundle(getIntent().getExtras());
            initWindow();
            // This must come before initContentView, which reads viewBinding.getRoot(). A null
            // binding makes that call throw, and the catch below absorbs the exception.
            viewBinding = getViewBinding();
            initContentView();
            initWidget(savedInstanceState);
            initData(savedInstanceState);
            adaptEdgeToEdge();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean isUseViewBinding() {
        return true;
    }

    /**
     * Binding classes expose a static inflate(LayoutInflater), so it is invoked with a null
     * receiver. If no public method exists, the method declared on the class is made accessible
     * and used instead.
     */
    public VB getViewBinding() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<VB> viewBindingClass = findBindingClass(getClass());
        if (viewBindingClass == null) {
            return null;
        }
        Method inflateMethod;
        try {
            inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
            return (VB) inflateMethod.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException e) {
            inflateMethod = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            inflateMethod.setAccessible(true);
            return (VB) inflateMethod.invoke(null, getLayoutInflater());
        }
    }

    public void initContentView() {
        rootView = viewBinding.getRoot();
        setContentView(rootView);
    }

    /**
     * Walks up from the concrete class and checks each generic superclass's type arguments for a
     * ViewBinding subtype or a name ending in "Binding". For MainActivity extends
     * BaseViewBindingActivity<ActivityMainBinding>, the first check returns ActivityMainBinding.
     * Type variables are skipped, so a generic intermediate class makes the search continue
     * upward, and reaching this base class yields null.
     */
    public static <VB> Class<VB> findBindingClass(Class<?> clazz) {
        if (clazz == null || clazz == Object.class || clazz == BaseViewBindingActivity.class) {
            return null;
        }
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            for (Type type : params) {
                Class<VB> typeClass = null;
                if (type instanceof Class) {
                    typeClass = (Class<VB>) type;
                } else if (type instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) type).getRawType();
                    if (rawType instanceof Class) {
                        typeClass = (Class<VB>) rawType;
                    }
                }
                if (typeClass != null && (ViewBinding.class.isAssignableFrom(typeClass) || typeClass.getName().endsWith("Binding"))) {
                    return typeClass;
                }
            }
            return findBindingClass(clazz.getSuperclass());
        } else {
            return findBindingClass(clazz.getSuperclass());
        }
    }

    @Override
    public void initData() {

    }

    public void initData(Bundle savedInstanceState) {

    }

    public boolean initBundle(Bundle bundle) {
        return true;
    }

    public void initWidget(Bundle bundle) {

    }

    public void initWindow() {

    }

    @Override
    public void onBackPressed() {
        // A true result means something already consumed the press, so the back stack and finish
        // are skipped.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }
        //判断是否能返回上级
        if (isBackPressed()) {
            // 回退栈中没有可弹出的记录时 finish宿主
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
        }
    }

    /**
     * activity是否回退
     *
     * @return true： 关闭activity  false：activity不关闭
     */
    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public boolean needAdaptEdgeToEdge() {
        return false;
    }

    /**
     * 添加fragment
     *
     * @param contentId   容器ID
     */
    public void addFragment(int contentId, Fragment fragment, String currentName) {
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(contentId, fragment, currentName);
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing,
            // though the addition may be lost on restore.
            ft.commitAllowingStateLoss();
            // mFragment records only the most recently added fragment. A null fragment changes
            // nothing.
            mFragment = fragment;
        }
    }
}
