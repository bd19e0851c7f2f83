/*
 * Renders a card of up to three tabs, each showing one carousel entry as a news summary, a live
 * weather panel or a third news-style panel. bindData filters the entries and inflates one panel
 * per entry into a fixed frame slot. It then styles the tabs through setSelect, using the
 * per-holder selectIdx that selectTab changes on click. A weather panel first asks for the
 * location, then resolveLocation passes an address code to handleWeather. handleWeather fetches
 * live weather off the main thread and fills the panel on the main thread. Closing the card
 * records its id in NewsFragmentPresenter.cachedItems and removes the item from the adapter, so
 * any later bind of it stays hidden.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.model.response.news.GDWeatherRsp;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

public class WeatherStyleCardHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Kept per holder and reset in bindData only when it is beyond the card's tabs, so a recycled
     * holder keeps the last tab chosen on it when that tab exists.
     */
    int selectIdx = 0;

    public WeatherStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, NewsItemBean newsItemBean, int i) {
        StyleCardBean style = newsItemBean.getStyleCardBean();
        if (style != null) {
            ImageView ivClose = xyBaseViewHolder.getImageView(R.id.iv_close);
            ivClose.setVisibility(style.getShowCloseBtn() == 1 ? View.VISIBLE : View.GONE);
            List<PhotoCarouselCardBean> items = style.getPhotoCarouselCardBeans();
            // A card with no entries, or whose id is in cachedItems (closeCard adds ids there),
            // hides its root and skips all other binding.
            if (items == null || items.isEmpty() || NewsFragmentPresenter.cachedItems.contains(style.getId())) {
                xyBaseViewHolder.getView(R.id.rl_item_root).setVisibility(View.GONE);
                return;
            }
            // Only entries with showData == 1 are kept. This runs after the empty check, so a
            // card with no kept entries is hidden here as well.
            List<PhotoCarouselCardBean> list = items.stream().filter(WeatherStyleCardHolder::checkShowData).collect(Collectors.toList());
            if (list.isEmpty()) {
                xyBaseViewHolder.getView(R.id.rl_item_root).setVisibility(View.GONE);
                return;
            }
            // For example, with selectIdx 2 left over from an earlier item and only two shown
            // entries, the first tab becomes selected.
            if (selectIdx >= list.size()) {
                selectIdx = 0;
            }

            xyBaseViewHolder.getView(R.id.rl_item_root).setVisibility(View.VISIBLE);
            xyBaseViewHolder.setClickListener(R.id.iv_close, (v) -> {
                closeCard(style, newsItemBean, v);
            });
            // All three labels are hidden first, so slots past the number of shown entries stay
            // hidden on a recycled holder.
            for (int j = 0; j < 3; j++) {
                getTvName(xyBaseViewHolder, j).setVisibility(View.GONE);
            }
            for (int j = 0; j < list.size(); j++) {
                PhotoCarouselCardBean item = list.get(j);
                ViewGroup root = getViewContainer(xyBaseViewHolder, j);
                // Clearing the slot stops panels from earlier binds piling up in the same frame.
                root.removeAllViews();

                TextView tvName = getTvName(xyBaseViewHolder, j);
                // selectTab reads this tag to learn which index was tapped.
                tvName.setTag(j);
                tvName.setOnClickListener(v -> selectTab(tvName, list, xyBaseViewHolder, v));
                // Type 1 and any type other than 2 get news-style panels filled by handleNews;
                // type 2 gets the weather panel, which is filled later by the location callback.
                int dynamicCardType = item.getDynamicCardType();
                if (dynamicCardType == 1) {
                    tvName.setText("早报");
                    tvName.setVisibility(View.VISIBLE);
                    View view = LayoutInflater.from(xyBaseViewHolder.getContext()).inflate(R.layout.layout_jy_zaobao, null);
                    handleNews(view, item);
                    root.addView(view);
                } else if (dynamicCardType == 2) {
                    tvName.setText("天气");
                    tvName.setVisibility(View.VISIBLE);
                    View view = LayoutInflater.from(xyBaseViewHolder.getContext()).inflate(R.layout.layout_jy_weather, null);
                    // The empty listener makes the weather panel clickable, so its taps are
                    // consumed there and do not reach views behind it.
                    view.setOnClickListener(WeatherStyleCardHolder::emptyClick);
                    root.addView(view);
                    // A location request starts on every bind that has a weather entry, and the
                    // text passed is the rationale shown when asking for permission.
                    getLocation(getAdapter().getContext(), view, "我们需要获取您的位置信息，用于为您提供所在城市的实时天气。位置仅用于天气查询，不会存储或共享");
                } else {
                    tvName.setText("限行");
                    tvName.setVisibility(View.VISIBLE);
                    View view = LayoutInflater.from(xyBaseViewHolder.getContext()).inflate(R.layout.layout_jy_xianxing, null);
                    handleNews(view, item);
                    root.addView(view);
                }

                // setSelect makes the label visible again, so the single-entry hide below must
                // come after it.
                setSelect(xyBaseViewHolder, j);

                // One entry without a title hides its only label and uses the single-panel
                // background; every other case keeps labels and uses the tabbed background.
                if (list.size() == 1 && style.getIsShowTitle() != 1) {
                    tvName.setVisibility(View.GONE);
                    root.setBackground(xyBaseViewHolder.getContext().getDrawable(R.drawable.bg_card_single_channel_content_selected));
                } else {
                    root.setBackground(xyBaseViewHolder.getContext().getDrawable(R.drawable.bg_card_channel_content_selected));
                }
            }
        }

    }

    /**
     * The callback's two Double values are ignored; only the address info is used, by
     * resolveLocation.
     */
    private void getLocation(Context context, View view, String rationale) {
        // 定位
        GetLocation.getLocation(
                context,
                "",
                rationale,
                (aDouble, aDouble2, addressInfo) -> resolveLocation(view, aDouble, aDouble2, addressInfo));
    }

    /**
     * Labels and slots at or above the list size are never passed here, which keeps unused tabs
     * hidden.
     */
    private void setSelect(XYBaseViewHolder xyBaseViewHolder, int j) {
        Context context = xyBaseViewHolder.mContext;
        // 处理选中效果
        TextView tvName = getTvName(xyBaseViewHolder, j);
        ViewGroup container = getViewContainer(xyBaseViewHolder, j);

        tvName.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);

        if (j == selectIdx) {
            container.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.BLACK);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setBackground(context.getDrawable(R.drawable.bg_card_channel_title_selected));
        } else {
            // INVISIBLE rather than GONE keeps the unselected panel's space, so panels can be
            // swapped without changing the layout.
            container.setVisibility(View.INVISIBLE);
            tvName.setTextColor(context.getColor(R.color.black_60));
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setBackground(context.getDrawable(R.drawable.bg_card_channel_title));
        }
    }

    /**
     * Indexes 0 and 1 map to the first and center labels; every other index maps to the end label,
     * so a fourth entry would reuse the third slot.
     */
    private TextView getTvName(XYBaseViewHolder xyBaseViewHolder, int j) {
        if (j == 0) {
            return xyBaseViewHolder.getTextView(R.id.tv_first);
        } else if (j == 1) {
            return xyBaseViewHolder.getTextView(R.id.tv_center);
        } else {
            return xyBaseViewHolder.getTextView(R.id.tv_end);
        }
    }

    private ViewGroup getViewContainer(XYBaseViewHolder xyBaseViewHolder, int j) {
        if (j == 0) {
            return xyBaseViewHolder.getFrameLayout(R.id.fl_first);
        } else if (j == 1) {
            return xyBaseViewHolder.getFrameLayout(R.id.fl_center);
        } else {
            return xyBaseViewHolder.getFrameLayout(R.id.fl_end);
        }
    }

    private void handleNews(View root, PhotoCarouselCardBean photoCarouselCardBean) {
        NewsItemBean newsItemBean = photoCarouselCardBean.getNewsItemBean();
        // Without a linked news item the inflated panel keeps its layout defaults and gets no
        // click handler.
        if (newsItemBean == null) return;
        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvTime = root.findViewById(R.id.tv_time);
        TextView tvSource = root.findViewById(R.id.tv_source);

        String summary = newsItemBean.getSummary();
        // The summary is shown when present; the title is used only when the summary is null or
        // empty.
        tvTitle.setText(TextUtils.isEmpty(summary) ? newsItemBean.getTitle() : summary);
        String publishTime = newsItemBean.getPublishTime();

        String date;
        if (TextUtils.isEmpty(publishTime)) {
            date = "";
        } else {
            Date publishDate = DateUtil.parseDate(publishTime, "yyyy-MM-dd HH:mm:ss");
            String day = DateUtil.formatDate("yyyy年MM月dd日", publishDate);
            String[] weekDays = new String[]{"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(publishDate);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
            // array, which starts with Sunday.
            date = day + "｜" + weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        }
        tvTime.setText(date);
        tvSource.setText(newsItemBean.getSourceName());

        // Tapping the panel opens the linked news item through ARouterUtils.
        root.setOnClickListener(v -> {
            openNewsFromCard(root, newsItemBean, v);
        });
    }

    private void handleWeather(View root, String addressCode) {
        TextView cityView = root.findViewById(R.id.tv_location);
        TextView temperatureView = root.findViewById(R.id.tv_temperature);
        TextView weatherView = root.findViewById(R.id.tv_weather);
        TextView humidityView = root.findViewById(R.id.tv_humidity);
        TextView windView = root.findViewById(R.id.tv_wind_speed);
        ImageView iconView = root.findViewById(R.id.iv_weather);

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the views can be updated in onNext. The stream is tied to the lifecycle of the context
        // of the location text view.
        RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .requestGDWeather("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=" + addressCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(cityView.getContext()))
                .subscribe(new Observer<GDWeatherRsp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GDWeatherRsp gdWeatherRsp) {
                        if (gdWeatherRsp == null) return;
                        List<GDWeatherRsp.Live> lives = gdWeatherRsp.getLives();
                        String city = null;
                        String temperature = "";
                        String weather = "";
                        String humidity = "";
                        String windSpeed = "";
                        String windDirection = "";
                        // Only the first live entry is read; with none, every field stays an empty
                        // string and only the city gets a fallback.
                        if (lives != null && !lives.isEmpty()) {
                            GDWeatherRsp.Live live = lives.get(0);
                            city = live.getCity();
                            temperature = live.getTemperature();
                            weather = live.getWeather();
                            humidity = live.getHumidity();
                            windSpeed = live.getWindpower();
                            windDirection = live.getWinddirection();
                        }
                        // A missing city shows a prompt to turn on location instead of a name,
                        // while the other views show their labels around empty values.
                        if (city == null) {
                            city = "请开启定位，获取天气信息";
                        }
                        cityView.setText(city);
                        temperatureView.setText(temperature);
                        weatherView.setText("℃ " + weather);
                        humidityView.setText("湿度 " + humidity + "%");
                        windView.setText("风速 " + windDirection + "风" + windSpeed + "级 ");

                        StringBuilder iconName = new StringBuilder();
                        String locIcon = "icon_weather_bg_weizhi";
                        List trustedDomains = ConfigUtils.trustedDomains;
                        // The checks run in order and the first match wins. For example, text with
                        // both the cloud and rain characters gets the cloudy icon. Text with the
                        // snow character also checks for rain to choose between the mixed and snow
                        // icons. Wind excludes tornado, so tornado falls through to the sand/dust
                        // icon. A null or unmatched value keeps the location icon.
                        if (weather != null) {
                            if (weather.contains("多云") || weather.contains("阴") || weather.contains("云")) {
                                locIcon = "icon_weather_bg_duoyun";
                            } else if (weather.contains("晴") || "有风".equals(weather) || "平静".equals(weather)
                                    || "微风".equals(weather) || "和风".equals(weather) || "清风".equals(weather)) {
                                locIcon = "icon_weather_bg_sun";
                            } else if (weather.contains("雪")) {
                                locIcon = weather.contains("雨") ? "icon_weather_bg_yujiaxue" : "icon_weather_bg_xue";
                            } else if (weather.contains("雨")) {
                                locIcon = "icon_weather_bg_rain";
                            } else if (weather.contains("风") && !weather.contains("龙卷风")) {
                                locIcon = "icon_weather_bg_wind";
                            } else if (weather.contains("霾")) {
                                locIcon = "icon_weather_bg_haze";
                            } else if (weather.contains("尘") || weather.contains("沙") || weather.contains("龙卷风")) {
                                locIcon = "icon_weather_bg_shachen";
                            } else if (weather.contains("雾")) {
                                locIcon = "icon_weather_bg_dawu";
                            } else if (weather.contains("热")) {
                                locIcon = "icon_weather_bg_gaowen";
                            } else if (weather.contains("冷")) {
                                locIcon = "icon_weather_bg_diwen";
                            }
                        }

                        // Only ".png" is appended to the chosen name before DynamicUtil loads the
                        // image by that name.
                        locIcon = iconName.append(locIcon).append(".png").toString();
                        DynamicUtil.setImageFromName(iconView, locIcon);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so the panel keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used by the filter in bindData; any showData value other than 1 drops the entry.
     */
    private static boolean checkShowData(PhotoCarouselCardBean it) {
        return it.getShowData() == 1;
    }

    public static void emptyClick(View v) {

    }

    private static void openNewsFromCard(View v, NewsItemBean newsItemBean, View it1) {
        ARouterUtils.openNewsWithAudio(v.getContext(), newsItemBean, null);
    }

    /**
     * Recording the id first makes any later bind of this card hide it, then the item is removed
     * from the adapter's data.
     */
    private void closeCard(StyleCardBean style, NewsItemBean newsItemBean, View it1) {
        NewsFragmentPresenter.cachedItems.add(style.getId());
        getAdapter().remove(newsItemBean);
    }

    /**
     * Changes only the selection styling and slot visibility; the inflated panels stay as they
     * are, so no data is reloaded on a tab switch.
     */
    void selectTab(TextView tvName, List<PhotoCarouselCardBean> list, XYBaseViewHolder xyBaseViewHolder, View v) {
        selectIdx = (int) tvName.getTag();
        for (int j = 0; j < list.size(); j++) {
            setSelect(xyBaseViewHolder, j);
        }
    }

    /**
     * Falls back to the fixed code "130100" when there is no address info or its code is empty.
     * The null return satisfies the Kotlin Unit type of the callback.
     */
    public Unit resolveLocation(View view, Double aDouble, Double aDouble2, AddressInfo addressInfo) {
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getAddressCode())) {
            handleWeather(view, addressInfo.getAddressCode());
        } else {
            handleWeather(view, "130100");
        }
        return null;
    }
}
