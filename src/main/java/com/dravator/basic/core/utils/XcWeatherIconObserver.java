/*
 * Turns a signed forecast response, WeatherTCData, into a text-and-icon bitmap in an ImageView, as
 * the Observer passed by WeatherUtil.loadXcWeather. It takes the first entry whose fcst_type is 2,
 * cuts the condition and temperature out of its free text, and hands both to
 * WeatherUtil.createTextIconBitmap. Every other outcome hides the view: a non-zero code, no
 * matching entry, empty text, a parse exception or a request error.
 */
package com.dravator.basic.core.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.model.response.main.WeatherTCData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class XcWeatherIconObserver implements Observer<WeatherTCData> {
    public final ImageView imageView;

    public XcWeatherIconObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WeatherTCData bean) {
        if (bean.getCode() == 0) {
            // 取第一个 fcst_type 为 2 的预报数据
            for (WeatherTCData.DataDTO data : bean.getData()) {
                if (data.getFcst_type() == 2) {
                    String fcstText = data.getFcst_text();
                    if (TextUtils.isEmpty(fcstText)) {
                        this.imageView.setVisibility(View.GONE);
                        return;
                    }
                    try {
                        // Full-width punctuation is tried first, then ASCII; with no semicolon of
                        // either kind, the slice runs to the end of the text.
                        int colon = fcstText.indexOf("：");
                        if (colon == -1) {
                            colon = fcstText.indexOf(":");
                        }
                        int semicolon = fcstText.indexOf("；");
                        if (semicolon == -1) {
                            semicolon = fcstText.indexOf(";");
                            if (semicolon == -1) {
                                semicolon = fcstText.length();
                            }
                        }
                        String srcText;
                        // Example: 今天：晴，10～20℃；明天 gives srcText 晴，10～20℃. Its last
                        // full-width-comma piece is 10～20℃, and tempStr becomes 10/20℃.
                        if (colon != -1) {
                            srcText = fcstText.substring(colon + 1, semicolon);
                        } else {
                            // Without any colon, the text before the first full-width semicolon is
                            // used whole.
                            srcText = fcstText.split("；")[0];
                        }
                        String[] datas = srcText.split("，");
                        String tempStr = datas[datas.length - 1];
                        tempStr = tempStr.replace("～", "/").replace("~", "/");
                        Bitmap bitmap = WeatherUtil.createTextIconBitmap(this.imageView, srcText, tempStr);
                        int h = SizeUtils.dp2px(36.0f);
                        int w = (bitmap.getWidth() * h) / bitmap.getHeight();
                        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
                        layoutParams.width = w;
                        layoutParams.height = h;
                        this.imageView.setLayoutParams(layoutParams);
                        this.imageView.setImageBitmap(bitmap);
                        // A transparent filter replaces any tint the view carries, so the icon
                        // keeps its own colors.
                        this.imageView.setColorFilter(Color.TRANSPARENT);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        this.imageView.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
