/*
 * Holds one locally saved manuscript draft as a row of the Room table manuscript_draft_table, and
 * carries the same draft between Android components as a Parcelable. Scalar fields map one to one
 * onto columns, while each of the two image lists is stored as a single column value by the
 * converter named on its field. writeToParcel writes every field in a fixed sequence, and both the
 * Parcel constructor (reached through CREATOR) and readFromParcel read them back in exactly that
 * sequence. Whenever a field is added, removed or reordered, all three must change together.
 */
package com.dravator.rmcb.dao.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dravator.rmcb.dao.model.response.work.FastFileData;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;
import com.dravator.rmcb.dao.model.work.converter.FastFileDateTypeConverter;
import com.dravator.rmcb.dao.model.work.converter.PhoneBeanTypeConverter;

import java.util.List;

/**
 * 稿件草稿
 */
@Entity(tableName = "manuscript_draft_table")
public class ManuscriptDraftEntity implements Parcelable {

    /**
     * Local row key. Because autoGenerate is set on a primitive long, Room treats 0 as unset and
     * assigns the next row id on insert. A draft built with the empty constructor therefore
     * becomes a new row, while a non-zero id names a row already in the table.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 稿件id
     */
    @ColumnInfo(name = "contentId")
    private String contentId;

    /**
     * 稿件创建时间
     */
    @ColumnInfo(name = "createTime")
    private String createTime;

    /**
     * 稿件所属用户
     */
    @ColumnInfo(name = "userId")
    private String userId;

    /**
     * 稿件类型
     */
    @ColumnInfo(name = "type")
    private int type;
    /**
     * 频道 ID
     */
    @ColumnInfo(name = "channelId")
    private String channelId;

    /**
     * 频道 名称
     */
    @ColumnInfo(name = "channelName")
    private String channelName;

    /**
     * 独家租户 ID
     */
    @ColumnInfo(name = "exclusiveLesseeId")
    private String exclusiveLesseeId;

    /**
     * 独家类型
     */
    @ColumnInfo(name = "exclusiveType")
    private String exclusiveType;


    /**
     * 作者
     */
    @ColumnInfo(name = "author")
    private String author;
    /**
     * 责编
     */
    @ColumnInfo(name = "editor")
    private String editor;

    /**
     * 来源
     */
    @ColumnInfo(name = "source")
    private String source;

    /**
     * 审核类型
     */
    @ColumnInfo(name = "checkType")
    private int checkType;


    /**
     * 文章归属
     */
    @ColumnInfo(name = "org")
    private String org;


    @ColumnInfo(name = "accessoryId")
    private String accessoryId;
    /**
     * 标题
     */

    @ColumnInfo(name = "title")
    private String title;


    /**
     * 文章内容
     */
    @ColumnInfo(name = "content")
    private String content;

    /**
     * 字数
     */
    @ColumnInfo(name = "wordcount")
    private int wordcount;

    /**
     * 文件路径
     */
    @ColumnInfo(name = "filePath")
    private String filePath;

    /**
     * 本地文件路径
     */
    @ColumnInfo(name = "localFilePath")
    private String localFilePath;

    @ColumnInfo(name = "coverPath")
    private String coverPath;

    @ColumnInfo(name = "fileName")
    private String fileName;
    /**
     * 操作类型
     */
    @ColumnInfo(name = "operate")
    private int operate;


    @ColumnInfo(name = "describe")
    private String describe;
    @ColumnInfo(name = "approve")
    private String approve;

    /**
     * 相关文件
     */
    @ColumnInfo(name = "relationFileArrStr")
    private String relationFileArrStr;

    /**
     * 组图
     */
    @TypeConverters(value = PhoneBeanTypeConverter.class)
    @ColumnInfo(name = "picList")
    private List<PhotoBean> picList;


    /**
     * 上传图片集合
     */
    @TypeConverters(value = FastFileDateTypeConverter.class)
    @ColumnInfo(name = "listPictureList")
    private List<FastFileData> listPictureList;

    /**
     * 稿件标签
     */
    @ColumnInfo(name = "contentLabelStr")
    private String contentLabelStr;


