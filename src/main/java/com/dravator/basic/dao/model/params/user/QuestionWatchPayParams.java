/*
 * Builds the payment parameters for watching a question: user id, user name, question id, channel
 * and price, plus a fixed pay client, all added to the base parameters. The five string fields
 * cross parcels after the base data and are read back in the same order they are written.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class QuestionWatchPayParams extends BaseParam {

    private String userId;
    private String username;
    private String questionId;
    private String channel;
    private String price;

    public String getChannel() {
        return channel;
    }

    /**
     * Sent as payClient on every request; it is not parcelled because it never changes.
     */
    private static final String PAYCLIENT = "2";//支付客户端类型

    @Override
    public HashMap<String, String> getMap() {
        // The result is ignored; the puts below go into the inherited map this call fills.
        super.getMap();
        // Unset string fields go in as null values.
        map.put("userId", userId);
        map.put("username", username);
        map.put("questionId", questionId);
        map.put("channel", channel);
        map.put("payClient", PAYCLIENT);
        // price is already a String, so String.valueOf turns a null price into the text "null"
        // rather than a null value, unlike the keys above.
        map.put("price", String.valueOf(price));
        return map;
    }

    public String getPrice() {
        return price;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public QuestionWatchPayParams() {
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public QuestionWatchPayParams(Parcel in) {
        super(in);
        // The order matters: userId, username, questionId, channel, price, matching writeToParcel;
        // swapping two reads would swap their values.
        userId = in.readString();
        username = in.readString();
        questionId = in.readString();
        channel = in.readString();
        price = in.readString();
    }

    public static final Parcelable.Creator<QuestionWatchPayParams> CREATOR = new Parcelable.Creator<QuestionWatchPayParams>() {
        @Override
        public QuestionWatchPayParams createFromParcel(Parcel in) {
            return new QuestionWatchPayParams(in);
        }

        @Override
        public QuestionWatchPayParams[] newArray(int size) {
            return new QuestionWatchPayParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(userId);
        parcel.writeString(username);
        parcel.writeString(questionId);
        parcel.writeString(channel);
        parcel.writeString(price);
    }
}
