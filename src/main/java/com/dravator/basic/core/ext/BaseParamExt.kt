package com.dravator.basic.core.ext

import com.dravator.basic.dao.model.params.BaseParam

/**
 * Entries from this param overwrite same-named keys in map; other keys stay.
 */
fun <M : MutableMap<String, in String>> BaseParam.copyParams(map: M): M {
    val params = this.map
    for (key in params.keys) {
        map[key] = params.getValue(key)
    }
    return map
}

/** A new map of the non-null [pairs] values, with this param's entries copied over it. */
fun BaseParam.copyParams(vararg pairs: Pair<String, Any?>): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    for ((key, value) in pairs) {
        if (value != null) map[key] = value
    }
    return copyParams(map)
}
