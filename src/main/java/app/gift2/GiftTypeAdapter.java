/*
 * Drives the live-room panels that list gift records, shop goods, recharge options or fan ranks.
 * The constructor registers a layout and a holder class for each type. Every item reports the
 * single itemType, so one instance shows one kind of bean at a time. getItemKey casts each item to
 * the bean class that matches itemType, so itemType must match the list contents before items are
 * keyed.
 */
package app.gift2;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.gift.holder.LiveFansRankHolder;
import com.dravator.basic.core.gift.holder.LiveGiftRecordHolder;
import com.dravator.basic.core.gift.holder.LiveRechargeHolder;
import com.dravator.basic.core.gift.holder.LiveShopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.FansRankBean;
import com.dravator.basic.dao.model.response.allive.RechargeBean;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.dravator.basic.dao.model.response.user.PresentBean;

import app.live.ShopActionListener;
import app.ui.adapter.MultiTypeAdapter;

public class GiftTypeAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_GIFT_RECORD = 4;
    public static final int TYPE_SHOP_1 = 5;//商品1
    public static final int TYPE_SHOP_2 = 6;//商品2
    public static final int TYPE_SHOP_3 = 7;//商品3
    public static final int TYPE_RECHARGE = 8;//充值
    public static final int TYPE_FANS_RANK = 9;//粉丝排行


    public int itemType;//item的类型
    public String selectedId;//选中\点击的ID
    public ShopActionListener listener;//商城点击事件

    public GiftTypeAdapter(Context context) {
        super(context);
        registerItemType(TYPE_GIFT_RECORD, R.layout.al_item_gift_record, LiveGiftRecordHolder.class);
        // The three shop types share one layout and one holder class.
        registerItemType(TYPE_SHOP_1, R.layout.al_item_shop, LiveShopHolder.class);
        registerItemType(TYPE_SHOP_2, R.layout.al_item_shop, LiveShopHolder.class);
        registerItemType(TYPE_SHOP_3, R.layout.al_item_shop, LiveShopHolder.class);
        registerItemType(TYPE_RECHARGE, R.layout.al_recharge_item, LiveRechargeHolder.class);
        registerItemType(TYPE_FANS_RANK, R.layout.al_item_fans_rank, LiveFansRankHolder.class);
    }

    @Override
    public String getItemKey(T item) {
        // Keys come from the bean id, or from the user id for fan ranks, and an unregistered
        // itemType gives an empty key. A list whose beans don't match itemType throws
        // ClassCastException here.
        if (itemType == TYPE_GIFT_RECORD) {
            return ((PresentBean) item).getId();
        } else if (itemType == TYPE_SHOP_1) {
            return ((ShopBean) item).getId();
        } else if (itemType == TYPE_SHOP_2) {
            return ((ShopBean) item).getId();
        } else if (itemType == TYPE_SHOP_3) {
            return ((ShopBean) item).getId();
        } else if (itemType == TYPE_RECHARGE) {
            return ((RechargeBean) item).getId();
        } else if (itemType == TYPE_FANS_RANK) {
            return ((FansRankBean) item).getUserId();
        }
        return "";
    }

    @Override
    public int getTypeOf(T item) {
        return itemType;
    }


    public String getSelectedId() {
        return selectedId;
    }

    public ShopActionListener getListener() {
        return listener;
    }

    public int getItemType() {
        return itemType;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setListener(ShopActionListener listener) {
        this.listener = listener;
    }

    /**
     * Set this before binding data, because both the view type and the item key depend on it.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
