/*
 * Java Predicate whose test rule depends on kind, and whose argument's type must match that kind.
 * Kind 0 compares ServiceBean ids with TextUtils.equals. Kind 1 passes the element to a
 * MeStyle3ChannelFunction and unboxes its Boolean result. Any other kind checks whether a
 * reflected Method returns exactly the given Class.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.lang.SimpleCache;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.me.fragment.MeStyle3ChannelFunction;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * 多功能 Predicate 实现
 * <ul>
 *   <li>kind=0: ServiceBean 为空或 ID 匹配</li>
 *   <li>kind=1: 交由 MeStyle3ChannelFunction 判断</li>
 *   <li>其他: Method 返回类型匹配</li>
 * </ul>
 */
public final class FilterPredicate implements Predicate {
    public final int kind;
    /**
     * Must be a ServiceBean for kind 0, a MeStyle3ChannelFunction for kind 1 and a Class for the
     * rest; a mismatched type throws ClassCastException in test.
     */
    public final Object argument;

    public FilterPredicate(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object element) {
        Object arg = argument;
        switch (kind) {
            case 0: {
                // ServiceBean 为空或 ID 与目标相同时返回 true
                ServiceBean serviceBean = (ServiceBean) element;
                Gson gson = ARouterUtils.gson;
                // A null element passes before the target is touched. TextUtils.equals treats two
                // null ids as equal, so a bean with a null id matches a target whose id is also
                // null.
                if (serviceBean == null || TextUtils.equals(serviceBean.getId(), ((ServiceBean) arg).getId())) {
                    return true;
                }
                return false;
            }
            case 1: {
                // MeStyle3ChannelFunction 过滤
                return (Boolean) ((MeStyle3ChannelFunction) arg).invoke(element);
            }
            default: {
                // Method 返回类型匹配
                Method method = (Method) element;
                Class<?> targetClass = (Class<?>) arg;
                // Compares Class objects by identity, so subtypes and boxed forms do not match;
                // for example, a method returning int fails against Integer.class.
                if (method.getReturnType() == targetClass) {
                    return true;
                }
                return false;
            }
        }
    }
}
