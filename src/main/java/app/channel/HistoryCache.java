package app.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.util.AppContextHolder;

/**
 * 已读记录：打开过的内容 id（列表里已读的标题变灰），保存在本地，最多保留 MAX_SIZE 条。
 */
public class HistoryCache {

    private static final String PREFS = "read_history";
    private static final String KEY = "read_ids";
    private static final int MAX_SIZE = 500;
    private static final HistoryCache INSTANCE = new HistoryCache();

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
        return Collections.unmodifiableSet(new LinkedHashSet<>(ids()));
    }

    public synchronized void markRead(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        LinkedHashSet<String> set = ids();
        set.remove(id);
        set.add(id);
        while (set.size() > MAX_SIZE) {
            set.remove(set.iterator().next());
        }
        prefs().edit().putString(KEY, TextUtils.join(",", set)).apply();
    }

    public void addRecord(NewsItemBean item) {
        if (item != null) {
            markRead(item.getId());
        }
    }
}
