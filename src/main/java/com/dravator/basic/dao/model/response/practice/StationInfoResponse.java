/*
 * Bundles the four lists that make up a station's details (places, practice institutes, activity
 * resources and volunteer teams) into one Parcelable. Each list is written with writeTypedList and
 * read back with createTypedArrayList using that element type's CREATOR. The write and read sides
 * follow the same list order, which differs from the field declaration order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StationInfoResponse extends BaseResponse {

    /**
     * Declared as ArrayList rather than List. createTypedArrayList returns an ArrayList, so this
     * field can be assigned from it directly.
     */
    private ArrayList<StationBean> practiceInstituteList;
    private List<ActResBean> proActResList;
    private List<FieldBean> placeList;
    private List<TeamBean> volunteerTeamList;

    public List<FieldBean> getPlaceList() {
        return placeList;
    }

    public ArrayList<StationBean> getPracticeInstituteList() {
        return practiceInstituteList;
    }

    public List<ActResBean> getProActResList() {
        return proActResList;
    }

    public List<TeamBean> getVolunteerTeamList() {
        return volunteerTeamList;
    }

    public void setPlaceList(List<FieldBean> placeList) {
        this.placeList = placeList;
    }

    public void setPracticeInstituteList(ArrayList<StationBean> practiceInstituteList) {
        this.practiceInstituteList = practiceInstituteList;
    }

    public void setProActResList(List<ActResBean> proActResList) {
        this.proActResList = proActResList;
    }

    public void setVolunteerTeamList(List<TeamBean> volunteerTeamList) {
        this.volunteerTeamList = volunteerTeamList;
    }

    public StationInfoResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is placeList, practiceInstituteList, proActResList, volunteerTeamList.
        // Each list can be null; a null list is written as a -1 marker and read back as null.
        dest.writeTypedList(this.placeList);
        dest.writeTypedList(this.practiceInstituteList);
        dest.writeTypedList(this.proActResList);
        dest.writeTypedList(this.volunteerTeamList);
    }

    public StationInfoResponse(Parcel in) {
        super(in);
        // Reads must follow the write order above, each with the CREATOR of the element type
        // written in that slot. Reading practiceInstituteList first with StationBean.CREATOR would
        // parse place data as stations.
        this.placeList = in.createTypedArrayList(FieldBean.CREATOR);
        this.practiceInstituteList = in.createTypedArrayList(StationBean.CREATOR);
        this.proActResList = in.createTypedArrayList(ActResBean.CREATOR);
        this.volunteerTeamList = in.createTypedArrayList(TeamBean.CREATOR);
    }

    public static final Creator<StationInfoResponse> CREATOR = new Creator<StationInfoResponse>() {
        @Override
        public StationInfoResponse createFromParcel(Parcel source) {
            return new StationInfoResponse(source);
        }

        @Override
        public StationInfoResponse[] newArray(int size) {
            return new StationInfoResponse[size];
        }
    };
}
