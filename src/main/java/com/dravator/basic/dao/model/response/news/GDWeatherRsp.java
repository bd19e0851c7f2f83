/*
 * Plain weather response: a list of Live entries, each holding city, temperature, weather,
 * humidity, wind power and wind direction as strings.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

public class GDWeatherRsp {
    private List<GDWeatherRsp.Live> lives;

    public List<GDWeatherRsp.Live> getLives() {
        return lives;
    }

    /**
     * Static nested class, so a Live exists without a GDWeatherRsp; every value, numbers included,
     * stays an unparsed String.
     */
    public static class Live {
        private String city;
        private String temperature;
        private String weather;
        private String humidity;
        private String windpower;
        private String winddirection;

        public String getCity() {
            return city;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getWinddirection() {
            return winddirection;
        }
    }
}
