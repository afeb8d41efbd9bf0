/*
 * Callbacks an indicator receives while pages move: range changes, scroll progress, selection and
 * scroll state.
 */
package app.indicator;

public interface IndicatorPageListener {

    void onPageRangeChanged(int startPosition, int endPosition);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
