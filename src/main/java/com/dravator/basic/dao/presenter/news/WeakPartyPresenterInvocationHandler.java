/*
 * Implements a dynamic-proxy handler that sends each call made on the proxy to the view held by a
 * PartyPresenter's viewRef. When that reference is missing or already cleared, the call does
 * nothing and yields null.
 */
package com.dravator.basic.dao.presenter.news;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards calls to the presenter's referenced view while it is still alive; returns null otherwise.
 */
public final class WeakPartyPresenterInvocationHandler implements InvocationHandler {

    /**
     * The field is public and final, so the handler is bound to one presenter for its lifetime.
     */
    public final PartyPresenter presenter;

    public WeakPartyPresenterInvocationHandler(PartyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Read on every call, so if the presenter replaces viewRef, the next invocation uses the
        // new reference.
        Reference viewRef = presenter.viewRef;
        if (viewRef != null && viewRef.get() != null) {
            // Exceptions thrown by the view method reach the caller wrapped in
            // InvocationTargetException by Method.invoke.
            return method.invoke(viewRef.get(), args);
        } else {
            return null;
        }
    }
}
