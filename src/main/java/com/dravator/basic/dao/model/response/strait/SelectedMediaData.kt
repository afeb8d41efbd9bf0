/*
 * Holds one entry of a parcelable media selection: either picked media or, when mediaType equals
 * TYPE_ADD, an add button. It also works out which file path stands for that entry. Every path
 * getter returns an empty string when mediaData is null.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import android.text.TextUtils
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedMediaData(val mediaType: Int,
                             var mediaData: LocalMedia? = null,
                             var id: String? = null) : Parcelable {

    companion object {

        const val TYPE_ADD = 0
    }

    fun getPath(): String {
        // Items that isVideo accepts take the original path; all others go to getPhotoPath, which
        // may choose the compressed copy.
        return if (PictureMimeType.isVideo(mediaData?.pictureType)) getVideoPath() else getPhotoPath()
    }

    fun getPhotoPath(): String {
        if (mediaData == null) {
            return ""
        }
        // GIFs and uncompressed media use the original path
        return if (PictureMimeType.isGif(mediaData!!.pictureType) || TextUtils.isEmpty(mediaData!!.compressPath)) {
            mediaData!!.path
        } else mediaData!!.compressPath
    }

    fun getVideoPath(): String = if (mediaData == null) "" else mediaData!!.path

    fun isAddBtn() = mediaType == TYPE_ADD
}
