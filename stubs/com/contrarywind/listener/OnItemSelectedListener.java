// Stand-in for Android-PickerView's wheel (not served here): told which item a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
