/*
 * Room converters that keep a List<FastFileData> in one column as a Gson JSON string and parse it
 * back on read. A null or empty list is stored as a null column. A null or empty string reads back
 * as a new empty ArrayList, so both empty forms look the same after a round trip.
 */
package com.dravator.rmcb.dao.model.work.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.rmcb.dao.model.response.work.FastFileData;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FastFileDateTypeConverter {


    @TypeConverter
    public static List<FastFileData> toList(String value) {
        List<FastFileData> list;
        if (!TextUtils.isEmpty(value)) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds FastFileData objects rather than generic maps.
            Type type = new TypeToken<List<FastFileData>>() {
            }.getType();
            list = new Gson().<List<FastFileData>>fromJson(value, type);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    @TypeConverter
    public static String toString(List<FastFileData> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return new Gson().toJson(list);

    }
}
