/*
 * Fragment base that inflates its view binding by reflection from the subclass's type argument. It
 * sets up an ImplUtil and the host activity as context, and calls initView then loadData before
 * returning the binding's root. It registers with the default EventBus in onCreate and unregisters
 * in onDestroy, unless isEventBus is overridden to return false.
 */
package com.altetro.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BindingFragment<T extends ViewBinding> extends Fragment {

    protected ImplUtil impl;

    public T binding;

    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a repeat call from registering twice, which EventBus
        // rejects.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        Class<T> tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // attachToParent is false because the fragment manager adds the returned root to
            // container itself.
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        impl = new ImplUtil();
        // Runs on every view creation, so impl is replaced each time and context is whatever
        // activity hosts the fragment at that moment.
        context = getActivity();
        initView();
        // initView and loadData run before the root is attached to any parent.
        loadData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract void initView();

    public abstract void loadData();

    /**
     * EventBus 是否注册
     */
    public boolean isEventBus() {

        // EventBus rejects registering an object with no @Subscribe methods, so subclasses without
        // them must override this to return false.
        return true;

    }
}
