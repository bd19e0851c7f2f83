/*
 * Follows the same flow as the city observer for the navigation bar's weather icon, as the
 * Observer used by WeatherUtil.loadWeatherForNav. A non-null response shows the view, writes the
 * forecast link into the nav item's name, builds a site-specific bitmap and sizes the view to it.
 * A failed request hides the view.
 */
package com.dravator.basic.core.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class NavWeatherIconObserver implements Observer<WeatherHFData> {
    public final ImageView imageView;
    /**
     * May be null, in which case the link step is skipped and only the icon is updated.
     */
    public final NavListBean navBean;

    public NavWeatherIconObserver(ImageView imageView, NavListBean navListBean) {
        this.imageView = imageView;
        this.navBean = navListBean;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WeatherHFData bean) {
        if (bean != null) {
            this.imageView.setVisibility(View.VISIBLE);
            if (this.navBean != null) {
                // The nav item's name is overwritten with the response's fxLink, whether or not
                // getNow() below is null.
                this.navBean.setName(bean.getFxLink());
            }
            WeatherHFData.NowBean now = bean.getNow();
            if (now != null) {
                Bitmap bitmap;
                // Same order as CityWeatherIconObserver but without the lower-E/S branch. Here those sites
                // fall through to createWeatherBitmap(…, false).
                if (SiteUtil.isSiteLowerC() || SiteUtil.isSiteLowerP() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteK()) {
                    bitmap = WeatherUtil.createTitledWeatherBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteU()) {
                    bitmap = WeatherUtil.createWhiteIconBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteE()) {
                    bitmap = WeatherUtil.createThemedTempBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteO()) {
                    bitmap = WeatherUtil.createSimpleTempBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteLowerI()) {
                    bitmap = WeatherUtil.createWeatherBitmap(this.imageView, now, true);
                } else {
                    bitmap = WeatherUtil.createWeatherBitmap(this.imageView, now, false);
                }
                // Sizing matches the city observer: 26dp for site O, 24dp for site U and 36dp
                // otherwise, with width scaled by the bitmap's ratio. For example, 180x60 px at h
                // = 72 px gives w = 216.
                int h = SizeUtils.dp2px((float) (SiteUtil.isSiteO() ? 26 : SiteUtil.isSiteU() ? 24 : 36));
                int w = (bitmap.getWidth() * h) / bitmap.getHeight();
                ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
                layoutParams.width = w;
                layoutParams.height = h;
                this.imageView.setLayoutParams(layoutParams);
                this.imageView.setImageBitmap(bitmap);
                // The content description is a spoken sentence with the condition text and the
                // temperature in degrees Celsius, for screen readers.
                this.imageView.setContentDescription(String.format("天气 %s 温度 %s摄氏度", new Object[]{now.getText(), now.getTemp()}));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
