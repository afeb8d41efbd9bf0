/*
 * Reads a whole audio file into memory and returns it as a data URI with the audio/mp3 type and
 * Base64 payload, or null for an empty path or any exception.
 */
package com.dravator.client

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

/**
 * 创建  MP3 转 base64 数据
 */
fun encodeAudioToDataUri(path: String): String? {
    if (TextUtils.isEmpty(path)) {
        return null
    }
    var audioInput: FileInputStream? = null
    return try {
        audioInput = FileInputStream(path)
        val mp3SoundByte = ByteArray(audioInput.available())
        audioInput.read(mp3SoundByte)
        // The result reads data:audio/mp3;base64,<payload>, and NO_WRAP keeps the payload free of
        // line breaks.
        String.format(
            "data:%s;base64,%s",
            "audio/mp3",
            Base64.encodeToString(mp3SoundByte, Base64.NO_WRAP)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        try {
            audioInput?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
