/*
 * Fills NewsAtlasAdapter with four items a to d, removes one by position and one by the item
 * itself, and checks that the two left keep their order.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MultiTypeAdapter: removing rows from an adapter whose type follows the item's position. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    @Test
    public void removingAtlasItemsByPositionAndByItemKeepsTheRest() {
        NewsAtlasAdapter adapter = new NewsAtlasAdapter(RuntimeEnvironment.getApplication());
        List<NewsItemBean> items = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c", "d"}) {
            NewsItemBean item = new NewsItemBean();
            item.setId(id);
            items.add(item);
        }
        adapter.refresh(true, items);

        // removeAt(1) drops b, leaving a, c, d. getItem(2) is then d, and removing it leaves a, c.
        adapter.removeAt(1);
        adapter.removeItem(adapter.getItem(2));

        assertEquals(2, adapter.getItemCount());
        assertEquals("a", adapter.getItem(0).getId());
        assertEquals("c", adapter.getItem(1).getId());
    }
}
