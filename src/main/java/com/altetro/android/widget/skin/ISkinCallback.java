package com.altetro.android.widget.skin;

/**
 * 标记支持换肤的控件
 */
public interface ISkinCallback {

}
