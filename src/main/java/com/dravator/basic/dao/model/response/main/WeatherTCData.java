/*
 * Plain holder for an int code and a list of forecast entries, each a type and its text. Nothing
 * here sets the fields, so code stays 0 and data stays null until they are filled from outside.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

public class WeatherTCData {
    private int code;
    private List<WeatherTCData.DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<WeatherTCData.DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int fcst_type;
        private String fcst_text;

        public int getFcst_type() {
            return fcst_type;
        }

        public String getFcst_text() {
            return fcst_text;
        }
    }
}
