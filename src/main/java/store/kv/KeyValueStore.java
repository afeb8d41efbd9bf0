/*
 * Declares a key-value storage contract for booleans, numbers, strings, objects and lists, with
 * each primitive or string getter taking a fallback default. An implementation is initialized with
 * the Application before use, as KeyValueStoreHolder does.
 */
package store.kv;

import android.app.Application;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 鍵值對存儲接口
 */
public interface KeyValueStore {

  String STORE_ID = "fad6dd67a2422fd699edc0de85c72d4f";

  void init(Application application);

  void clear();

  boolean getBoolean(String key, boolean defaultValue);

  float getFloat(String key, float defaultValue);

  int getInt(String key, int defaultValue);

  long getLong(String key, long defaultValue);

  String getString(String key, String defaultValue);

  void putBoolean(String key, boolean value);

  void putFloat(String key, float value);

  void putInt(String key, int value);

  void putLong(String key, long value);

  void putString(String key, String value);

  void remove(String key);

  <T> T getObject(String key, Class<T> tClass);

  void putObject(String key, Object o);

  /**
   * Lists are read back through getList, whose Type argument carries the element type.
   */
  void putList(String key, List<?> list);

  <T> List<T> getList(String key, Type type);
}
