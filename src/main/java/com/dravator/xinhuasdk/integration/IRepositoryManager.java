package com.dravator.xinhuasdk.integration;

/**
 * Hands out the Retrofit service interfaces of the data layer.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
