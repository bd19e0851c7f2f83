package com.altetro.android.bean

/**
 * The weather of a city: description and temperature (℃).
 */
class WeatherBean {
    var city: String? = null
    var weather: String? = null
    var temperature: String? = null
}
