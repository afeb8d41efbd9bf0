/*
 * Models a current-weather answer as a code string and a link string, plus a nested NowBean
 * holding temperature, text and icon strings.
 */
package com.dravator.basic.dao.model.response.main;

/**
 * Weather now answer: the page to open (fxLink) and the weather now.
 */
public class WeatherHFData {

    /**
     * code is a String here, unlike the int status and code in the other weather classes, so it
     * must be compared with equals.
     */
    private String code;
    private String fxLink;
    private NowBean now;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFxLink() {
        return fxLink;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }

    public NowBean getNow() {
        return now;
    }

    public void setNow(NowBean now) {
        this.now = now;
    }

    public WeatherHFData() {
    }

    /**
     * The weather now: temperature, text and icon code.
     */
    public static class NowBean {

        /**
         * All three values stay strings; temp is not parsed into a number, so arithmetic needs an
         * explicit conversion.
         */
        private String temp;
        private String text;
        /**
         * icon holds a code string only, and nothing in this class maps it to an image.
         */
        private String icon;

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public NowBean() {
        }
    }
}
