/*
 * Static helpers that ignore their CarouselData argument and return fixed constants: enabled true,
 * disabled false, and a constant default text.
 */
package com.dravator.basic.dao.model.response.news;

public final class CarouselDefaults {

    public static boolean isEnabled(CarouselData carouselData) {
        return true;
    }

    public static boolean isDisabled(CarouselData carouselData) {
        return false;
    }

    public static String getDefaultText(CarouselData carouselData) {
        return "";
    }
}
