/*
 * Builds the request parameters for creating or editing a media item, and lets the object travel
 * between Android components as a Parcelable. The full constructor takes every field, while the
 * short constructor sets only id, title, content, attachments, description and pictures and fills
 * the rest with -1, 0 or "". getCommonParamsMap and getParamJson flatten the fields into strings
 * or JSON, and getEditParamsMap builds on getMap. writeToParcel and CREATOR must read and write
 * the 22 values in the same order, and the two private Parcel extensions at the bottom carry the
 * picture list.
 */
package com.dravator.rmcb.work.network.params

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import app.user2.UserManager
import androidx.annotation.Keep
import app.json.JsonUtils

@Keep
class CreateNewMediaParams(
    var id: String? = "",
    var type: Int,                    /*类型*/
    var channelId: String,               /*频道id*/
    var exclusiveLesseeId: String,       /*租户对接频道id*/
    var exclusiveType: Int,             /*租户类型*/
    var author: String,                   /*作者*/
    var editor: String,                   /*编辑*/
    var source: String,                   /*来源*/
    var checkType: Int,        /*是否需要审核*/
    var org: String,                      /*采编机构*/
    var accessoryId: String,
    var title: String,                    /*标题*/
    var content: String? = "",               /*图文内容*/
    var wordcount: Int = 0,                 /*字数*/
    var filePath: String? = "",               /*文件路径*/
    var coverPath: String? = "",              /*封面路径*/
    var fileName: String? = "",               /*文件名*/
    var operate: Int,                //操作类型
    var relationFileArr: String? = "",       /*内容附件*/
    var describe: String? = "",           /*描述*/
    var approve: String,                 /*内容审批*/
    var picList: List<PhotoBean>?              /*图片列表*/

) : BaseCloudParams() {


    /**
     * Sets every integer field except wordcount to -1, wordcount to 0 and every other string to
     * "". For example, getCommonParamsMap then sends type as "-1".
     */
    constructor(
        id: String?, title: String, content: String? = "", relationFileArr: String? = "",
        describe: String, picList: List<PhotoBean>? = null
    )
            : this(
        id = id,
        type = -1,
        channelId = "",
        exclusiveLesseeId = "",
        exclusiveType = -1,
        author = "",
        editor = "",
        source = "",
        checkType = -1,
        org = "",
        accessoryId = "",
        title = title,
        content = content,
        wordcount = 0,
        filePath = "",
        coverPath = "",
        operate = -1,
        fileName = "",
        relationFileArr = relationFileArr,
        describe = describe,
        approve = "",
        picList = picList
    )

    /**
     * Builds a new map instead of starting from getMap, so base-class entries and platform are not
     * included. id, filePath, coverPath and picList are not sent either.
     */
    fun getCommonParamsMap(): HashMap<String, String> {
        val param = HashMap<String, String>()
        // Integers are written as decimal strings through templates, for example checkType -1
        // becomes "-1".
        param["type"] = "$type"
        param["channelId"] = channelId
        param["exclusiveLesseeId"] = exclusiveLesseeId
        param["exclusiveType"] = "$exclusiveType"
        param["author"] = author
        param["editor"] = editor
        param["source"] = source
        param["checkType"] = "$checkType"
        param["org"] = org
        param["accessoryId"] = accessoryId
        param["title"] = title
        // Nullable text fields fall back to "" so the map only ever holds non-null strings.
        param["relationFileArr"] = relationFileArr ?: ""
        param["content"] = content ?: ""
        param["wordcount"] = "$wordcount"
        param["operate"] = "$operate"
        param["describe"] = describe ?: ""
        param["approve"] = approve
        param["fileName"] = fileName ?: ""
        // userId comes from the UserManager singleton at call time, not from this object.
        param["userId"] = UserManager.getInstance().userId
        return param
    }

    /**
     * Starts from getMap, so platform is present. It adds only the fields an edit sends, and skips
     * optional ones when they are absent.
     */
    fun getEditParamsMap(): HashMap<String, String> {
        val param = getMap()
        // The property is copied to a local val because a mutable property cannot be smart cast
        // after the null check.
        val id = id
        if (id != null) {
            param["id"] = id
        }
        param["title"] = title
        // Content and relationFileArr are left out when null or "", unlike describe, which is
        // always sent and becomes "" when null.
        if (!content.isNullOrEmpty()) {
            param["content"] = content!!
        }
        if (!relationFileArr.isNullOrEmpty()) {
            param["relationFileArr"] = relationFileArr!!
        }
        param["describe"] = describe ?: ""
        // The pictures are wrapped in a single-key map, so paramJson is a JSON object with a
        // picList array. An empty list still yields that key with an empty array, while a null
        // list leaves paramJson out.
        picList?.run {
            val pictureMap = HashMap<String, Any?>()
            pictureMap["picList"] = this
            param["paramJson"] = JsonUtils.toJson(pictureMap)
        }

        return param
    }

    /**
     * Stores the base map in the inherited map field before adding platform "1", so later writes
     * to map change the same instance that is returned.
     */
    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["platform"] = "1"
        return map
    }

    /**
     * Merges the common string map with the raw picture list and serializes both together. picList
     * stays a nested array rather than a pre-encoded string and is added only when non-null.
     */
    fun getParamJson(): String {
        val hashMap = HashMap<String, Any?>()
        val commonParamsMap = getCommonParamsMap()
        hashMap.putAll(commonParamsMap)
        picList?.let {
            hashMap["picList"] = it
        }

        return JsonUtils.toJson(hashMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering a
     * field in only one of them shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(type)
        out.writeString(channelId)
        out.writeString(exclusiveLesseeId)
        out.writeInt(exclusiveType)
        out.writeString(author)
        out.writeString(editor)
        out.writeString(source)
        out.writeInt(checkType)
        out.writeString(org)
        out.writeString(accessoryId)
        out.writeString(title)
        out.writeString(content)
        out.writeInt(wordcount)
        out.writeString(filePath)
        out.writeString(coverPath)
        out.writeString(fileName)
        out.writeInt(operate)
        out.writeString(relationFileArr)
        out.writeString(describe)
        out.writeString(approve)
        // The picture list goes through the private extension below, which writes a 1 or 0
        // presence flag, then the size, then each element.
        out.writeParcelableList(picList as List<*>?, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateNewMediaParams> =
            object : Parcelable.Creator<CreateNewMediaParams> {
                override fun createFromParcel(parcel: Parcel): CreateNewMediaParams {
                    // The arguments are positional and follow the primary constructor order.
                    // Fields declared non-null use !!, so a null string in the parcel throws here.
                    return CreateNewMediaParams(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readParcelableList()
                    )
                }

                override fun newArray(size: Int): Array<CreateNewMediaParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}


// 读取由 writeParcelableList 写入的列表，标记为 0 时为 null
@Suppress("UNCHECKED_CAST")
@SuppressLint("ParcelClassLoader")
private fun Parcel.readParcelableList(): ArrayList<PhotoBean>? {
    // The flag and size are read before any element, matching the layout writeParcelableList
    // produces.
    if (readInt() == 0) return null
    val size = readInt()
    val list = ArrayList<PhotoBean?>(size)
    repeat(size) {
        // Each element is read with this class's class loader so PhotoBean can be resolved.
        list.add(readParcelable<PhotoBean>(CreateNewMediaParams::class.java.classLoader))
    }
    return list as ArrayList<PhotoBean>
}

/**
 * A null list writes a single 0. Otherwise it writes 1, the size and each element, and an element
 * that is not Parcelable fails at the cast with a ClassCastException.
 */
private fun Parcel.writeParcelableList(list: List<*>?, flags: Int) {
    list?.let {
        writeInt(1)   //not null
        writeInt(list.size)
        it.forEach {
            writeParcelable(it as Parcelable?, flags)
        }
    } ?: writeInt(0)
}
