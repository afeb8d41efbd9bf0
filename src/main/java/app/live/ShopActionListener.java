package app.live;

import com.dravator.basic.dao.model.response.allive.ShopBean;

/**
 * Shop callbacks: explain with list position, show back, and buy by URL.
 */
public interface ShopActionListener {
    void onExplainClick(ShopBean shop, int position);
    void onShowBackClick(ShopBean shop);
    void onBuyClick(String shopUrl);
}
