/*
 * Disk key-value store: one file per key, named by the key's MD5, and one instance per absolute
 * directory path. Writes, reads, remove and clear are synchronized on the instance, and a null
 * value passed to put or putString deletes the key. getString returns null for a missing key or a
 * read failure; getObject also returns null for JSON that Gson cannot parse.
 */
package app.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.util.Md5Util;

/**
 * 磁盘键值缓存：每个键一个文件（文件名为键的 MD5），对象以 JSON 保存。
 */
public class CacheManager {

    private static final String DEFAULT_DIR = "cache_store";
    /**
     * This map is guarded by the synchronized newInstance, which getInstance also goes through.
     */
    private static final Map<String, CacheManager> INSTANCES = new HashMap<>();

    private final File dir;
    private final Gson gson = new Gson();

    private CacheManager(File dir) {
        this.dir = dir;
        // The result of mkdirs is ignored; if the directory cannot be made, later writes fail
        // inside putBytes and are dropped.
        dir.mkdirs();
    }

    public static CacheManager getInstance(Context context) {
        // Uses the application context's files directory, so every Context in the app gets the
        // same instance.
        return newInstance(new File(context.getApplicationContext().getFilesDir(), DEFAULT_DIR));
    }

    /**
     * 同一目录共用一个实例
     */
    public static synchronized CacheManager newInstance(File dir) {
        if (dir == null) {
            throw new IllegalArgumentException("cache dir is null");
        }
        // Instances are keyed by absolute path, so two File objects for the same relative path
        // share one instance.
        String path = dir.getAbsolutePath();
        CacheManager manager = INSTANCES.get(path);
        if (manager == null) {
            manager = new CacheManager(dir);
            INSTANCES.put(path, manager);
        }
        return manager;
    }

    private File file(String key) {
        // Hashing turns any key, even one with slashes, into a flat file name in dir.
        return new File(dir, Md5Util.md5(key));
    }

    private synchronized void putBytes(String key, byte[] value) {
        File target = file(key);
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(value);
        } catch (IOException e) {
            // A failed write deletes the file, so the key then reads as missing rather than
            // returning partial bytes; the old value is lost as well.
            target.delete();
        }
    }

    public void putString(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        putBytes(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        putString(key, gson.toJson(value));
    }

    public synchronized byte[] getBytes(String key) {
        File target = file(key);
        if (!target.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(target)) {
            // The array is sized from the file's length when the file is opened.
            byte[] data = new byte[(int) target.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked for, so the loop continues until the array is
            // full or the stream ends with -1.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public String getString(String key) {
        byte[] data = getBytes(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public String get(String key) {
        // Same result as getString.
        return getString(key);
    }

    public <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public File getFile(String key) throws FileNotFoundException {
        File target = file(key);
        if (!target.exists()) {
            // The exception message is the key, not the hashed file name.
            throw new FileNotFoundException(key);
        }
        return target;
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    public synchronized void clear() {
        // listFiles returns null if the directory is missing or unreadable. Otherwise every file
        // in dir is deleted, including files this class did not write.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
