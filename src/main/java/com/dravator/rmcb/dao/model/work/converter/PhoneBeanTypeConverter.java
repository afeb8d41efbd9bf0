/*
 * Room converters that turn a List<PhotoBean> into a JSON string column with Gson and back. Null
 * and empty lists both map to a null column. Reading a null or empty column yields a fresh empty
 * list, so the empty case reads back the same whichever way it was stored.
 */
package com.dravator.rmcb.dao.model.work.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PhoneBeanTypeConverter {


    @TypeConverter
    public static List<PhotoBean> toList(String value) {
        List<PhotoBean> list;
        if (!TextUtils.isEmpty(value)) {
            Type type = new TypeToken<List<PhotoBean>>() {
            }.getType();
            list = new Gson().<List<PhotoBean>>fromJson(value, type);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    @TypeConverter
    public static String toString(List<PhotoBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return new Gson().toJson(list);

    }
}
