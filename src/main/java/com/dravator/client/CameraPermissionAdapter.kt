package com.dravator.client

/**
 * 相机权限适配器，用于处理相机权限请求结果。
 *
 * 当权限请求完成时，将权限结果传递给 `TakePictureHandler` 类处理拍照操作。
 *
 * @param delegate 用于处理相机权限结果的 `TakePictureHandler` 实例。
 */
class CameraPermissionAdapter(
    private val delegate: TakePictureHandler) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理相机权限请求结果的回调方法。
     *
     * 该方法接收权限请求的结果，并将其传递给 `TakePictureHandler` 处理拍照操作。
     *
     * @param permissions 权限请求结果，其中键为权限名称，值为是否授予权限的布尔值。
     */
    override fun invoke(permissions: Map<String, Boolean>) {
        // The map is passed on unchanged to TakePictureHandler.
        delegate.invoke(permissions)  // 将权限结果传递给 delegate 进行处理
    }
}
