// Stand-in for XPopupExt (not served here): a bottom popup with province/city/area wheels read from assets/province.json.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CityPickerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerPopup extends BottomPopupView {
    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();
    private final List<List<List<String>>> areas = new ArrayList<>();
    private CityPickerListener cityPickerListener;
    private WheelView wheel1, wheel2, wheel3;

    public CityPickerPopup(Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        cityPickerListener = listener;
        return this;
    }

    /** Reads the region list the library ships as assets/province.json: [{name, city: [{name, area: [..]}]}]. */
    private void loadData() {
        try (InputStream in = getContext().getAssets().open("province.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject province = array.getJSONObject(i);
                provinces.add(province.optString("name"));
                List<String> cityNames = new ArrayList<>();
                List<List<String>> cityAreas = new ArrayList<>();
                JSONArray cityArray = province.optJSONArray("city");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject city = cityArray.getJSONObject(j);
                    cityNames.add(city.optString("name"));
                    List<String> areaNames = new ArrayList<>();
                    JSONArray areaArray = city.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) areaNames.add(areaArray.getString(k));
                    cityAreas.add(areaNames);
                }
                cities.add(cityNames);
                areas.add(cityAreas);
            }
        } catch (Exception e) {
            // No region data bundled: the wheels stay empty.
        }
    }

    private String pick(WheelView wheel) {
        Object item = wheel.getAdapter() == null ? null : wheel.getAdapter().getItem(wheel.getCurrentItem());
        return item == null ? "" : item.toString();
    }

    private void fillCities(int p) {
        wheel2.setAdapter(new ArrayWheelAdapter<>(p < cities.size() ? cities.get(p) : new ArrayList<>()));
        wheel2.setCurrentItem(0);
        fillAreas(p, 0);
    }

    private void fillAreas(int p, int c) {
        List<String> list = p < areas.size() && c < areas.get(p).size() ? areas.get(p).get(c) : new ArrayList<>();
        wheel3.setAdapter(new ArrayWheelAdapter<>(list));
        wheel3.setCurrentItem(0);
        if (cityPickerListener != null) cityPickerListener.onCityChange(pick(wheel1), pick(wheel2), pick(wheel3));
    }

    /**
     * The bar and the three wheels are built in code here, with fixed button texts and no title.
     * The library inflates its own picker layout instead.
     */
    @Override
    protected View createImplView() {
        loadData();
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(popupInfo.isDarkTheme ? 0xff222222 : 0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        confirm.setPadding(pad, pad, pad, pad);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheel3 = new WheelView(context);
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            w.setCyclic(false);
            wheels.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        wheel1.setAdapter(new ArrayWheelAdapter<>(provinces));
        wheel1.setOnItemSelectedListener(this::fillCities);
        wheel2.setOnItemSelectedListener(index -> fillAreas(wheel1.getCurrentItem(), index));
        wheel3.setOnItemSelectedListener(index -> {
            if (cityPickerListener != null) cityPickerListener.onCityChange(pick(wheel1), pick(wheel2), pick(wheel3));
        });
        fillCities(0);
        cancel.setOnClickListener(v -> {
            if (cityPickerListener != null) cityPickerListener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (cityPickerListener != null) cityPickerListener.onCityConfirm(pick(wheel1), pick(wheel2), pick(wheel3), v);
            dismiss();
        });
        return root;
    }
}
