/*
 * Passes each non-null WeatherHFData from WeatherUtil.fetchWeather to the caller's listener on the
 * main thread. Errors are swallowed, so on failure the listener is never called.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.response.main.WeatherHFData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WeatherFetchObserver implements Observer<WeatherHFData> {
    public final WeatherUtil.OnWeatherLoadedListener listener;

    public WeatherFetchObserver(WeatherUtil.OnWeatherLoadedListener onWeatherLoadedListener) {
        this.listener = onWeatherLoadedListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WeatherHFData bean) {
        if (bean != null) {
            // The listener must be non-null, and it is called once for each non-null item.
            this.listener.onWeatherLoaded(bean);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
