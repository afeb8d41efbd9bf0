package com.dravator.client

/**
 * 录音权限结果的适配器，处理权限结果并执行录音结果回调。
 *
 * 用于接收录音的权限结果，
 * 并将这些结果传递给 `VoiceResultCallback` 来执行回调操作。
 *
 * @param delegate 实际处理权限结果的对象，`VoiceResultCallback`。
 */
class VoiceRecordPermissionAdapter(
    private val delegate: VoiceRecordObserver.VoiceResultCallback) : (Map<String, Boolean>) -> Unit {

    /**
     * 处理录音权限请求结果，执行录音结果回调。
     *
     * @param map 权限请求的结果，其中键是权限名称，
     *              值是布尔值，表示权限是否被授予。
     */
    override fun invoke(map: Map<String, Boolean>) {
        // The map is passed on unchanged.
        delegate.invoke(map)  // 将权限请求结果传递给回调
    }
}
