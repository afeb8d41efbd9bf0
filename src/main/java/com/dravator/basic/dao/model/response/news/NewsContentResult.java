/*
 * A page of news items together with paging counters, a version and a local save time, carried on
 * top of BaseResponse's own parcel data. Callers read noMoreData() to decide whether to request
 * another page. The class parcels its fields after the superclass's, and the Parcel constructor
 * reads them back in the same order after super(in). clone() gives copies through the superclass
 * clone.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 新闻列表结果
 */
public class NewsContentResult extends BaseResponse implements Cloneable {

    /**
     * Paging counters as received; pageNum and pages are the two that noMoreData() compares.
     */
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private int jsonPresetSize;
    private long version;//请求的版本号
    private List<NewsItemBean> list;
    private long saveTime;//本地保存的时间

    /**
     * Calls BaseResponse.statusOK() right after super(); the Parcel constructor does not, so a
     * parceled instance keeps whatever status super(in) restored.
     */
    public NewsContentResult() {
        super();
        statusOK();
    }

    @Override
    public Object clone() {
        // Delegates to the superclass clone. If CloneNotSupportedException is thrown it is
        // swallowed and a fresh empty NewsContentResult is returned instead, so callers never
        // receive null.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return new NewsContentResult();
    }


    public int getJsonPresetSize() {
        return jsonPresetSize;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public int getTotal() {
        return total;
    }

    public long getVersion() {
        return version;
    }

    public boolean noMoreData() {
        // True once the current page has reached the page count. Example: pages 5, pageNum 5 gives
        // true; pageNum 3 gives false. pageNum 0 always gives false, even when pages is also 0.
        return pages <= pageNum && pageNum != 0;//请求的不是0页
    }

    public void setJsonPresetSize(int jsonPresetSize) {
        this.jsonPresetSize = jsonPresetSize;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    //-------parcelable-------------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first, matching super(in) being the first step of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonPresetSize);
        dest.writeLong(this.version);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing list stays null after the round trip.
        dest.writeTypedList(this.list);
        dest.writeLong(this.saveTime);
    }

    public NewsContentResult(Parcel in) {
        // Must mirror writeToParcel field by field, reading version and saveTime as longs around
        // the typed list.
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.jsonPresetSize = in.readInt();
        this.version = in.readLong();
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.saveTime = in.readLong();
    }

    /**
     * Factory Android uses to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<NewsContentResult> CREATOR = new Creator<NewsContentResult>() {
        @Override
        public NewsContentResult createFromParcel(Parcel source) {
            return new NewsContentResult(source);
        }

        @Override
        public NewsContentResult[] newArray(int size) {
            return new NewsContentResult[size];
        }
    };
}
