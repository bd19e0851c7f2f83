/*
 * Pairs a row's display name with the GPUImage filter that row renders and applies.
 */
package com.lantavel.picture_edit.adapter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterEntity {

    public String name;
    public GPUImageFilter filter;

}
