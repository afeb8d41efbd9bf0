/*
 * Keeps per-category lists of string ids, such as followed subs and praised or collected items, in
 * memory and saves every change through LocalDataManager. A single shared instance is built on the
 * first getInstance call, and that call reads each category in TYPES into the map. The add, remove
 * and set methods change the in-memory list and then save the whole list under the same type key.
 * containsItem and isFollowedSub answer from memory alone.
 */
package app.repository;

import android.text.TextUtils;

import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class InteractionCache {

    /**
     * STRAIT_CIRCLE_TYPE is not in TYPES, so the map has no entry for it and the list methods here
     * do nothing with it.
     */
    public static final String STRAIT_CIRCLE_TYPE = "STRAIT_CIRCLE_PRAISED_AND_FOLLOWED";

    public static final String TYPE_FOLLOWED_SUBS = "FOLLOWED_SUBS";
    public static final String TYPE_PRAISED_NEWS = "PRAISED_NEWS";
    public static final String TYPE_COLLECTED_NEWS = "COLLECTED_NEWS";
    public static final String TYPE_PRAISED_SUB_NEWS = "PRAISED_SUB_NEWS";
    public static final String TYPE_COLLECTED_SUB_NEWS = "COLLECTED_SUB_NEWS";
    public static final String TYPE_PRAISED_SUB_QA = "PRAISED_SUB_QA";
    public static final String TYPE_PRAISED_LIVE = "PRAISED_LIVE";
    public static final String TYPE_COLLECT_LIVE = "COLLECT_LIVE";
    public static final String TYPE_COLLECT_TOPIC = "COLLECT_TOPIC";

    /**
     * Only these keys get map entries. Any method given another type string does nothing, or
     * returns 0.
     */
    public static final String[] TYPES = new String[]{TYPE_FOLLOWED_SUBS, TYPE_PRAISED_NEWS, TYPE_COLLECTED_NEWS,
            TYPE_PRAISED_SUB_NEWS, TYPE_COLLECTED_SUB_NEWS, TYPE_PRAISED_SUB_QA, TYPE_PRAISED_LIVE, TYPE_COLLECT_LIVE, TYPE_COLLECT_TOPIC
    };

    /**
     * Maps each type to its live list. After setItems, the stored list is the caller's own object.
     */
    public HashMap<String, List<String>> cache;

    public LocalDataManager api;

    /**
     * Runs once, during InstanceHolder's static initialization, so the application context must be
     * available by the first getInstance call.
     */
    private InteractionCache() {
        api = new LocalDataManager(AppContextHolder.getContext());
        cache = new HashMap<>();
        for (String type : TYPES) {
            List<String> list = api.getStringList(type);
            // A missing stored list becomes an empty ArrayList, so every TYPES key maps to a
            // non-null list until setItems stores null.
            if (list == null) {
                list = new ArrayList<>();
            }
            cache.put(type, list);
        }
    }

    public static InteractionCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM initializes this nested class, and so builds the instance, the first time it is
     * accessed rather than when InteractionCache loads.
     */
    public static class InstanceHolder {
        public static final InteractionCache instance = new InteractionCache();

        public static InteractionCache getInstance() {
            return instance;
        }
    }

    public void addToList(String type, String item) {
        Set<String> set = cache.keySet();
        for (String string : set) {
            if (TextUtils.equals(string, type)) {
                List<String> list = cache.get(type);
                if (list != null) {
                    // Duplicates are skipped. Adding the same id twice saves once and keeps one
                    // copy.
                    if (!list.contains(item)) {
                        list.add(item);
                        api.saveStringList(type, list);
                    }
                }
            }
        }
    }

    public void addFollowedSub(String subId) {
        addToList(TYPE_FOLLOWED_SUBS, subId);
    }

    /**
     * Does nothing when the list is already empty. Otherwise it clears the list in memory and
     * deletes the stored entry instead of saving an empty list.
     */
    public void clearFollowedSubs() {
        List<String> list = cache.get(TYPE_FOLLOWED_SUBS);
        if (list != null && list.size() > 0) {
            list.clear();
            api.removeCacheEntry(TYPE_FOLLOWED_SUBS);
        }
    }

    /**
     * Returns 1 or 0 instead of a boolean. For example, after addToList(TYPE_PRAISED_NEWS, "42"),
     * containsItem(TYPE_PRAISED_NEWS, "42") returns 1, and a type outside TYPES returns 0.
     */
    public int containsItem(String type, String item) {
        Set<String> set = cache.keySet();
        int res = 0;
        for (String string : set) {
            if (TextUtils.equals(string, type)) {
                List<String> list = cache.get(type);
                if (list != null) {
                    if (list.contains(item)) {
                        res = 1;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Gives the same 1/0 answer as containsItem for TYPE_FOLLOWED_SUBS, read directly without
     * scanning the keys.
     */
    public int isFollowedSub(String subId) {
        List<String> list = cache.get(TYPE_FOLLOWED_SUBS);
        if (list != null) {
            return list.contains(subId) ? 1 : 0;
        }
        return 0;
    }

    public void removeItem(String type, String item) {
        Set<String> set = cache.keySet();
        for (String string : set) {
            if (TextUtils.equals(string, type)) {
                List<String> list = cache.get(type);
                if (list != null) {
                    if (list.contains(item)) {
                        // List.remove(Object) drops only the first equal element. addToList keeps
                        // ids unique, but a list stored through setItems may hold duplicates.
                        list.remove(item);
                        api.saveStringList(type, list);
                    }
                }
            }
        }
    }

    public void removeItems(String type, List<String> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        
        Set<String> set = cache.keySet();
        for (String string : set) {
            if (TextUtils.equals(string, type)) {
                List<String> list = cache.get(type);
                if (list != null) {
                    // removeAll drops every occurrence, and the list is saved even when nothing
                    // matched.
                    list.removeAll(items);
                    api.saveStringList(type, list);
                }
            }
        }
    }

    public void removeFollowedSub(String subId) {
        removeItem(TYPE_FOLLOWED_SUBS, subId);
    }

    public void setItems(String type, List<String> items) {
        Set<String> set = cache.keySet();
        for (String string : set) {
            if (TextUtils.equals(string, type)) {
                // Stores the caller's list object itself, so later adds and removes change that
                // same list. If items is null, containsItem returns 0 for this type and add or
                // remove do nothing.
                cache.put(type, items);
                api.saveStringList(type, items);
            }
        }
    }
}
