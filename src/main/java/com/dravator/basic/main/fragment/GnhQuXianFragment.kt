package com.dravator.basic.main.fragment

import android.content.Context

import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.dao.model.response.ChannelBean

/**
 * Both keys are fixed, so each call replaces the previously saved channel.
 */
fun saveGnhQuXianChannel(activity: Context?, item: ChannelBean) {
    SPUtils.putString2(activity, "KEY_GNH_QUXIAN_CHANNEL_ID", item.id)
    SPUtils.putString2(activity, "KEY_GNH_QUXIAN_CHANNEL_NAME", item.name)
}
