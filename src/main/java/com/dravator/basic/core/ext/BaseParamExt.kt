package com.dravator.basic.core.ext

import com.dravator.basic.dao.model.params.BaseParam

/**
 * Entries from this param overwrite same-named keys in map; other keys stay.
 */
fun BaseParam.copyParams(map: HashMap<String, String>) {
    val params = this.map
    for (key in params.keys) {
        map[key] = params.getValue(key)
    }
}
