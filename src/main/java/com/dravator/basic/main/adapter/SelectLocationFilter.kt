/*
 * Filters the adapter's full channel list by a case-sensitive substring match on the name.
 * performFiltering builds the matching list, and publishResults swaps it into the adapter's
 * visible items and redraws.
 */
package com.dravator.basic.main.adapter

import android.widget.Filter

import com.dravator.basic.dao.model.response.ChannelBean

import java.util.ArrayList

class SelectLocationFilter(private val adapter: SelectLocationAdapter) : Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        var data: List<ChannelBean>
        val str = charSequence.toString()
        // An empty query returns the whole base list, which clears any earlier filter.
        if (str.isEmpty()) {
            data = adapter.data
        } else {
            val result = ArrayList<ChannelBean>()
            data = adapter.data
            for (datum in data) {
                var catName = datum!!.name
                // Example: the query "an" keeps "Garden" but not "Anvil", because contains is
                // case-sensitive.
                if (catName!!.contains(str)) {
                    result.add(datum)
                }
            }
            data = result
        }
        // Assigned only in publishResults, on the main thread, before the redraw.
        val filterResults = FilterResults()
        filterResults.values = data
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
        // Only the visible list is replaced; adapter.data stays complete, so each new query
        // filters the full list again.
        adapter.items = (filterResults.values as List<ChannelBean>)
        adapter.notifyDataSetChanged()
    }

}
