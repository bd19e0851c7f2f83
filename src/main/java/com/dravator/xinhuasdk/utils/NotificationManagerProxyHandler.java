/*
 * Forwards every proxied call to HToast.service, which must be non-null first. For enqueueToast
 * and enqueueToastEx it first replaces the first argument, the package name, with "android".
 */
package com.dravator.xinhuasdk.utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class NotificationManagerProxyHandler implements InvocationHandler {
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
      if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
         args[0] = "android";
      }

      return method.invoke(HToast.service, args);
   }
}
