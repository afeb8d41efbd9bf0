/*
 * Carries a title, text, link, icon URL and a list of integer share types for a share action, and
 * can be passed between Android components as a Parcelable. Four strings go into the parcel first,
 * in the order title, content, shareUrl, shareIconUrl, followed by the list. The Parcel
 * constructor reads them back in exactly that order.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareElectorBean implements Parcelable {
    private String title;
    private String content;
    private String shareUrl;
    private List<Integer> shareType;
    private String shareIconUrl;

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<Integer> getShareType() {
        return shareType;
    }

    public void setShareType(List<Integer> shareType) {
        this.shareType = shareType;
    }

    public ShareElectorBean() {

    }

    /**
     * This must read in writeToParcel's order, not the field declaration order, because
     * shareIconUrl is the fourth string written.
     */
    public ShareElectorBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        shareUrl = in.readString();
        shareIconUrl = in.readString();
        // A fresh ArrayList is assigned before reading, so shareType is always a list after
        // unparcelling, even if the sender's field was null; readList appends the parcelled
        // Integers to it.
        in.readList(shareType = new ArrayList<>(), Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(shareUrl);
        parcel.writeString(shareIconUrl);
        // writeList stores the element count and then each Integer, and the constructor's readList
        // consumes them in that form.
        parcel.writeList(shareType);
    }

    public static final Creator<ShareElectorBean> CREATOR = new Creator<ShareElectorBean>() {
        @Override
        public ShareElectorBean createFromParcel(Parcel in) {
            return new ShareElectorBean(in);
        }

        @Override
        public ShareElectorBean[] newArray(int size) {
            return new ShareElectorBean[size];
        }
    };
}
