/*
 * Keeps read content ids, in insertion order, as one comma-joined string in a SharedPreferences
 * file, loaded into memory once. markRead moves an id to the newest end and evicts the oldest ids
 * beyond 500, deleting their saved records too. addRecord stores an item's JSON and marks it read,
 * and getRecords rebuilds the items newest first. All public methods share the instance lock.
 */
package app.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.util.AppContextHolder;

/**
 * 已读记录：打开过的内容 id（列表里已读的标题变灰），保存在本地，最多保留 MAX_SIZE 条；addRecord 记下的内容
 * 还保存其本身，供阅读历史列出。
 */
public class HistoryCache {

    private static final String PREFS = "read_history";
    private static final String KEY = "read_ids";
    private static final String RECORD = "record_";
    private static final int MAX_SIZE = 500;
    private static final HistoryCache INSTANCE = new HistoryCache();

    /**
     * Insertion order is recency order, so the first element is the oldest read.
     */
    private LinkedHashSet<String> readIds;

    public static HistoryCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized LinkedHashSet<String> ids() {
        if (readIds == null) {
            readIds = new LinkedHashSet<>();
            String saved = prefs().getString(KEY, "");
            if (!TextUtils.isEmpty(saved)) {
                Collections.addAll(readIds, saved.split(","));
            }
        }
        return readIds;
    }

    public synchronized Set<String> getReadIds() {
        // Returns a copy, so callers neither see later changes nor can alter the cache.
        return Collections.unmodifiableSet(new LinkedHashSet<>(ids()));
    }

    public synchronized void markRead(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        LinkedHashSet<String> set = ids();
        // Removing before adding moves an id that is already present to the newest end.
        set.remove(id);
        set.add(id);
        SharedPreferences.Editor editor = prefs().edit();
        // With 500 ids and a new one, the loop evicts the single oldest id and removes its record
        // key in the same edit.
        while (set.size() > MAX_SIZE) {
            String oldest = set.iterator().next();
            set.remove(oldest);
            editor.remove(RECORD + oldest);
        }
        editor.putString(KEY, TextUtils.join(",", set)).apply();
    }

    public synchronized void addRecord(NewsItemBean item) {
        if (item != null && !TextUtils.isEmpty(item.getId())) {
            prefs().edit().putString(RECORD + item.getId(), new Gson().toJson(item)).apply();
            markRead(item.getId());
        }
    }

    /**
     * 阅读历史：addRecord 记下的内容，最近读的在前。
     */
    public synchronized List<NewsItemBean> getRecords() {
        List<NewsItemBean> records = new ArrayList<>();
        for (String id : ids()) {
            // Ids marked read without addRecord have no JSON and are skipped. Inserting at index 0
            // turns the oldest-first ids into newest-first records.
            String json = prefs().getString(RECORD + id, null);
            if (json != null) {
                records.add(0, new Gson().fromJson(json, NewsItemBean.class));
            }
        }
        return records;
    }
}
