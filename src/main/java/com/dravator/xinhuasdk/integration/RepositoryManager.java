/*
 * Caches Retrofit service proxies by interface class: the first request for a class calls
 * retrofit.create and stores the proxy, and later requests return that stored instance.
 */
package com.dravator.xinhuasdk.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once from the injected Retrofit and keeps it for later calls.
 */
public class RepositoryManager implements IRepositoryManager {
    public final Retrofit retrofit;
    public final Map<Class<?>, Object> services = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        // The method is synchronized, so two threads making the first request for one class still
        // create and store a single proxy.
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
