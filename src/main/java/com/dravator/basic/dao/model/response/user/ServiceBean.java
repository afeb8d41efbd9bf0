/*
 * Holds one service entry, moves it between Android components through a Parcel, and exposes its
 * title and icon to a searchable list through SearchableItem. writeToParcel and the Parcel
 * constructor handle 29 values in one shared order, so the two must change together. Equality and
 * hashing look only at id, so two beans with the same id count as one entry in sets, maps and list
 * lookups whatever their other fields hold.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.SearchableItem;

/**
 * Implements SearchableItem through getName and getIcon near the end of the class, next to the
 * Parcelable code.
 */
public class ServiceBean implements Parcelable, SearchableItem {
    private String builtinName;
    private String builtinCode;
    private String createtime;
    private String groupId;
    private String icon;
    /**
     * Only field read by equals and hashCode. The annotation is not enforced: the no-arg
     * constructor leaves it null, and the Parcel constructor stores whatever readString returns.
     */
    @NonNull
    private String id;
    private int isFixedService;
    private int loginState;
    private String nativeCode;
    private String servicename;
    private String siteId;
    private int sort;
    private int type;
    private String url;

    private String miniProgramId;

    private String miniProgramHomePage;
    private int mListpattern;
    /**
     * Four cover images, each paired with an _s variant. Each field has two accessor spellings
     * below (getMCoverImg and getmCoverImg, and so on) that share the same storage.
     */
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private int isSign;

    private String description;
    private String title;
    private String mCarouselImg_s;

    /**
     * Sets only id and leaves every other field null or 0, which is enough for equality checks
     * because equals compares id alone.
     */
    public ServiceBean(@NonNull String id) {
        this.id = id;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuiltinName() {
        return builtinName;
    }

    public void setBuiltinName(String builtinName) {
        this.builtinName = builtinName;
    }

    public String getBuiltinCode() {
        return builtinCode;
    }

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The matching getter is getIcon near the end, which also serves SearchableItem.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getIsFixedService() {
        return isFixedService;
    }

    public void setIsFixedService(int isFixedService) {
        this.isFixedService = isFixedService;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getNativeCode() {
        return nativeCode;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramHomePage() {
        return miniProgramHomePage;
    }

    public void setMiniProgramHomePage(String miniProgramHomePage) {
        this.miniProgramHomePage = miniProgramHomePage;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This lowercase-m accessor set repeats the uppercase-M set above on the same fields, so a
     * value set through one name is read back through the other.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and ints in a fixed sequence that the Parcel constructor reads back position
     * by position. A new field has to go at the same spot in both methods, or every value after it
     * is read into the wrong field. Null strings pass through, because writeString and readString
     * keep null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.builtinName);
        dest.writeString(this.builtinCode);
        dest.writeString(this.createtime);
        dest.writeString(this.groupId);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeInt(this.isFixedService);
        dest.writeInt(this.loginState);
        dest.writeString(this.nativeCode);
        dest.writeString(this.servicename);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramHomePage);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.isSign);
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeString(this.mCarouselImg_s);
    }

    /**
     * Leaves id null, so a bean built this way equals only other beans whose id is also null.
     */
    public ServiceBean() {
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. Ints come back as 0 and
     * strings as null only if the writer stored those values.
     */
    public ServiceBean(Parcel in) {
        this.builtinName = in.readString();
        this.builtinCode = in.readString();
        this.createtime = in.readString();
        this.groupId = in.readString();
        this.icon = in.readString();
        this.id = in.readString();
        this.isFixedService = in.readInt();
        this.loginState = in.readInt();
        this.nativeCode = in.readString();
        this.servicename = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramHomePage = in.readString();
        this.mListpattern = in.readInt();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.isSign = in.readInt();
        this.description = in.readString();
        this.title = in.readString();
        this.mCarouselImg_s = in.readString();
    }

    /**
     * Parcelable needs a static field with this name to rebuild instances. ServiceGroupBean and
     * the list responses also pass it to createTypedArrayList.
     */
    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel source) {
            return new ServiceBean(source);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };

    /**
     * Returns title, not servicename, so the text that searchable dialogs show and match comes
     * from title, and it is null if title was never set.
     */
    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    /**
     * Compares id only, through TextUtils.equals, which also treats two null ids as equal. For
     * example, two beans with id "12" but different titles are equal, so List.contains or remove
     * finds either one.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ServiceBean) {
            ServiceBean bean = (ServiceBean) obj;
            return TextUtils.equals(this.id, bean.id);
        }
        return false;
    }

    /**
     * Stays consistent with equals: a null id hashes to 0, matching the rule that two null ids are
     * equal.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
