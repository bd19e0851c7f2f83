/*
 * Inflates the view binding named by the subclass's type argument through that binding's static
 * inflate(LayoutInflater) method. It sets the binding's root as the content view, then runs
 * initView and loadData.
 */
package com.altetro.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingActivity<T extends ViewBinding> extends BaseActivity {

    protected T binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type type = getClass().getGenericSuperclass();
        // Works only when the concrete class directly extends BindingActivity with a concrete
        // binding class; otherwise this cast fails.
        Class<T> tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If reflection fails, binding stays null, yet initView and loadData still run.
            e.printStackTrace();
        }
        initView();
        loadData();
    }

    public abstract void initView();

    public abstract void loadData();
}
