/*
 * Same shape as the recently-used entity but kept in common_service_table. It is a Room row keyed
 * by a string id that holds one ServiceBean through ServiceBeanConverter, and it is also
 * Parcelable. Writing goes id then serviceBean, and both readers follow that order.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.db.ServiceBeanConverter;

@Entity(tableName = "common_service_table",primaryKeys = "id")
public class ServiceData implements Parcelable {
    /**
     * Room requires the primary key to be non-null.
     */
    @NonNull
    private String id;
    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;


    public ServiceData() {

    }

    /**
     * Reads in writeToParcel's order, id then serviceBean, using ServiceBean's class loader.
     */
    public ServiceData(Parcel in) {
        id = in.readString();
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a parcel. newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Creator<ServiceData> CREATOR = new Creator<ServiceData>() {
        @Override
        public ServiceData createFromParcel(Parcel in) {
            return new ServiceData(in);
        }

        @Override
        public ServiceData[] newArray(int size) {
            return new ServiceData[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(serviceBean, flags);
    }

    public void readFromParcel(Parcel src)
    {
        id = src.readString();
        serviceBean = src.readParcelable(ServiceBean.class.getClassLoader());
    }
}
