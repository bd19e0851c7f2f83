/*
 * Builds small weather badges for a title or navigation bar and starts the network requests that
 * feed them. Each create*Bitmap method inflates a layout with no parent, fills its temperature
 * text and icon, and renders it off-screen to a Bitmap through
 * LayoutToDrawableUtil.layoutToBitmap. The load methods and fetchWeather call MainService through
 * the shared Retrofit instance on the io scheduler and deliver results on the Android main thread
 * to one of the observer classes. Those observers pick a builder by site and size the target
 * ImageView. Builders that need colors read the AppThemeInstance singleton at call time.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.LayoutToDrawableUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WeatherUtil {

    /**
     * Callback for fetchWeather, invoked only with a non-null response on the main thread.
     */
    public interface OnWeatherLoadedListener {
        void onWeatherLoaded(WeatherHFData weatherData);
    }

    /**
     * 创建纯白色图标 Bitmap
     */
    public static Bitmap createWhiteIconBitmap(ImageView imageView, WeatherHFData.NowBean now) {
        // An Activity must be reachable from the view for its inflater; otherwise the view
        // supplies only its Context.
        LayoutInflater inflater = Utils.getActivity(imageView).getLayoutInflater();
        View layout = inflater.inflate(R.layout.layout_title_bar_whether_jxxw, null);
        ImageView ivWeather = layout.findViewById(R.id.iv_weather);
        // The white tint is set on the ImageView rather than on the drawable, so it applies to
        // whatever image is placed there. No text is filled, so the layout's text views keep their
        // inflated content.
        ivWeather.setColorFilter(Color.WHITE);
        Drawable drawable = getIconDrawable(imageView.getContext(), now.getIcon());
        if (drawable != null) {
            ivWeather.setImageDrawable(drawable);
        }
        return LayoutToDrawableUtil.layoutToBitmap(layout);
    }

    /**
     * Maps a weather icon code to a drawable resource named icon_<code>, with hyphens turned into
     * underscores because Android resource names cannot contain them; for example, "x-y" becomes
     * icon_x_y. Returns null for null or empty input.
     */
    public static Drawable getIconDrawable(Context context, String iconStr) {
        if (TextUtils.isEmpty(iconStr)) {
            return null;
        }
        String iconName = "icon_" + iconStr;
        if (iconStr.contains("-")) {
            iconName = iconName.replace("-", "_");
        }
        return ResourceUtil.getDrawableByName(context, iconName);
    }

    /**
     * 创建带主题色的温度图标 Bitmap
     */
    public static Bitmap createThemedTempBitmap(ImageView imageView, WeatherHFData.NowBean now) {
        // The theme color tints both the ImageView and, below, the drawable itself with SRC_ATOP,
        // which keeps the icon's shape and alpha but replaces its color.
        int weatherColor = AppThemeInstance.getInstance().getAppThemeColor();
        LayoutInflater inflater = Utils.getActivity(imageView).getLayoutInflater();
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.layout_title_bar_whether_jxxw, null);
        TextView tvTempTxt = layout.findViewById(R.id.tv_temp_txt);
        TextView tvTem = layout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = layout.findViewById(R.id.iv_weather);
        ivWeather.setColorFilter(weatherColor);
        // temp_format is filled with the raw temperature string from the response.
        tvTem.setText(imageView.getContext().getString(R.string.temp_format, now.getTemp()));
        tvTempTxt.setText(now.getText());
        Drawable drawable = getIconDrawable(imageView.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(weatherColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }
        return LayoutToDrawableUtil.layoutToBitmap(layout);
    }

    /**
     * 创建简单温度图标（只有温度和图标）
     */
    public static Bitmap createSimpleTempBitmap(View v, WeatherHFData.NowBean now) {
        // Shows only the temperature and a theme-tinted icon; unlike createThemedTempBitmap, no
        // condition text is set and the ImageView itself gets no filter.
        int weatherColor = AppThemeInstance.getInstance().getAppThemeColor();
        LayoutInflater inflater = Utils.getActivity(v).getLayoutInflater();
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.layout_title_bar_whether_qinlai, null);
        TextView tvTempTxt = layout.findViewById(R.id.tv_whether_temp);
        ImageView ivWeather = layout.findViewById(R.id.iv_whether_icon);
        tvTempTxt.setText(v.getContext().getString(R.string.temp_format, now.getTemp()));
        Drawable drawable = getIconDrawable(v.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(weatherColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }
        return LayoutToDrawableUtil.layoutToBitmap(layout);
    }

    /**
     * 创建标准天气图标
     */
    public static Bitmap createWeatherBitmap(View v, WeatherHFData.NowBean now, boolean isTheme) {
        // Starts from the weather color; the colorful-icon branch below overrides the text color
        // and swaps the icon source.
        int weatherColor = AppThemeInstance.getInstance().getWeatherColor();
        LayoutInflater inflater = Utils.getActivity(v).getLayoutInflater();
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.layout_title_bar_whether, null);
        TextView tvTem = layout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = layout.findViewById(R.id.iv_weather);
        tvTem.setText(v.getContext().getString(R.string.temp_format, now.getTemp()));
        tvTem.setTextColor(weatherColor);
        // Site O shrinks the text to 8sp and site V hides the temperature, leaving only the icon.
        if (SiteUtil.isSiteO()) {
            tvTem.setTextSize(8F);
        }
        if (SiteUtil.isSiteV()) {
            tvTem.setVisibility(View.GONE);
        }
        boolean isUseColorfulWeatherIcon;
        // An explicit isUseColorfulWeatherIcon entry in the app config wins, and the site list
        // decides only when that key is absent.
        if (AppConfigChecks.has("isUseColorfulWeatherIcon")) {
            isUseColorfulWeatherIcon = AppConfigBooleans.getBoolean("isUseColorfulWeatherIcon");
        } else {
            isUseColorfulWeatherIcon = SiteUtil.isSiteLowerI() || SiteUtil.isSiteT() || SiteUtil.isSiteI() || SiteUtil.isSiteV() || SiteUtil.isSiteR();
        }

        if (isUseColorfulWeatherIcon) {
            // Text is white when the theme is festive or the caller passes isTheme, and black_80
            // otherwise; site R then forces white regardless. Sites T and R use 8sp text.
            tvTem.setTextColor(v.getContext().getColor(AppThemeInstance.getInstance().isFestive() || isTheme ? R.color.white : R.color.black_80));
            if (SiteUtil.isSiteT() || SiteUtil.isSiteR()) {
                tvTem.setTextSize(8F);
            }
            if (SiteUtil.isSiteR()) {
                tvTem.setTextColor(v.getContext().getColor(R.color.white));
            }
            // Colorful icons are looked up by condition text rather than icon code and loaded by
            // file name with .png appended; the tinted path below uses the icon code instead.
            String weatherIcon = ConfigUtils.getWeatherIcon(now.getText());
            DynamicUtil.setImageFromName(ivWeather, weatherIcon.concat(".png"));
        } else {
            Drawable drawable = getIconDrawable(v.getContext(), now.getIcon());
            if (drawable != null) {
                drawable.setColorFilter(weatherColor, PorterDuff.Mode.SRC_ATOP);
                ivWeather.setImageDrawable(drawable);
            }
        }
        return LayoutToDrawableUtil.layoutToBitmap(layout);
    }

    /**
     * 根据天气描述文字创建天气图标
     */
    public static Bitmap createTextIconBitmap(View v, String resText, String tempText) {
        int iconId;
        LayoutInflater inflater = Utils.getActivity(v).getLayoutInflater();
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.layout_title_bar_whether_xc, null);

        TextView tvTempTxt = layout.findViewById(R.id.tv_whether_temp);
        tvTempTxt.setText(tempText);

        // Picks an icon by substrings of the condition text, with w44 covering empty text and any
        // text that matches no rule.
        if (TextUtils.isEmpty(resText)) {
            iconId = R.drawable.w44;
        } else {
            // Snow is tested before rain so that 雨夹雪, which contains both 雪 and 雨, lands on w6.
            // Snow text with no listed intensity falls back to w15.
            if (resText.contains("雪")) {
                if (resText.contains("雨夹雪"))
                    iconId = R.drawable.w6;
                else if (resText.contains("暴雪"))
                    iconId = R.drawable.w17;
                else if (resText.contains("大雪"))
                    iconId = R.drawable.w16;
                else if (resText.contains("中雪"))
                    iconId = R.drawable.w15;
                else if (resText.contains("小雪"))
                    iconId = R.drawable.w14;
                else if (resText.contains("阵雪"))
                    iconId = R.drawable.w13;
                else
                    iconId = R.drawable.w15;
            } else if (resText.contains("雨")) {
                // Thunder is checked before 阵雨 because 雷阵雨 contains 阵雨 and would otherwise get w3.
                // Unmatched rain text falls back to w8.
                if (resText.contains("雷阵雨") || resText.contains("雷雨"))
                    iconId = R.drawable.w4;
                else if (resText.contains("暴雨"))
                    iconId = R.drawable.w10;
                else if (resText.contains("大雨"))
                    iconId = R.drawable.w9;
                else if (resText.contains("中雨"))
                    iconId = R.drawable.w8;
                else if (resText.contains("小雨"))
                    iconId = R.drawable.w7;
                else if (resText.contains("阵雨"))
                    iconId = R.drawable.w3;
                else if (resText.contains("冻雨"))
                    iconId = R.drawable.w19;
                else
                    iconId = R.drawable.w8;
            } else if (resText.contains("雾")) {
                iconId = R.drawable.w18;
            } else if (resText.contains("沙尘暴")) {
                iconId = R.drawable.w20;
            } else if (resText.contains("浮尘") || resText.contains("尘卷风")) {
                iconId = R.drawable.w29;
            } else if (resText.contains("阴")) {
                // 阴 is tested before 多云, so mixed text such as 多云转阴 gets w2, and 晴 comes last, so
                // 晴转多云 gets w1.
                iconId = R.drawable.w2;
            } else if (resText.contains("多云")) {
                iconId = R.drawable.w1;
            } else if (resText.contains("晴")) {
                iconId = R.drawable.w0;
            } else {
                iconId = R.drawable.w44;
            }
        }
        ImageView ivWeather = layout.findViewById(R.id.iv_whether_icon);
        ivWeather.setImageResource(iconId);
        return LayoutToDrawableUtil.layoutToBitmap(layout);
    }

    /**
     * 创建带标题的天气图标（三门、义乌等站点）
     */
    public static Bitmap createTitledWeatherBitmap(View v, WeatherHFData.NowBean now) {
        // One theme color tints the title, the temperature and the icon.
        int weatherColor = AppThemeInstance.getInstance().getAppThemeColor();
        LayoutInflater inflater = Utils.getActivity(v).getLayoutInflater();
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.layout_title_bar_whether_yw, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvTem = layout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = layout.findViewById(R.id.iv_weather);

        // The title string is chosen by site, and a site matching none of these checks keeps the
        // layout's own title.
        if (SiteUtil.isSiteLowerF0()) {
            tvTitle.setText(v.getContext().getString(R.string.san_men));
        } else if (SiteUtil.isSiteLowerC()) {
            tvTitle.setText(v.getContext().getString(R.string.yi_wu));
        } else if (SiteUtil.isSiteLowerO()) {
            tvTitle.setText(v.getContext().getString(R.string.eerduosi));
        } else if (SiteUtil.isSiteLowerP()) {
            tvTitle.setText(v.getContext().getString(R.string.fu_nan));
        } else if (SiteUtil.isSiteK()) {
            tvTitle.setText(v.getContext().getString(R.string.app_name));
        }
        tvTitle.setTextColor(weatherColor);

        tvTem.setText(v.getContext().getString(R.string.temp_format, now.getTemp()));
        tvTem.setTextColor(weatherColor);

        Drawable drawable = getIconDrawable(v.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(weatherColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }
        return LayoutToDrawableUtil.layoutToBitmap(layout);
    }

    /**
     * 更新导航栏天气图标
     */
    public static void loadWeatherForNav(final ImageView imageView, final NavListBean navBean) {
        // No request is made when the site channel id is empty; otherwise that id is sent as the
        // city parameter, so the nav icon shows the site's own area.
        if (TextUtils.isEmpty(ConfigUtils.getSiteChannelId()))
            return;
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getWhetherDataByHF(new HFWeatherParam(ConfigUtils.getSiteChannelId()).getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NavWeatherIconObserver(imageView, navBean));
    }

    /**
     * 通过地区参数加载天气图标
     */
    public static void loadWeatherByCity(final ImageView imageView, String city) {
        // Unlike loadWeatherForNav, the city value is sent without an emptiness check.
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getWhetherDataByHF(new HFWeatherParam(city).getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CityWeatherIconObserver(imageView));
    }

    /**
     * 通过地区参数获取天气数据（回调方式）
     */
    public static void fetchWeather(String city, OnWeatherLoadedListener listener) {
        // Makes the same request as loadWeatherByCity, but the data goes to the listener instead
        // of an ImageView.
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getWhetherDataByHF(new HFWeatherParam(city).getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherFetchObserver(listener));
    }

    /**
     * 通过 XC 接口加载天气图标
     */
    public static void loadXcWeather(final ImageView imageView) {
        // The request is skipped when the site channel id is empty, though the channel id itself
        // is not sent; the area and data type are fixed values.
        if (TextUtils.isEmpty(ConfigUtils.getSiteChannelId()))
            return;
        HashMap<String, String> param = new HashMap<>();
        param.put("appkey", "YOUR_APP_KEY");
        param.put("areacode", "58555");
        param.put("datatype", "fcst");
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = format.format(new Date(System.currentTimeMillis()));
        param.put("timestamp", timestamp);
        // 参数按键名排序后拼接，加上密钥取 MD5 作为签名
        List<String> paramList = new ArrayList<>(param.keySet());
        Collections.sort(paramList);
        StringBuilder builder = new StringBuilder();
        for (String s : paramList) {
            builder.append(s).append("=").append(param.get(s)).append("&");
        }
        // Sorted keys give appkey, areacode, datatype, timestamp, so p reads
        // appkey=…&areacode=…&datatype=…&timestamp=…, and the substring drops the trailing &.
        String p = builder.substring(0, builder.length() - 1);
        String signature = p + "YOUR_SIGN_SECRET";
        String signatureMD5 = MD5Utils.md5(signature);
        // signature is added after signing, so it is not part of the signed string.
        param.put("signature", signatureMD5);
        RetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .getWhetherDataByXC(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XcWeatherIconObserver(imageView));
    }
}
