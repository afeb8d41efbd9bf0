/*
 * Models a forecast-text answer as an int code and a list of entries, each holding an int type and
 * a text string.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

/**
 * Weather text answer (code 0 when it holds data).
 */
public class WeatherTCData {

    private int code;
    /**
     * May be null or hold several entries; nothing in this class filters them by fcst_type.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public WeatherTCData() {
    }

    /**
     * One forecast text; type 2 is the one shown.
     */
    public static class DataDTO {

        /**
         * fcst_type is a primitive int, so a missing value reads as 0 rather than null.
         */
        private int fcst_type;
        private String fcst_text;

        public int getFcst_type() {
            return fcst_type;
        }

        public void setFcst_type(int fcst_type) {
            this.fcst_type = fcst_type;
        }

        public String getFcst_text() {
            return fcst_text;
        }

        public void setFcst_text(String fcst_text) {
            this.fcst_text = fcst_text;
        }

        public DataDTO() {
        }
    }
}
