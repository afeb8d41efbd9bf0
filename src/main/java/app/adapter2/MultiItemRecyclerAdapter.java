/*
 * Lets one list show several row kinds by mapping each view type to a layout and an ItemBinder
 * class registered through registerItemType. getViewType asks the subclass for each item's type,
 * and getLayoutId picks that type's layout. convert finds or reflectively creates a binder for the
 * type and the item's key, then delegates binding to it. Binders are cached per type and key, so
 * every row whose item yields the same key reuses one binder.
 */
package app.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import app.util.AppLogger;
import app.viewholder.CommonViewHolder;
import app.viewholder.ItemBinder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Func 支持多种条目类型的列表适配器
 */
public abstract class MultiItemRecyclerAdapter<T, K extends CommonViewHolder>
        extends BaseListAdapter<T, K> {

    /**
     * These three maps are created lazily by registerItemType and share its view-type keys.
     * Registration must happen before the first row is laid out, since getLayoutId and convert
     * read the maps directly.
     */
    public SparseArray<Integer> layoutIds;
    public SparseArray<Class<? extends ItemBinder>> holderClasses;
    public Map<Integer, Map<String, ItemBinder>> holderCache;

    public MultiItemRecyclerAdapter(Context context) {
        super(context);
    }

    public void registerItemType(int itemType, @LayoutRes int layoutResId,
            Class<? extends ItemBinder> holderClass) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(itemType, layoutResId);

        if (holderClasses == null) {
            holderClasses = new SparseArray<>();
        }
        holderClasses.put(itemType, holderClass);

        if (holderCache == null) {
            holderCache = new HashMap<>();
        }
        // Registering a type again replaces its cache with an empty map, dropping the binders made
        // for it earlier.
        holderCache.put(itemType, new HashMap<>());
    }

    /** 通过bean 数据判断对应的itemViewType */
    public abstract int getItemType(T item);

    /** 返回对应绑定的holder在对应type的缓存map中的key */
    public abstract String getKey(T item);

    @Override
    public int getLayoutId(int viewType) {
        // An unregistered view type yields layout id 0.
        if (layoutIds.indexOfKey(viewType) >= 0) {
            return layoutIds.get(viewType);
        }
        return 0;
    }

    /** 判断viewType */
    @Override
    public int getViewType(int position) {
        return getItemType(getData().get(position));
    }

    @Override
    public void convert(K holder, int position, T item) {
        String key = getKey(item);
        int viewType = holder.getItemViewType();
        // For example, type 1 with key "a" hits the binder created the first time an item keyed
        // "a" was bound as type 1.
        ItemBinder binder = holderCache.get(viewType).get(key);
        if (binder == null) {
            // 通过反射创建对应类型的binder，并按key缓存
            try {
                Class<? extends ItemBinder> clz = holderClasses.get(viewType);
                AppLogger.debug("holderClasses name is " + clz.getName());
                // Takes the first declared constructor and passes this adapter as its single
                // argument, so a binder class needs one constructor that accepts the adapter.
                // getDeclaredConstructors promises no order when a class has more than one.
                Constructor<?> constructor = clz.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                binder = (ItemBinder) (constructor.newInstance(this));
                holderCache.get(viewType).put(key, binder);
            } catch (Exception e) {
                // On any reflection failure the error is logged and binder stays null, so the row
                // is left unbound.
                AppLogger.error("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (binder != null) {
            binder.bindData(holder, item, position);
        }
    }

    @Override
    public void removeItemAt(int position) {
        super.removeItemAt(position);
    }

    @Override
    public void removeItem(T item) {
        super.removeItem(item);
    }

    public ItemBinder getHolder(int viewType, String key) {
        // Returns null for an unknown type or for a key that was never bound.
        if (holderCache.containsKey(viewType)) {
            return holderCache.get(viewType).get(key);
        }
        return null;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
