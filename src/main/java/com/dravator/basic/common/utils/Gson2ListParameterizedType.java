package com.dravator.basic.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;clazz&gt;, for Gson to decode a JSON array into a list of clazz.
 */
public class Gson2ListParameterizedType implements ParameterizedType {
    public final Class clazz;

    public Gson2ListParameterizedType(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
