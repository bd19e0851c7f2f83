package com.dravator.basic.dao.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the presenter a screen declares as its type argument.
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * The (Context, view) constructor of the presenter class named by the first type argument of
     * the nearest generic superclass of cls; null when there is none or the class is abstract (a
     * screen that builds its own presenter, as the topic cards do, names the abstract base).
     */
    public static Constructor reflectConstructor(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length == 0 || !(arguments[0] instanceof Class)
                    || Modifier.isAbstract(((Class<?>) arguments[0]).getModifiers())) {
                return null;
            }
            for (Constructor<?> constructor : ((Class<?>) arguments[0]).getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 2 && parameters[0].isAssignableFrom(Context.class)) {
                    return constructor;
                }
            }
            return null;
        }
        return null;
    }
}
