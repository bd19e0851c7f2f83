package com.dravator.basic.main.fragment

import com.dravator.basic.dao.model.response.ChannelBean

/**
 * Told which district channel the user confirmed in the district picker.
 */
interface GnhQuXianSelectListener {
    fun selectChannelBean(channelBean: ChannelBean)
}
