// Replacement for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves here:
// a title that reports where its content (e.g. its text) sits, for indicators that wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
