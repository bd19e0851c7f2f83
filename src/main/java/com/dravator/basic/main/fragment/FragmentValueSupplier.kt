/*
 * Supplies a value for one of two fragment kinds chosen by type. Type 0 reads a FlyCardFragment's
 * "channel" argument, and every other type returns
 * UrlChannelOrdosBroadcastFragment.checkBindPhoneAndLoad's result.
 */
package com.dravator.basic.main.fragment

import com.dravator.basic.dao.model.response.ChannelBean

class FragmentValueSupplier(private val fragment: Any?, private val type: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                fragment as FlyCardFragment
                fragment.arguments?.getParcelable<ChannelBean>("channel")
            }
            else -> {
                fragment as UrlChannelOrdosBroadcastFragment
                UrlChannelOrdosBroadcastFragment.checkBindPhoneAndLoad(fragment)
            }
        }
    }
}
