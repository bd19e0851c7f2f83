package com.dravator.basic.common.http.dac;

/**
 * Marks the data-access managers (one per service) that build their Retrofit service from
 * {@link com.dravator.basic.common.http.RetrofitManager}.
 */
public interface IDacConfig {
}
