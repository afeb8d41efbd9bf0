package com.dravator.client.callback;

/**
 * Asked by the share sheet to make the poster image of the client page being shared.
 */
public interface O2OPostImageCallback {
    void getPostImage();
}
