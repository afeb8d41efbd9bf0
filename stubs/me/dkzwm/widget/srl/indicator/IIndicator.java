// Replacement for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here:
// how far the content has been pulled.
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    int getCurrentPos();

    int getLastPos();

    boolean hasTouched();
}
