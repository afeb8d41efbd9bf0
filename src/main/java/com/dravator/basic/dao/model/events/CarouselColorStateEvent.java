/*
 * Carries either a carousel colour or a no-white-state flag, depending on which constructor built
 * it.
 */
package com.dravator.basic.dao.model.events;

public class CarouselColorStateEvent {

    public int getCarouselColor() {
        return carouselColor;
    }

    public CarouselColorStateEvent(int carouselColor) {
        this.carouselColor = carouselColor;
    }

    private int carouselColor;

    public boolean isNoWhiteState() {
        return isNoWhiteState;
    }



    private boolean isNoWhiteState;

    public CarouselColorStateEvent(boolean isNoWhiteState) {
        // Integer.MAX_VALUE marks that no colour was given, while the int constructor leaves the
        // flag false.
        this.carouselColor = Integer.MAX_VALUE;
        this.isNoWhiteState = isNoWhiteState;
    }
}
