/*
 * Holds one selectable choice, a numeric type with a display name plus a selected flag, and
 * parcels those three values with no superclass part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ChoiceTypeBean implements Parcelable {

    private int choiceType;
    private String choiceName;
    private boolean isSelected;

    public String getChoiceName() {
        return choiceName;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    /**
     * isSelected starts false for a bean built with the no-argument constructor and is changed
     * only here or by the Parcel constructor.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ChoiceTypeBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.choiceType);
        parcel.writeString(this.choiceName);
        // The selected flag is stored as a byte, 1 or 0, and the Parcel constructor reads any
        // nonzero byte as true. The int, string, byte order here must match the reads below.
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public ChoiceTypeBean(Parcel parcel) {
        this.choiceType = parcel.readInt();
        this.choiceName = parcel.readString();
        this.isSelected = parcel.readByte() != 0;
    }

    public static final Parcelable.Creator<ChoiceTypeBean> CREATOR = new Parcelable.Creator<ChoiceTypeBean>() {

        @Override
        public ChoiceTypeBean createFromParcel(Parcel source) {
            return new ChoiceTypeBean(source);
        }

        @Override
        public ChoiceTypeBean[] newArray(int size) {
            return new ChoiceTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
