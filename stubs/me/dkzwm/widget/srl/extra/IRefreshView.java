// Replacement for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here:
// a header or footer view shown as the content is pulled past its edge.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView<T extends IIndicator> {
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;
    int STYLE_DEFAULT = 0;
    int STYLE_SCALE = 1;
    int STYLE_PIN = 2;
    int STYLE_FOLLOW_SCALE = 3;
    int STYLE_FOLLOW_PIN = 4;
    int STYLE_FOLLOW_CENTER = 5;

    int getType();

    int getStyle();

    int getCustomHeight();

    View getView();

    void onFingerUp(SmoothRefreshLayout layout, T indicator);

    void onReset(SmoothRefreshLayout layout);

    void onRefreshPrepare(SmoothRefreshLayout layout);

    void onRefreshBegin(SmoothRefreshLayout layout, T indicator);

    void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful);

    void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);

    void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);
}
