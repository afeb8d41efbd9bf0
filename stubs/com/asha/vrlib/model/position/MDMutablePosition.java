// Replacement for MD360Player4Android (com.asha.vrlib), which no registry serves here: only the members the
// app calls. No GL renderer: the view shows nothing and no video surface is handed out.
package com.asha.vrlib.model.position;

import com.asha.vrlib.model.MDPosition;

public class MDMutablePosition extends MDPosition {
    private float y;
    private float z;
    private float yaw;
    private float angleX;
    private float angleY;

    public MDMutablePosition setY(float y) {
        this.y = y;
        return this;
    }

    public MDMutablePosition setZ(float z) {
        this.z = z;
        return this;
    }

    public MDMutablePosition setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public MDMutablePosition setAngleX(float angleX) {
        this.angleX = angleX;
        return this;
    }

    public MDMutablePosition setAngleY(float angleY) {
        this.angleY = angleY;
        return this;
    }
}
