package com.dravator.client.count;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context the cloud count client reads its preferences and device ids with.
 */
public final class BlockClickListener {
    public static Context context = Utils.getApp();
}
