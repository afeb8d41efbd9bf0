package com.dravator.client.bridge.data;

/**
 * A voice recording sent back to a client page: the file's path, its data URI (base64) and
 * whether recording may go on.
 */
public class CloudJsVoiceBean {
    private String path;
    private String data;
    private boolean status;

    public CloudJsVoiceBean(String path, String data, boolean status) {
        this.path = path;
        this.data = data;
        this.status = status;
    }

    public CloudJsVoiceBean(String path) {
        this(path, null, true);
    }

    public String getPath() {
        return path;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean getStatus() {
        return status;
    }
}
