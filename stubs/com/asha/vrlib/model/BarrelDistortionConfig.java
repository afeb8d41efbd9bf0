// Replacement for MD360Player4Android (com.asha.vrlib), which no registry serves here: only the members the
// app calls. No GL renderer: the view shows nothing and no video surface is handed out.
package com.asha.vrlib.model;

public class BarrelDistortionConfig {
    private boolean defaultEnabled;
    private float scale;

    public BarrelDistortionConfig setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
