/*
 * Holds a File to be uploaded and passes it through a Parcel. writeToParcel stores it as a
 * Serializable after the base class's data, and the Parcel constructor reads it back with a cast.
 * getMap is not overridden, so the file adds no entry to the request map.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;

public class UploadMissiveParams extends BaseParam {

	private File file;

	public UploadMissiveParams() {
		super();
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// java.io.File implements Serializable, so only its path is written, not the file's
		// contents.
		dest.writeSerializable(file);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public UploadMissiveParams(Parcel dest) {
		super(dest);
		// The cast matches what writeToParcel stores; a null file comes back as null.
		file = (File) dest.readSerializable();
	}

	public static final Parcelable.Creator<UploadMissiveParams> CREATOR = new Parcelable.Creator<UploadMissiveParams>() {

		public UploadMissiveParams createFromParcel(Parcel source) {
			return new UploadMissiveParams(source);
		}

		public UploadMissiveParams[] newArray(int size) {
			return new UploadMissiveParams[size];
		}

	};

}
