package com.dravator.client.auto;

/**
 * A client page's request to sign in: the client application it belongs to and the page to open
 * after signing in.
 */
public class AutoLoginParams {
    private String application;
    private String ryredirect;

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }
}