    /**
     * Empty constructor used for Room rows and for drafts filled through the setters. Every field
     * starts as null or 0, so picList and listPictureList stay null until set, not empty. Room
     * reads and writes the private columns through the matching getters and setters, so each
     * column needs both.
     */
    public ManuscriptDraftEntity() {
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * draft and in any later parcel or database write.
     */
    public List<PhotoBean> getPicList() {
        return picList;
    }

    public String getRelationFileArrStr() {
        return relationFileArrStr;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getWordcount() {
        return wordcount;
    }

    /**
     * Refills this existing instance from a parcel, reading fields in the same sequence as the
     * Parcel constructor and writeToParcel. Each readString or readInt consumes exactly one write
     * from the other side. If the sequence differs, values shift into the wrong fields and the
     * typed-list reads can fail partway through.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        contentId = in.readString();
        createTime = in.readString();
        userId = in.readString();
        type = in.readInt();
        channelId = in.readString();
        channelName = in.readString();
        exclusiveLesseeId = in.readString();
        exclusiveType = in.readString();
        author = in.readString();
        editor = in.readString();
        source = in.readString();
        checkType = in.readInt();
        org = in.readString();
        accessoryId = in.readString();
        title = in.readString();
        content = in.readString();
        wordcount = in.readInt();

        filePath = in.readString();
        localFilePath = in.readString();

        coverPath = in.readString();
        fileName = in.readString();
        operate = in.readInt();
        describe = in.readString();
        approve = in.readString();
        relationFileArrStr = in.readString();
        // createTypedArrayList returns null when writeToParcel wrote a null list, so a draft sent
        // with no pictures arrives with picList null rather than empty. Each element is rebuilt
        // through PhotoBean.CREATOR.
        picList = in.createTypedArrayList(PhotoBean.CREATOR);
        // The uploaded-image list is handled the same way, rebuilt element by element through
        // FastFileData.CREATOR, and is null if a null list was written.
        listPictureList = in.createTypedArrayList(FastFileData.CREATOR);
        contentLabelStr = in.readString();
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentLabelStr(String contentLabelStr) {
        this.contentLabelStr = contentLabelStr;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getApprove() {
        return approve;
    }

    public void setExclusiveLesseeId(String exclusiveLesseeId) {
        this.exclusiveLesseeId = exclusiveLesseeId;
    }

    public void setExclusiveType(String exclusiveType) {
        this.exclusiveType = exclusiveType;
    }

    public String getAuthor() {
        return author;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Setting 0 before an insert lets Room assign a fresh id, as described on the field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setListPictureList(List<FastFileData> listPictureList) {
        this.listPictureList = listPictureList;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    public String getContentLabelStr() {
        return contentLabelStr;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Keeps the given list without copying it, so later changes the caller makes to that list
     * appear in this draft.
     */
    public void setPicList(List<PhotoBean> picList) {
        this.picList = picList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setRelationFileArrStr(String relationFileArrStr) {
        this.relationFileArrStr = relationFileArrStr;
    }

    public String getDescribe() {
        return describe;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEditor() {
        return editor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExclusiveLesseeId() {
        return exclusiveLesseeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExclusiveType() {
        return exclusiveType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getId() {
        return id;
    }

    public void setWordcount(int wordcount) {
        this.wordcount = wordcount;
    }

    public List<FastFileData> getListPictureList() {
        return listPictureList;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format. It writes id first, then the strings and ints
        // in declaration order, then the two typed lists, and contentLabelStr last. Adding a field
        // means adding its write here and the matching read at the same position in both readers.
        dest.writeLong(id);
        dest.writeString(contentId);
        dest.writeString(createTime);
        dest.writeString(userId);
        dest.writeInt(type);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(exclusiveLesseeId);
        dest.writeString(exclusiveType);
        dest.writeString(author);
        dest.writeString(editor);
        dest.writeString(source);
        dest.writeInt(checkType);
        dest.writeString(org);
        dest.writeString(accessoryId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(wordcount);
        dest.writeString(filePath);
        dest.writeString(localFilePath);
        dest.writeString(coverPath);
        dest.writeString(fileName);
        dest.writeInt(operate);
        dest.writeString(describe);
        dest.writeString(approve);
        dest.writeString(relationFileArrStr);
        // writeTypedList writes the element count, or -1 for a null list, followed by each
        // PhotoBean's own parcel output. PhotoBean.CREATOR must read that output back on the
        // receiving side.
        dest.writeTypedList(picList);
        dest.writeTypedList(listPictureList);
        dest.writeString(contentLabelStr);
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public int getOperate() {
        return operate;
    }

    public String getOrg() {
        return org;
    }

    /**
     * Android requires this field for Parcelable. It calls createFromParcel to rebuild a draft
     * taken from an Intent extra or a Bundle, and calls newArray when unparcelling arrays of
     * drafts.
     */
    public static final Creator<ManuscriptDraftEntity> CREATOR = new Creator<ManuscriptDraftEntity>() {
        @Override
        public ManuscriptDraftEntity createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which starts reading at the parcel's current
            // position.
            return new ManuscriptDraftEntity(source);
        }

        @Override
        public ManuscriptDraftEntity[] newArray(int size) {
            // Only allocates the array; its slots stay null until they are filled.
            return new ManuscriptDraftEntity[size];
        }
    };

    /**
     * Builds a new draft directly from a parcel, reading fields in the order writeToParcel wrote
     * them. Its read order must stay identical to readFromParcel.
     */
    public ManuscriptDraftEntity(Parcel in) {
        id = in.readLong();
        contentId = in.readString();
        createTime = in.readString();
        userId = in.readString();
        type = in.readInt();
        channelId = in.readString();
        channelName = in.readString();
        exclusiveLesseeId = in.readString();
        exclusiveType = in.readString();
        author = in.readString();
        editor = in.readString();
        source = in.readString();
        checkType = in.readInt();
        org = in.readString();
        accessoryId = in.readString();
        title = in.readString();
        content = in.readString();
        wordcount = in.readInt();

        filePath = in.readString();
        localFilePath = in.readString();

        coverPath = in.readString();
        fileName = in.readString();
        operate = in.readInt();
        describe = in.readString();
        approve = in.readString();
        relationFileArrStr = in.readString();
        picList = in.createTypedArrayList(PhotoBean.CREATOR);
        listPictureList = in.createTypedArrayList(FastFileData.CREATOR);
        contentLabelStr = in.readString();
    }
}
