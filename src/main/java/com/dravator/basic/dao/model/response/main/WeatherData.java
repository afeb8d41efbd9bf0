/*
 * Models a weather answer as an int status plus a nested data object. That object holds a list of
 * daily forecasts, each with low, high and type strings.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

/**
 * Weather forecast answer (status 1000 when it holds data).
 */
public class WeatherData {

    /**
     * Nothing in this class checks status, and data may be null whatever its value.
     */
    private int status;
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public WeatherData() {
    }

    /**
     * The forecast, first entry today.
     */
    public static class DataDTO {

        /**
         * May be null or empty, and nothing here guarantees a first entry.
         */
        private List<ForecastDTO> forecast;

        public List<ForecastDTO> getForecast() {
            return forecast;
        }

        public void setForecast(List<ForecastDTO> forecast) {
            this.forecast = forecast;
        }

        /**
         * One day of the forecast.
         */
        public static class ForecastDTO {

            /**
             * Temperatures stay as the strings received, so any units or symbols are kept; nothing
             * in this class parses them.
             */
            private String low;
            private String high;
            private String type;

            /**
             * These three fields have getters only; no code in this class assigns them.
             */
            public String getLow() {
                return low;
            }

            public String getHigh() {
                return high;
            }

            public String getType() {
                return type;
            }
        }

        public DataDTO() {
        }
    }
}
