/*
 * Carries a response whose payload is a nested DataBean, holding an int code and a list of address
 * strings, and moves it between Android components as a Parcelable. The BaseResponse part is
 * written and read first, then the DataBean, so the Parcel constructor must read in exactly the
 * order writeToParcel writes.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ALImAddrResponse extends BaseResponse {

    /**
     * Android finds this public static field by name when unparcelling, and it rebuilds instances
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<ALImAddrResponse> CREATOR = new Parcelable.Creator<ALImAddrResponse>() {
        @Override
        public ALImAddrResponse createFromParcel(Parcel in) {
            return new ALImAddrResponse(in);
        }

        @Override
        public ALImAddrResponse[] newArray(int size) {
            return new ALImAddrResponse[size];
        }
    };

    private DataBean data;

    public ALImAddrResponse() {
    }

    public ALImAddrResponse(Parcel in) {
        super(in);
        // Reads the DataBean written by writeParcelable below, using its class loader to resolve
        // the stored class name; a null data comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code then addr, and its Parcel constructor reads them back in that same order.
     */
    public static class DataBean implements Parcelable {
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        private int code;
        private List<String> addr;

        public DataBean() {
        }

        public DataBean(Parcel in) {
            code = in.readInt();
            // A null addr written by writeStringList is restored as null, not as an empty list.
            addr = in.createStringArrayList();
        }

        public List<String> getAddr() {
            return addr;
        }

        public int getCode() {
            return code;
        }

        public void setAddr(List<String> addr) {
            this.addr = addr;
        }

        public void setCode(int code) {
            this.code = code;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(code);
            dest.writeStringList(addr);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
