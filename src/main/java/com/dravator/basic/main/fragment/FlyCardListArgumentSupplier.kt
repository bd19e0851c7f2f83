/*
 * Supplies one value for a FlyCardListFragment, chosen by the type code fixed at construction, and
 * recomputes it on every invoke. Types 0 to 2 read the "channel", "KEY_PADDING_TOP" and
 * "channelId" arguments and return null when the fragment has no arguments. Types 3 to 5 build
 * fresh presenters or a NewsDetailCallback. Any other type builds a FlyCardListAdapter keyed by
 * channelKey.
 */
package com.dravator.basic.main.fragment

import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter
import com.dravator.basic.main.adapter.FlyCardListAdapter

class FlyCardListArgumentSupplier(
        private val fragment: FlyCardListFragment,
        private val type: Int) :
        Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                fragment.arguments?.getParcelable<ChannelBean>("channel")
            }
            1 -> {
                // When arguments exist but the key is missing, Bundle.getInt yields 0, not null.
                fragment.arguments?.getInt("KEY_PADDING_TOP")
            }
            2 -> {
                fragment.arguments?.getString("channelId")
            }
            3 -> {
                return NewsFragmentPresenter(fragment.context, fragment)
            }
            4 -> {
                return fragment.NewsDetailCallback()
            }
            5 -> {
                return NewsShortVideoFragmentPresenter(fragment.context, fragment.NewsDetailCallback())
            }

            else -> {
                val fragment = fragment
                FlyCardListAdapter(fragment.channelKey, FlyCardVideoListener(fragment) as (SwitchVideo, String) -> Unit)
            }
        }
    }

}
