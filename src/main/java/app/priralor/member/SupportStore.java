/*
 * Keeps the supported event ids in memory and mirrors them to one comma-joined preference string.
 * The key is built from UserSession's member id on each call. After the member changes, refresh
 * must run before add or remove; otherwise the old member's ids are saved under the new member's
 * key.
 */
package app.priralor.member;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.xinhuasdk.utils.PrefUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The events the signed-in member has supported, kept on the device per member: refresh reloads
 * the set for the current member, add and remove update it and store it again.
 */
public class SupportStore {

    private static final SupportStore INSTANCE = new SupportStore();
    private static final String KEY_PREFIX = "KEY_PRIRALOR_SUPPORT_";

    /**
     * The set keeps insertion order and drops duplicates, so the stored string follows the order
     * ids were added. For example, adding a, b, a stores "a,b".
     */
    private final Set<String> supported = new LinkedHashSet<>();

    public static SupportStore getInstance() {
        return INSTANCE;
    }

    public synchronized void refresh(Context context) {
        // Clears first, so ids from a previous member never carry over, even when the new member
        // has nothing stored.
        supported.clear();
        String stored = PrefUtils.getString(context, key());
        if (!TextUtils.isEmpty(stored)) {
            for (String id : stored.split(",")) {
                if (!TextUtils.isEmpty(id)) {
                    supported.add(id);
                }
            }
        }
    }

    public synchronized boolean isSupported(String id) {
        return id != null && supported.contains(id);
    }

    public synchronized void addSupport(Context context, String id) {
        // Saves only when the set actually changed, so a repeated or null id writes nothing.
        if (id != null && supported.add(id)) {
            save(context);
        }
    }

    public synchronized void removeSupport(Context context, String id) {
        if (id != null && supported.remove(id)) {
            save(context);
        }
    }

    private void save(Context context) {
        PrefUtils.putString(context, key(), TextUtils.join(",", supported));
    }

    private static String key() {
        return KEY_PREFIX + UserSession.getInstance().getMemberId();
    }
}
