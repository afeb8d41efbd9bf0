package com.dravator.client

/**
 * 权限请求结果适配器，用于处理位置权限请求结果。
 *
 * 当权限请求完成时，将权限结果传递给 `LocationPermissionCallback` 进行进一步处理。
 *
 * @param delegate 用于处理位置权限请求结果的 `LocationPermissionCallback` 实例。
 */
class LocationPermissionAdapter(
    private val delegate: LocationPermissionCallback) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理权限请求结果的回调方法。
     *
     * 该方法接收权限请求的结果，并将其传递给 `LocationPermissionCallback`。
     *
     * @param permissions 权限请求结果，其中键为权限名称，值为是否授予权限的布尔值。
     */
    override fun invoke(permissions: Map<String, Boolean>) {
        // The map is passed on unchanged to LocationPermissionCallback.
        delegate.invoke(permissions)  // 将权限结果传递给 delegate 进行处理
    }
}
