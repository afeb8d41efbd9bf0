package com.dravator.client

/**
 * 文件选择器权限适配器，处理权限请求结果并执行文件选择操作。
 *
 * 用于接收文件选择相关权限请求的结果，
 * 并将这些结果传递给 `FileChooserPermissionCallback` 处理器进行相关操作。
 *
 * @param delegate 实际处理权限结果的对象，`FileChooserPermissionCallback`。
 */
class FileChooserPermissionAdapter(
    private val delegate: FileChooserPermissionCallback) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理权限请求结果并执行文件选择回调。
     *
     * @param map 权限请求的结果，其中键是权限名称，
     *              值是布尔值，表示权限是否被授予。
     */
    override fun invoke(map: Map<String, Boolean>) {
        // The map is passed on unchanged to the chooser callback.
        delegate.invoke(map)  // 将权限请求结果传递给回调
    }
}
