package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnItemLongClickListener;

import java.util.List;

//<summary>
//<ul>
//    <li>Adapter基类，适用于ViewPager;</li>
//    <li>1、支持无限轮播；</li>
//    <li>2、支持更新数据；</li>
//    <li>3、支持点击和长按事件。</li>
//</ul>
//</summary>
public class BaseCarouselPagerAdapter<E> extends PagerAdapter {

    /**
     * In loop mode the pager reports items × 1000 pages. getMiddlePosition returns 500 × count, a
     * multiple of the count, so it maps to index 0.
     */
    public static final int MAX_ITEM_MULTIPLIER = 1000;

    public List<E> items;

    public OnItemClickListener<E> itemClickListener;
    public OnItemLongClickListener<E> itemLongClickListener;

    public boolean loop;

    public BannerItem<E> itemBinder;

    public BaseCarouselPagerAdapter(BannerItem<E> itemBinder, List<E> items, boolean loop) {
        this.itemBinder = itemBinder;
        this.items = items;
        this.loop = loop;
    }

    // 意为 items 被点击
    private void dispatchItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getItem(position), position);
        }
    }

    // 意为 items 被长按
    private boolean dispatchItemLongClick(int position, View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(getItem(position), position);
        }
        // Always returns true, so the long press is consumed even when no listener is set.
        return true;
    }

    /**
     * 给 item 视图设置点击和长按监听
     */

    public final void bindClickListeners(View inv, final int i) {
        // i is the real list index, because instantiateItem remaps the position before calling
        // this.
        inv.setOnClickListener(v -> dispatchItemClick(i, v));
        inv.setOnLongClickListener(v -> dispatchItemLongClick(i, v));
    }

    // {@link OnItemClickListener}.
    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        itemClickListener = listener;
    }

    // {@link OnItemLongClickListener}.
    public void setOnItemLongClickListener(OnItemLongClickListener<E> listener) {
        itemLongClickListener = listener;
    }

    /**
     * Returns {@link BannerItem} that provides creating and binding views for the pager.
     */
    public BannerItem<E> getItemBinder() {
        return itemBinder;
    }

    /**
     * Sets {@link BannerItem} that provides creating and binding views for the pager.
     */
    public void setItemBinder(BannerItem<E> itemBinder) {
        this.itemBinder = itemBinder;
    }

    /**
     * Returns the list of items.
     */
    @NonNull
    public List<E> getItems() {
        return items;
    }

    /**
     * Returns the item at the index.
     *
     * @param index real item index.
     */
    @Nullable
    public E getItem(@IntRange(from = 0) int index) {
        // the index is real index.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * Returns a position that its corresponding to item index 0.
     *
     * @return a position that is close to the middle of the list.
     */
    public int getMiddlePosition() {
        // 直接将position定位到集合中间的位置
        // position that is close to the middle of the list.
        return (MAX_ITEM_MULTIPLIER * getRealCount()) >> 1;
    }

    @Override
    public int getCount() {
        // For example, 4 items in loop mode give 4000 pages, and without loop mode 4.
        return loop ? getRealCount() * MAX_ITEM_MULTIPLIER : getRealCount();
    }


    /**
     * Returns the real count of list.
     *
     * @see #getCount()
     */
    public int getRealCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    //将虚拟无限循环的position位置换算为实际数据中的位置
    public int getRealPosition(int position) {
        int realItemCount = getRealCount();
        // With zero items this returns 0 instead of dividing by zero; otherwise 4005 with 4 items
        // gives 1.
        return realItemCount == 0 ? 0 : position % realItemCount;
    }

    public boolean isLoop() {
        return loop;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with a null root, so the container gives the view its default layout params in
        // addView.
        View inv = LayoutInflater.from(container.getContext()).inflate(itemBinder.getLayoutId(), null, false);
        // Remapped before binding, so both the bound item and the click callbacks use the real
        // index.
        if (loop) position = getRealPosition(position);
        itemBinder.bindView(inv, items.get(position));
        bindClickListeners(inv, position);
        container.addView(inv);
        return inv;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so setData rebinds all visible pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the view itself, matching what instantiateItem returns.
        return view == object;
    }

    /**
     * Changes getCount without notifying, so callers refresh afterwards, for example through
     * setData.
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setData(List<E> data) {
        this.items = data;
        notifyDataSetChanged();
    }
}
