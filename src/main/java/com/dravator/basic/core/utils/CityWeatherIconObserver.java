/*
 * Renders current weather from a WeatherHFData response into a bitmap and shows it in one
 * ImageView, as the Observer that WeatherUtil.loadWeatherByCity subscribes with results on the
 * main thread. onNext picks a bitmap builder by site check, then resizes the view to a fixed
 * height and a width kept in the bitmap's aspect ratio. A failed request hides the view, and
 * subscribe and complete do nothing.
 */
package com.dravator.basic.core.utils;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.utils.LayoutToDrawableUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CityWeatherIconObserver implements Observer<WeatherHFData> {
    public final ImageView imageView;

    public CityWeatherIconObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WeatherHFData bean) {
        if (bean != null) {
            // The view becomes visible as soon as any non-null response arrives, even when
            // getNow() is null below and no new bitmap is set.
            this.imageView.setVisibility(View.VISIBLE);
            WeatherHFData.NowBean now = bean.getNow();
            if (now != null) {
                Bitmap bitmap;
                // Branches are tested in order and the first match wins, so a site passing several
                // checks gets the earliest builder.
                if (SiteUtil.isSiteLowerC() || SiteUtil.isSiteLowerP() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteK()) {
                    bitmap = WeatherUtil.createTitledWeatherBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteU()) {
                    bitmap = WeatherUtil.createWhiteIconBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteE()) {
                    bitmap = WeatherUtil.createThemedTempBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteO()) {
                    bitmap = WeatherUtil.createSimpleTempBitmap(this.imageView, now);
                } else if (SiteUtil.isSiteLowerE() || SiteUtil.isSiteS()) {
                    // Built here rather than in WeatherUtil: the label joins the condition text
                    // and the formatted temperature, and the icon is tinted with the app theme
                    // color. If no icon resource matches, the icon view keeps what the layout
                    // declares.
                    int colorAccent = AppThemeInstance.getInstance().getAppThemeColor();
                    View layout = Utils.getActivity(this.imageView).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_aq, null);
                    TextView tvTem = layout.findViewById(R.id.tv_temperature);
                    ImageView ivWeather = layout.findViewById(R.id.iv_weather);
                    tvTem.setText(now.getText() + " " + this.imageView.getContext().getString(R.string.temp_format, now.getTemp()));
                    Drawable drawable = WeatherUtil.getIconDrawable(this.imageView.getContext(), now.getIcon());
                    if (drawable != null) {
                        drawable.setColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP);
                        ivWeather.setImageDrawable(drawable);
                    }
                    bitmap = LayoutToDrawableUtil.layoutToBitmap(layout);
                } else if (SiteUtil.isSiteLowerI()) {
                    bitmap = WeatherUtil.createWeatherBitmap(this.imageView, now, true);
                } else {
                    bitmap = WeatherUtil.createWeatherBitmap(this.imageView, now, false);
                }
                // Height is 26dp for site O, 24dp for site U and 36dp otherwise, and width keeps
                // the bitmap's ratio. Example: a 300x100 px bitmap where 36dp is 108 px gives w =
                // 300*108/100 = 324.
                int h = SizeUtils.dp2px((float) (SiteUtil.isSiteO() ? 26 : SiteUtil.isSiteU() ? 24 : 36));
                int w = (bitmap.getWidth() * h) / bitmap.getHeight();
                // The params are edited in place and set back so the view requests a new layout,
                // so the view must already have params.
                ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
                layoutParams.width = w;
                layoutParams.height = h;
                this.imageView.setLayoutParams(layoutParams);
                this.imageView.setImageBitmap(bitmap);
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
