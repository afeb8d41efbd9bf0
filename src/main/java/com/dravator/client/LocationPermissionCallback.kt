package com.dravator.client

/**
 * Receives the answer to a location permission request: each permission asked with whether it was
 * granted.
 */
fun interface LocationPermissionCallback {
    fun invoke(permissions: Map<String, Boolean>)
}
