// Stand-in for Android-PickerView (not served here): up to three linked wheels (e.g. province, city, county) and the indexes picked on them.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    public final WheelView wv_option1;
    public final WheelView wv_option2;
    public final WheelView wv_option3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    /**
     * isRestoreItem is ignored here, so a new first pick always resets the second and third wheels
     * to their first entry, where the library can keep their previous indexes.
     */
    public WheelOptions(View view, boolean isRestoreItem) {
        wv_option1 = view.findViewById(R.id.options1);
        wv_option2 = view.findViewById(R.id.options2);
        wv_option3 = view.findViewById(R.id.options3);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wv_option1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wv_option1.setCurrentItem(0);
        wv_option1.setOnItemSelectedListener(index -> fillSecond(index, 0, 0));
        wv_option2.setOnItemSelectedListener(index -> fillThird(wv_option1.getCurrentItem(), index, 0));
        wv_option2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wv_option3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond(0, 0, 0);
    }

    private void fillSecond(int o1, int o2, int o3) {
        if (mOptions2Items == null || o1 >= mOptions2Items.size()) return;
        wv_option2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(o1)));
        wv_option2.setCurrentItem(o2);
        fillThird(o1, o2, o3);
    }

    private void fillThird(int o1, int o2, int o3) {
        if (mOptions3Items == null || o1 >= mOptions3Items.size() || o2 >= mOptions3Items.get(o1).size()) return;
        wv_option3.setAdapter(new ArrayWheelAdapter<>(mOptions3Items.get(o1).get(o2)));
        wv_option3.setCurrentItem(o3);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wv_option1.setCurrentItem(option1);
        fillSecond(option1, option2, option3);
    }

    public int[] getCurrentItems() {
        return new int[]{
                wv_option1.getCurrentItem(),
                mOptions2Items == null ? 0 : wv_option2.getCurrentItem(),
                mOptions3Items == null ? 0 : wv_option3.getCurrentItem()};
    }
}
