/*
 * Adds a type registry and a binder cache to BaseQuickMultiAdapter. registerItemType maps a view
 * type to a layout and a binder class, and each bound item gets one binder instance, stored per
 * view type under the item's key. convertItem and convertItemPayloads look that binder up and,
 * when it is absent, build it by reflection from the class's first declared constructor, passing
 * this adapter as the only argument. They then forward the holder, item and data index to the
 * binder. Removing an item also drops its cached binder, so a later item with the same key gets a
 * fresh one.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;

import app.ui.video.VideoItemBinder;
import app.util.AppLogger;

import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiTypeAdapter<T, K extends XYBaseViewHolder> extends BaseQuickMultiAdapter<T, K> {

    /**
     * These maps are created on the first registerItemType call and are null before it.
     */
    public SparseArray<Integer> layoutIds;

    public SparseArray<Class<? extends VideoItemBinder>> holderClasses;

    public Map<Integer, Map<String, VideoItemBinder>> holderCache;

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // An unregistered type gives layout id 0.
        return layoutIds.indexOfKey(viewType) >= 0? layoutIds.get(viewType): 0;
    }

    @Override
    public int getItemType(int position) {
        // An out-of-range position reports type 0.
        if (position >= 0 && position < getItemCount()){
            T item = getItem(position);
            return getTypeOf(item);
        } else {
            return 0;
        }
    }

    @Override
    public void convertItem(K holder, int position, T item) {
        String key = getItemKey(item);
        int viewType = holder.getItemViewType();
        // Binders are reused per item, not per holder: the same key finds the same binder even
        // when the item is shown in another holder.
        VideoItemBinder holderItem = holderCache.get(viewType).get(key);
        if (holderItem == null){
            try {
                Class<? extends VideoItemBinder> cls =holderClasses.get(viewType);
                AppLogger.debug("holderClasses name is " + cls.getName());
                // The first declared constructor must take exactly this adapter; otherwise
                // newInstance throws, the error is logged, and the row stays unbound.
                Constructor<?> constructor = cls.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holderItem = (VideoItemBinder) constructor.newInstance(this);
                holderCache.get(viewType).put(key, holderItem);
            } catch (Exception e) {
                AppLogger.error("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (holderItem != null){
            holderItem.bindData(holder, item, position);
        }
    }

    @Override
    public void convertItemPayloads(K holder, int position, T item, List<Object> payloads) {
        super.convertItemPayloads(holder, position, item, payloads);
        String key = getItemKey(item);
        int viewType = holder.getItemViewType();
        // Same lookup and creation as convertItem, so a partial update can create the item's
        // binder if no full bind did.
        VideoItemBinder holderItem = holderCache.get(viewType).get(key);
        if (holderItem == null){
            try {
                Class<? extends VideoItemBinder> cls =holderClasses.get(viewType);
                AppLogger.debug("holderClasses name is " + cls.getName());
                Constructor<?> constructor = cls.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holderItem = (VideoItemBinder) constructor.newInstance(this);
                holderCache.get(viewType).put(key, holderItem);
            } catch (Exception e) {
                AppLogger.error("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (holderItem != null){
            holderItem.bindDataPayloads(holder, item, position, payloads);
        }
    }

    @Override
    public void removeAt(int position) {
        // The item and its type are read before removal; its position no longer points to it afterwards.
        T item = getItem(position);
        int viewType = getTypeOf(item);
        super.removeAt(position);
        holderCache.get(viewType).remove(getItemKey(item));
    }

    @Override
    public void removeItem(T item) {
        // The type is taken from the item before removal, and the cached binder is then removed
        // under the item's key.
        int viewType = getTypeOf(item);
        super.removeItem(item);
        holderCache.get(viewType).remove(getItemKey(item));
    }

    public void registerItemType(int type, @LayoutRes int layoutResId, Class<? extends VideoItemBinder> binder){
        if (layoutIds == null){
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, layoutResId);
        if (holderClasses == null){
            holderClasses = new SparseArray<>();
        }
        holderClasses.put(type, binder);
        if (holderCache == null){
            holderCache = new HashMap<>();
        }
        // Registering a type again resets its binder cache, discarding the binders already made
        // for it.
        holderCache.put(type, new HashMap<String, VideoItemBinder>());
    }

    public abstract String getItemKey(T item);

    public abstract int getTypeOf(T item);

    /**
     * Returns null for an unregistered type or for a key that has no binder yet.
     */
    public VideoItemBinder getCachedHolder(int type, String key){
        if (holderCache.containsKey(type)){
            return holderCache.get(type).get(key);
        } else {
            return null;
        }
    }
}
