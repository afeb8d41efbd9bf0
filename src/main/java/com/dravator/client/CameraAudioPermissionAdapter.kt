package com.dravator.client

/**
 * 相机和录音权限的适配器，处理权限结果并执行拍摄回调。
 *
 * 用于接收权限请求的结果，
 * 并将这些结果传递给 `CameraPermissionCallback` 处理器进行相关的回调操作。
 *
 * @param delegate 实际处理权限结果的对象，`CameraPermissionCallback`。
 */
class CameraAudioPermissionAdapter(
    private val delegate: CameraPermissionCallback) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理权限请求的结果，执行拍摄回调。
     *
     * @param map 权限请求的结果，其中键是权限名称，
     *              值是布尔值，表示权限是否被授予。
     */
    override fun invoke(map: Map<String, Boolean>) {
        // The map is passed on unchanged to the camera callback.
        delegate.invoke(map)  // 将权限请求结果传递给回调
    }
}
