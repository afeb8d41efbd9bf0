// Replacement for MD360Player4Android (com.asha.vrlib), which no registry serves here: only the members the
// app calls. No GL renderer: the view shows nothing and no video surface is handed out.
package com.asha.vrlib;

public class MD360CameraUpdate {
    private float near;
    private float eyeZ;
    private float pitch;
    private float yaw;
    private float roll;

    public float getNear() {
        return near;
    }

    public float getEyeZ() {
        return eyeZ;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }

    public MD360CameraUpdate setNear(float near) {
        this.near = near;
        return this;
    }

    public MD360CameraUpdate setEyeZ(float eyeZ) {
        this.eyeZ = eyeZ;
        return this;
    }

    public MD360CameraUpdate setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public MD360CameraUpdate setYaw(float yaw) {
        this.yaw = yaw;
        return this;
    }

    public MD360CameraUpdate setRoll(float roll) {
        this.roll = roll;
        return this;
    }
}
