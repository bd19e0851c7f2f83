/*
 * Fills the navigation page's temperature text and weather icon when a weather result arrives.
 */
package com.dravator.basic.main.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.dravator.basic.core.utils.WeatherUtil;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.main.R;

class QinLaiWeatherLoadedListener implements WeatherUtil.OnWeatherLoadedListener {
    public final QinLaiNavigationFragment fragment;

    public QinLaiWeatherLoadedListener(QinLaiNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeatherLoaded(WeatherHFData weatherData) {
        // Expects a non-null result; a missing now section leaves both views unchanged.
        WeatherHFData.NowBean nowBean = weatherData.getNow();
        if (nowBean != null) {
            fragment.tempText.setText(QinLaiNavigationFragment.getFragmentContext(fragment).getString(R.string.temp_format, nowBean.getTemp()));
            // A null icon keeps the old image. Otherwise the icon is tinted with -1, which is
            // opaque white as an ARGB int, and SRC_ATOP keeps the icon's shape.
            Drawable icon = WeatherUtil.getIconDrawable(fragment.getContext(), nowBean.getIcon());
            if (icon != null) {
                icon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                fragment.weatherImage.setImageDrawable(icon);
            }
        }
    }
}
