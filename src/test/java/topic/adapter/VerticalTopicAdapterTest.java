/*
 * Checks that VerticalTopicAdapter binds one hand-made holder correctly for two topics in turn.
 * For a topic with zero visits it hides the visit-count view; for one with twelve it shows the
 * view with the formatted count.
 */
package topic.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.strait.TopicData;

import net.dravator.topics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VerticalTopicAdapterTest {

    /**
     * Builds a TopicData with empty strings, zeros and false everywhere except the title, passed
     * at both places it appears, and the final visitCount argument.
     */
    private static TopicData topic(String title, int visitCount) {
        return new TopicData("", "", "", "", "", 0, title, 0, 0, 0, "", "", "", 0, title, "", "",
                0, "", 0, false, visitCount);
    }

    @Test
    public void recycledRowShowsVisitCountAfterAZeroCountTopic() {
        VerticalTopicAdapter adapter = new VerticalTopicAdapter();
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(topic("a", 0), topic("b", 12))));

        BaseViewHolder holder = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(holder, 0);
        TextView visitCount = holder.getView(R.id.tv_visitCount);
        assertEquals(View.GONE, visitCount.getVisibility());

        // The same row is reused for a topic with visits.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, visitCount.getVisibility());
        // The expected text comes from the visitCount string resource formatted with 12, so the
        // assertion keeps up with a change to that format.
        assertEquals(String.format(rv.getContext().getString(R.string.visitCount), 12),
                visitCount.getText().toString());
    }
}
