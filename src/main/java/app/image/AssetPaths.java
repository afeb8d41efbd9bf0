/*
 * String prefixes and separators for building asset and raw-resource URIs.
 */
package app.image;

/**
 * Asset资源路径常量
 */
public interface AssetPaths {

    String ASSET_PREFIX = "file:///android_asset/";
    String RESOURCE_PREFIX = "android.resource://";
    String SEPARATOR = "/";
    String RAW_DIR = "/raw/";

}
