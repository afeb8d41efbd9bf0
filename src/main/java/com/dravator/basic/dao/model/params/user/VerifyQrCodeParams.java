/*
 * Carries two string parameters, a scene code and a QR code, on top of the BaseParam fields. It
 * exposes them as a key-value map and copies them through an Android Parcel. writeToParcel, the
 * Parcel constructor and readFromParcel must all handle the base fields first and then sceneCode
 * and qrCode in that order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 验证二维码是否有效
 */
public class VerifyQrCodeParams extends BaseParam {
	private String sceneCode; // 场景code
	private String qrCode; // 二维码编码

	public VerifyQrCodeParams() {
		super();
	}

	@Override
	public HashMap<String, String> getMap() {
		// The super call runs first so the inherited map already has the base entries before these
		// two keys go in; a null field is stored as a null value, which HashMap accepts.
		super.getMap();
		map.put("sceneCode", sceneCode);
		map.put("qrCode", qrCode);
		return map;
	}

	public String getQrCode() {
		return qrCode;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		sceneCode = in.readString();
		qrCode = in.readString();
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(sceneCode);
		dest.writeString(qrCode);
	}

	public VerifyQrCodeParams(Parcel in) {
		super(in);
		sceneCode = in.readString();
		qrCode = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<VerifyQrCodeParams> CREATOR = new Parcelable.Creator<VerifyQrCodeParams>() {
		@Override
		public VerifyQrCodeParams createFromParcel(Parcel in) {
			return new VerifyQrCodeParams(in);
		}

		@Override
		public VerifyQrCodeParams[] newArray(int size) {
			return new VerifyQrCodeParams[size];
		}
	};
}
