/*
 * Holds dispatchResult, which accepts a permission callback and has an empty body.
 */
package com.dravator.basic.core.utils;

public final class PermissionCallbackUtils {

    public static void dispatchResult(PermissionUtils.PermissionCallback permissionCallback) {
    }
}
