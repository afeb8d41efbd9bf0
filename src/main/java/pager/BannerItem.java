package pager;

import android.view.View;

// <summary>
// RecyclerView Adapter Delegate.
// </summary>
public interface BannerItem<E> {
    /**
     * Layout resource inflated whenever a page view is created.
     */
    int getLayoutId();

    // 需要子类自行实现此方法，用以给 items 和页面布局中的某个 View 绑定数据
    void bindView(View itemView, E item);
}
