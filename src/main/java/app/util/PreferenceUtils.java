/*
 * Static helpers over one shared SharedPreferences instance for reading and writing primitives,
 * strings, string arrays, and lists or maps stored as JSON. Every accessor calls init first when
 * prefs is null, so the first context passed decides the preferences used for the life of the
 * process. Lists and maps are serialised with Gson into a single string value; writing an empty or
 * null collection removes the key, so a later read returns an empty collection. All writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreferenceUtils {

	/**
	 * Public and static; once set, later contexts are ignored until something assigns it again.
	 */
	public static SharedPreferences prefs;

	/**
	 * 从本地存储中获取字符串的list
	 * @param context 上下文引用
	 */
	public static <T> List<T> getList(Context context, String key) {
		// The element type is always String, whatever T the caller expects.
		return getListOfType(context, key, String.class);
	}

	public static <T> List<T> getListOfType(Context context, String key, Class type) {
		List<T> list = new ArrayList<>();
		if (prefs == null) {
			init(context);
		}
		String json = prefs.getString(key, null);
		if (TextUtils.isEmpty(json)) {
			return list;
		}
		Gson g = new Gson();
		// The Type is built from the element class given, so Gson creates elements of that class
		// rather than generic maps.
		Type jsonType = new ListElementType(type);
		list = g.fromJson(json, jsonType);
		return list;
	}

	public static <K, V> Map<K, V> getMap(Context context, String key) {
		Map<K, V> map = new LinkedHashMap<>();
		if (prefs == null) {
			init(context);
		}
		String json = prefs.getString(key, null);
		if (TextUtils.isEmpty(json)) {
			return map;
		}
		Gson g = new Gson();
		// Only the raw LinkedHashMap class reaches Gson, so keys and values follow Gson's untyped
		// mapping: numbers come back as Double and nested objects as maps.
		map = g.fromJson(json, map.getClass());
		return map;
	}

	/**
	 * 获取boolean
	 * @param context 上下文引用
	 */
	public static boolean getBoolean(Context context, String key) {
		if (prefs == null) {
			init(context);
		}
		return prefs.getBoolean(key, false);
	}

	/**
	 * 获取boolean或默认值
	 */
	public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
		if (prefs == null) {
			init(context);
		}
		return prefs.getBoolean(key, defValue);
	}

	/**
	 * 获取float类型
	 * @param context 上下文引用
	 */
	public static Float getFloat(Context context, String key) {
		if (prefs == null) {
			init(context);
		}
		// Boxed Float, 0 when the key is absent.
		return prefs.getFloat(key, 0);
	}
 
	/**
	 * 获取int
	 * @param context 上下文引用
	 * @param defaultValue 默认返回的值
	 */
	public static int getInt(Context context, String key, int defaultValue) {
		if (prefs == null) {
			init(context);
		}
		return prefs.getInt(key, defaultValue);
	}
 
	/**
	 * 获取string
	 * @param context 上下文引用
	 */
	public static String getString(Context context, String key) {
		if (prefs == null) {
			init(context);
		}
		return prefs.getString(key, "");
	}
	
	/**
	 * 获取String || 默认值
	 */
	public static String getStringOrDefault(Context context, String key, String defValue) {
		if (prefs == null) {
			init(context);
		}
		return prefs.getString(key, defValue);
	}
 
	/**
	 * 获取Long类型
	 * @param context 上下文引用
	 */
	public static long getLong(Context context, String key) {
		if (prefs == null) {
			init(context);
		}
		return prefs.getLong(key, 0);
	}

	/**
	 * 设置当前prefs的配置文件
	 */
	public static void init(Context paramContext) {
		// Repeated here so a direct call also keeps an existing instance.
		if (prefs == null) {
			prefs = PreferenceManager.getDefaultSharedPreferences(paramContext);
		}
	}

	/**
	 * 注意系列化
	 * 存储特殊array数据
	 * @param context 上下文引用
	 * @param key 所保存配置文件的key
	 * @param item 特殊array
	 */
	public static <T> void putList(Context context, String key, List<T> item) {
		if (prefs == null) {
			init(context);
		}
		// An empty or null list deletes the key instead of storing "[]".
		if (item != null && item.size() > 0) {
			Gson g = new Gson();
			String json = g.toJson(item);
			prefs.edit().putString(key, json).apply();
		} else {
			prefs.edit().remove(key).apply();
		}
	}

	public static <K, V> void putMap(Context context, String key, Map<K,V> item) {
		if (prefs == null) {
			init(context);
		}
		// Same rule as putList: an empty or null map deletes the key.
		if (item != null && item.size() > 0) {
			Gson g = new Gson();
			String json = g.toJson(item);
			prefs.edit().putString(key, json).apply();
		} else {
			prefs.edit().remove(key).apply();
		}
	}

	/**
	 * 存储布尔
	 * @param context 上下文引用
	 * @param key 所保存配置文件的key
	 * @param item 布尔值
	 */
	public static void putBoolean2(Context context, String key, boolean item) {
		if (prefs == null) {
			init(context);
		}
		prefs.edit().putBoolean(key, item).apply();
	}

	/**
	 * 存储Float类型
	 */
	public static void putFloat2(Context context, String key, float item) {
		if (prefs == null) {
			init(context);
		}
		prefs.edit().putFloat(key, item).apply();
	}
 
	/**
	 * 存储int
	 * @param context 上下文引用
	 * @param key 所保存配置文件的key
	 * @param item int
	 */
	public static void putInt2(Context context, String key, int item) {
		if (prefs == null) {
			init(context);
		}
		prefs.edit().putInt(key, item).apply();
	}
 
	/**
	 * 存储字符串
	 * @param key 所保存配置文件的key
	 * @param item 字符串
	 */
	public static void putString3(Context context, String key, String item) {
		if (prefs == null) {
			init(context);
		}
		prefs.edit().putString(key, item).apply();
	}
 
	/**
	 * 存储long类型
	 */
	public static void putLong2(Context context, String key, long item) {
		if (prefs == null) {
			init(context);
		}
		prefs.edit().putLong(key, item).apply();
	} 

	/**
	 * 获取字符串数组
	 */
	public String[] getStringArray(Context context, String key) {
		if (prefs == null) {
			init(context);
		}
		// A missing key reads as "", which split turns into a one-element array holding "".
		String item = prefs.getString(key, "");
		// Trailing empty pieces are dropped by split, so "a#b#" gives ["a", "b"].
		return item.split("#");
	}

	/**
	 * 存储字符串数组
	 */
	public void putStringArray(Context context, String key, String[] item) {
		if (prefs == null) {
			init(context);
		}
		// An empty or null array leaves any stored value untouched, unlike putList.
		if (item != null && item.length > 0) {
			String strItem = "";
			for (String temp : item) {
				// Each item is followed by '#', so items must not contain '#' or they come back
				// split into several elements.
				strItem += temp;
				strItem += "#";
			}
			prefs.edit().putString(key, strItem).apply();
		}
	}
}
