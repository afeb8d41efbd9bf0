/*
 * Serializable record of one resolved location: coordinates plus province, city, district, street
 * and address text and two code strings, each read and written through plain accessors.
 */
package com.dravator.lbsamap.locationApp;

import java.io.Serializable;


public class AddressInfo implements Serializable {

    /**
     * Coordinates default to 0.0 when unset, so an unfilled instance cannot be told apart from a
     * real point at 0,0 by these fields alone.
     */
    public double latitude;
    public double longitude;
    /**
     * String fields start as null, and toString prints them as the text null.
     */
    public String province;
    public String city;
    public String address;
    public String district;
    public String addressCode;
    public String cityCode;

    public String getAddress() {
        return address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Covers every field except street, which is left out of the output.
     */
    @Override
    public String toString() {
        return "AddressInfo{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", district='" + district + '\'' +
                ", addressCode='" + addressCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }

    /**
     * Has a setter but no getter; as a non-transient field of a Serializable class it is still
     * serialized with the rest.
     */
    public String street;

    public void setStreet(String street) {
        this.street = street;
    }
}
