package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The channel page of the NuanRongRong column: the channel (route parameter "channel") with its
 * sub-channels in a pager, as ChildChannelFragment shows them.
 */
@Route(path = "/main/fragment/NuanRongRongFragment")
class NuanRongRongFragment : ChildChannelFragment()
