// Stand-in for the image-loader fork bundled with the DCloud uni-MP SDK, which is not served here.
package com.nostra13.dcloudimageloader.core.assist;

/** How an image is fitted to its view: wholly inside it, or cropped to fill it. */
public enum ViewScaleType {
    FIT_INSIDE, CROP
}
