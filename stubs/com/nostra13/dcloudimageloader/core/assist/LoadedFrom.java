// Stand-in for the image-loader fork bundled with the DCloud uni-MP SDK, which is not served here.
package com.nostra13.dcloudimageloader.core.assist;

/** Where a displayed bitmap came from. */
public enum LoadedFrom {
    NETWORK, DISC_CACHE, MEMORY_CACHE
}
