/*
 * Holds one radio or television entry from a response, extending BaseResponse, with plain getters
 * and setters over its string and int fields and Parcelable support so it can be passed between
 * Android components. writeToParcel writes the base part first and then every field in one fixed
 * sequence. readFromParcel and the Parcel constructor read them back in that same sequence, and
 * CREATOR rebuilds instances through the constructor. The only getter that transforms its field is
 * getUrl, which decodes the stored url with the current theme's API sign on every call; parceling
 * moves the stored url unchanged.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import util.common.UrlSigner;

public class RadioTelevisionBean extends BaseResponse {

    private String channelName;
    private String city;
    private String cityCode;
    private String code;
    private String copyrightParty;
    private String county;
    private String countyCode;
    /**
     * coverImg_s is declared before coverImg, but the parcel methods write and read coverImg
     * first. The declaration order has no effect on the parcel layout; only the sequence in
     * writeToParcel does.
     */
    private String coverImg_s;
    private String coverImg;
    private String createtime;
    private String id;
    private String roomId;
    /**
     * chatRoomType, chatType, vodType, level, mListpattern, sort and type are the int fields. They
     * default to 0 when unset and travel through the parcel with writeInt and readInt rather than
     * as strings.
     */
    private int chatRoomType;
    private int chatType;
    private String channelId;
    private String tally;
    private String summary;
    private String path;
    private String title;
    private int vodType;
    private String programId;
    private int level;
    private String liveProgramEndTime;
    private String liveProgramName;
    private String liveProgramStartTime;

    /**
     * The m-prefixed fields travel through the parcel as one block, right after
     * liveProgramStartTime and before province.
     */
    private String mCarouselImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String mCoverImg_s;
    private int mListpattern;

    private String province;
    private String provinceCode;


    private String shareUrl;
    private String siteId;
    private int sort;
    private int type;
    /**
     * Holds url exactly as received or set; any decoding happens only when it is read through
     * getUrl.
     */
    private String url;
    private String vodId;

    /**
     * Leaves every String field null and every int field 0. A bean built this way still parcels,
     * since writeString accepts null and readString gives it back as null.
     */
    public RadioTelevisionBean() {}

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCode() {
        return code;
    }

    public String getCopyrightParty() {
        return copyrightParty;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLiveProgramEndTime() {
        return liveProgramEndTime;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getLiveProgramStartTime() {
        return liveProgramStartTime;
    }

    public String getPath() {
        return path;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSummary() {
        return summary;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        // Unlike every other getter, this one does not return the stored field: it passes url
        // through UrlSigner.decryptIfEncrypted with the API sign value from the current app theme. The result
        // can therefore change if the theme changes, and setUrl followed by getUrl need not give
        // back the same string.
        return UrlSigner.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getVodId() {
        return vodId;
    }

    public int getVodType() {
        return vodType;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    /**
     * Refills an existing instance from a parcel laid out by writeToParcel. The base part must be
     * read first, because writeToParcel writes it first. Each following read must match the type
     * and position of the corresponding write, or every later field shifts into the wrong slot;
     * for example, swapping the coverImg and coverImg_s reads would silently exchange the two
     * images.
     */
    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        channelName = parcel.readString();
        city = parcel.readString();
        cityCode = parcel.readString();
        code = parcel.readString();
        copyrightParty = parcel.readString();
        county = parcel.readString();
        countyCode = parcel.readString();
        coverImg=parcel.readString();
        coverImg_s = parcel.readString();
        createtime=parcel.readString();
        id = parcel.readString();
        roomId = parcel.readString();
        // These are read as ints, matching writeInt in writeToParcel. A readString here would
        // consume the wrong data and misalign every field after it.
        chatRoomType = parcel.readInt();
        chatType = parcel.readInt();
        channelId = parcel.readString();
        tally = parcel.readString();
        summary = parcel.readString();
        path=parcel.readString();
        title = parcel.readString();
        vodType = parcel.readInt();
        programId = parcel.readString();
        level = parcel.readInt();
        liveProgramEndTime = parcel.readString();
        liveProgramName = parcel.readString();
        liveProgramStartTime = parcel.readString();

        mCarouselImg = parcel.readString();
        mCoverImg1 = parcel.readString();
        mCoverImg2 = parcel.readString();
        mCoverImg3 = parcel.readString();
        mCoverImg_s = parcel.readString();
        mListpattern = parcel.readInt();


        province = parcel.readString();
        provinceCode = parcel.readString();
        shareUrl = parcel.readString();
        siteId = parcel.readString();
        sort = parcel.readInt();
        type = parcel.readInt();
        // url arrives in its stored, undecoded form, so getUrl still applies its decoding after a
        // round trip through a parcel.
        url=parcel.readString();
        vodId=parcel.readString();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCopyrightParty(String copyrightParty) {
        this.copyrightParty = copyrightParty;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLiveProgramEndTime(String liveProgramEndTime) {
        this.liveProgramEndTime = liveProgramEndTime;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setLiveProgramStartTime(String liveProgramStartTime) {
        this.liveProgramStartTime = liveProgramStartTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Defines the layout that readFromParcel and the Parcel constructor both follow. It writes the
     * base fields through super, then 25 values from channelName to liveProgramStartTime, then the
     * m-prefixed block, then the location, share, site, sort, type, url and vod values. Adding a
     * field means putting its write here and the matching read at the same position in both
     * readers. The flags argument is only forwarded to the base class.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);

        parcel.writeString(channelName);
        parcel.writeString(city);
        parcel.writeString(cityCode);
        parcel.writeString(code);
        parcel.writeString(copyrightParty);
        parcel.writeString(county);
        parcel.writeString(countyCode);
        parcel.writeString(coverImg);
        parcel.writeString(coverImg_s);
        parcel.writeString(createtime);
        parcel.writeString(id);
        parcel.writeString(roomId);
        parcel.writeInt(chatRoomType);
        parcel.writeInt(chatType);
        parcel.writeString(channelId);
        parcel.writeString(tally);
        parcel.writeString(summary);
        parcel.writeString(path);
        parcel.writeString(title);
        parcel.writeInt(vodType);
        parcel.writeString(programId);
        parcel.writeInt(level);
        parcel.writeString(liveProgramEndTime);
        parcel.writeString(liveProgramName);
        parcel.writeString(liveProgramStartTime);

        parcel.writeString(mCarouselImg);
        parcel.writeString(mCoverImg1);
        parcel.writeString(mCoverImg2);
        parcel.writeString(mCoverImg3);
        parcel.writeString(mCoverImg_s);
        parcel.writeInt(mListpattern);

        parcel.writeString(province);
        parcel.writeString(provinceCode);
        parcel.writeString(shareUrl);
        parcel.writeString(siteId);
        parcel.writeInt(sort);
        parcel.writeInt(type);
        // Writes the raw url field rather than getUrl, so the parcel never carries the decoded
        // form.
        parcel.writeString(url);
        parcel.writeString(vodId);


    }
    /**
     * CREATOR uses this constructor to build new instances. It repeats readFromParcel's reads in
     * the same order, so the two must be changed together. super(parcel) comes first so that it
     * consumes the base part written by super.writeToParcel.
     */
    public RadioTelevisionBean(Parcel parcel) {
        super(parcel);
        channelName = parcel.readString();
        city = parcel.readString();
        cityCode = parcel.readString();
        code = parcel.readString();
        copyrightParty = parcel.readString();
        county = parcel.readString();
        countyCode = parcel.readString();
        coverImg = parcel.readString();
        coverImg_s = parcel.readString();
        createtime = parcel.readString();
        id = parcel.readString();
        roomId = parcel.readString();
        chatRoomType = parcel.readInt();
        chatType = parcel.readInt();
        channelId = parcel.readString();
        tally = parcel.readString();
        summary = parcel.readString();
        path = parcel.readString();
        title = parcel.readString();
        vodType = parcel.readInt();
        programId = parcel.readString();
        level = parcel.readInt();
        liveProgramEndTime = parcel.readString();
        liveProgramName = parcel.readString();
        liveProgramStartTime = parcel.readString();

        mCarouselImg = parcel.readString();
        mCoverImg1 = parcel.readString();
        mCoverImg2 = parcel.readString();
        mCoverImg3 = parcel.readString();
        mCoverImg_s = parcel.readString();
        mListpattern = parcel.readInt();


        province = parcel.readString();
        provinceCode = parcel.readString();
        shareUrl = parcel.readString();
        siteId = parcel.readString();
        sort = parcel.readInt();
        type = parcel.readInt();
        url = parcel.readString();
        vodId = parcel.readString();


    }
    /**
     * Lets Android rebuild beans from a parcel. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<RadioTelevisionBean> CREATOR = new Creator<RadioTelevisionBean>() {
        @Override
        public RadioTelevisionBean createFromParcel(Parcel parcel) {
            return new RadioTelevisionBean(parcel);
        }

        @Override
        public RadioTelevisionBean[] newArray(int i) {
            return new RadioTelevisionBean[i];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
