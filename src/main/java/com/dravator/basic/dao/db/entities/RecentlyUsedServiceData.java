/*
 * Stores a ServiceBean under a string id as a Room row in recently_used_service_table, and lets
 * the same pair travel as a Parcelable. Room fills it through the no-arg constructor and setters.
 * Parceling writes id and then serviceBean, and both the Parcel constructor and readFromParcel
 * read them back in that order.
 */
package com.dravator.basic.dao.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.db.ServiceBeanConverter;

@Entity(tableName = "recently_used_service_table",primaryKeys = "id")
public class RecentlyUsedServiceData implements Parcelable {
    /**
     * Room requires the primary key column to be non-null, but a null id written to a parcel still
     * reads back as null.
     */
    @NonNull
    private String id;
    /**
     * Room cannot store a ServiceBean column directly, so ServiceBeanConverter converts it to and
     * from a type Room supports.
     */
    @TypeConverters({ServiceBeanConverter.class})
    private ServiceBean serviceBean;


    public RecentlyUsedServiceData(){

    }

    public RecentlyUsedServiceData(Parcel in) {
        id = in.readString();
        // The class loader lets the parcel instantiate the ServiceBean. A bean written as null
        // reads back as null.
        serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
    }

    public RecentlyUsedServiceData(String id, ServiceBean serviceBean) {
        this.id = id;
        this.serviceBean = serviceBean;
    }

    public static final Creator<RecentlyUsedServiceData> CREATOR = new Creator<RecentlyUsedServiceData>() {
        @Override
        public RecentlyUsedServiceData createFromParcel(Parcel in) {
            return new RecentlyUsedServiceData(in);
        }

        @Override
        public RecentlyUsedServiceData[] newArray(int size) {
            return new RecentlyUsedServiceData[size];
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        // Keep this in step with the Parcel constructor and readFromParcel: same fields, in the
        // same order.
        dest.writeParcelable(serviceBean, flags);
    }

    public void readFromParcel(Parcel src)
    {
        id = src.readString();
        serviceBean = src.readParcelable(ServiceBean.class.getClassLoader());
    }
}
