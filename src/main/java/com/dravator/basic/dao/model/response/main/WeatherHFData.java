/*
 * Plain holder for current weather: a now block with text, temperature and icon, and a link.
 * Nothing here assigns the fields, so the getters return null until something outside the class
 * fills them.
 */
package com.dravator.basic.dao.model.response.main;

public class WeatherHFData {
    private WeatherHFData.NowBean now;
    private String fxLink;

    public WeatherHFData.NowBean getNow() {
        return now;
    }

    public String getFxLink() {
        return fxLink;
    }

    public static class NowBean {
        private String text;
        private String temp;
        private String icon;

        public String getText() {
            return text;
        }

        public String getTemp() {
            return temp;
        }

        public String getIcon() {
            return icon;
        }
    }
}
