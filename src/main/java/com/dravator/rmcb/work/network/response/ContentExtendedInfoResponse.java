/*
 * Holds two label lists: plain strings in availableLabelList and LabelListBean records in
 * labelList. It carries them across Android Parcels. writeToParcel puts the string list first and
 * the typed list second, and both the Parcel constructor and readFromParcel read them back in that
 * same order. CREATOR rebuilds instances through that constructor. The nested LabelListBean
 * follows the same pattern for its own three strings and four ints. The getters return the stored
 * list references themselves and the setters store the given references.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContentExtendedInfoResponse implements Parcelable {
    private List<String> availableLabelList;
    private List<LabelListBean> labelList;

    /**
     * Reads in the exact order writeToParcel wrote; a list that was null when written with
     * writeStringList or writeTypedList comes back as null rather than empty.
     */
    public ContentExtendedInfoResponse(Parcel in) {
        availableLabelList = in.createStringArrayList();
        labelList = in.createTypedArrayList(LabelListBean.CREATOR);
    }

    public ContentExtendedInfoResponse() {
    }

    public List<String> getAvailableLabelList() {
        return availableLabelList;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public void setAvailableLabelList(List<String> availableLabelList) {
        this.availableLabelList = availableLabelList;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(availableLabelList);
        // Each element is written by LabelListBean.writeToParcel and read back through
        // LabelListBean.CREATOR, so the layout of an element is defined only by the nested class.
        dest.writeTypedList(labelList);
    }

    public static final Creator<ContentExtendedInfoResponse> CREATOR = new Creator<ContentExtendedInfoResponse>() {
        @Override
        public ContentExtendedInfoResponse createFromParcel(Parcel in) {
            return new ContentExtendedInfoResponse(in);
        }

        @Override
        public ContentExtendedInfoResponse[] newArray(int size) {
            return new ContentExtendedInfoResponse[size];
        }
    };

    /**
     * Refills an existing instance using the same read order as the Parcel constructor, replacing
     * both lists with newly created ones rather than adding to them.
     */
    public void readFromParcel(Parcel source) {
        availableLabelList = source.createStringArrayList();
        labelList = source.createTypedArrayList(LabelListBean.CREATOR);

    }

    /**
     * One label entry; writeToParcel, the Parcel constructor and readFromParcel must all handle
     * id, code, codeName, isAble, isInit, weight, isHide in this order, so a new field has to go
     * in the same position in all three.
     */
    public static class LabelListBean implements Parcelable{
        private String id;
        private String code;
        private String codeName;
        /**
         * The int fields stay 0 when the object is built with the no-argument constructor and
         * never set.
         */
        private int isAble;
        private int isInit;
        private int weight;
        private int isHide;

        public LabelListBean() {
        }

        public String getCode() {
            return code;
        }

        public String getCodeName() {
            return codeName;
        }

        public String getId() {
            return id;
        }

        public int getIsAble() {
            return isAble;
        }

        public int getIsHide() {
            return isHide;
        }

        public int getIsInit() {
            return isInit;
        }

        public int getWeight() {
            return weight;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAble(int isAble) {
            this.isAble = isAble;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public void setIsInit(int isInit) {
            this.isInit = isInit;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }


        /**
         * Parcel values are read by position, not name: if one read were dropped, every later
         * field would take its neighbour's value, for example code would land in id.
         */
        public LabelListBean(Parcel in) {
            id = in.readString();
            code = in.readString();
            codeName = in.readString();
            isAble = in.readInt();
            isInit = in.readInt();
            weight = in.readInt();
            isHide = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(code);
            dest.writeString(codeName);
            dest.writeInt(isAble);
            dest.writeInt(isInit);
            dest.writeInt(weight);
            dest.writeInt(isHide);
        }

        public static final Creator<LabelListBean> CREATOR = new Creator<LabelListBean>() {
            @Override
            public LabelListBean createFromParcel(Parcel in) {
                return new LabelListBean(in);
            }

            @Override
            public LabelListBean[] newArray(int size) {
                return new LabelListBean[size];
            }
        };

        /**
         * Same sequence as the Parcel constructor; it overwrites all seven fields of this
         * instance.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            code = source.readString();
            codeName = source.readString();
            isAble = source.readInt();
            isInit = source.readInt();
            weight = source.readInt();
            isHide = source.readInt();

        }

        /**
         * String fields are wrapped in single quotes and ints printed bare; a null string shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "LabelListBean{" +
                    "id='" + id + '\'' +
                    ", code='" + code + '\'' +
                    ", codeName='" + codeName + '\'' +
                    ", isAble=" + isAble +
                    ", isInit=" + isInit +
                    ", weight=" + weight +
                    ", isHide=" + isHide +
                    '}';
        }
    }
}
