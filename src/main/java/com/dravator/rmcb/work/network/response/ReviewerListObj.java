/*
 * Wraps a list of ReviewerBean entries so the list travels as one Parcelable, the form
 * ReviewerListResult stores in its obj. The list is the only field: writeToParcel writes it with
 * writeTypedList, and both the Parcel constructor and readFromParcel rebuild it through
 * ReviewerBean.CREATOR.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewerListObj implements Parcelable {

    private List<ReviewerBean> userList;



    public ReviewerListObj() {
    }

    public List<ReviewerBean> getUserList() {
        return userList;
    }

    public void setUserList(List<ReviewerBean> userList) {
        this.userList = userList;
    }



    public void readFromParcel(Parcel source) {
        // Replaces userList with a newly built list instead of appending to the current one; a
        // null written list yields null.
        userList  = source.createTypedArrayList(ReviewerBean.CREATOR);

    }


    public ReviewerListObj(Parcel in) {
        userList = in.createTypedArrayList(ReviewerBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(userList);
    }

    public static final Creator<ReviewerListObj> CREATOR = new Creator<ReviewerListObj>() {
        @Override
        public ReviewerListObj createFromParcel(Parcel in) {
            return new ReviewerListObj(in);
        }

        @Override
        public ReviewerListObj[] newArray(int size) {
            return new ReviewerListObj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
