/*
 * Keeps one process-wide KeyValueStore: initialize stores it and then calls its init, and
 * getInstance returns null until then.
 */
package store.kv;

import android.app.Application;

public class KeyValueStoreHolder {

  public static KeyValueStore instance;


  public static KeyValueStore getInstance() {
    return instance;
  }


  public static void initialize(Application application, KeyValueStore keyValueStore) {
    KeyValueStoreHolder.instance = keyValueStore;
    keyValueStore.init(application);
  }

}
