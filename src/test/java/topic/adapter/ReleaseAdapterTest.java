/*
 * Checks that ReleaseAdapter clears a row's status text when a holder first bound to a post with
 * state 2 is rebound to a post with state 0. The holder is created and bound by hand, so the same
 * view and TextView are reused without any layout pass.
 */
package topic.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.strait.PostData;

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
public class ReleaseAdapterTest {

    @Test
    public void recycledRowDoesNotKeepPreviousPostsStatus() {
        PostData reviewed = new PostData();
        reviewed.setState(2);
        PostData other = new PostData();
        other.setState(0);

        ReleaseAdapter adapter = new ReleaseAdapter();
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(reviewed, other)));

        // The holder is created directly rather than through layout, so the test controls which
        // positions this single holder is bound to.
        BaseViewHolderKt holder = adapter.onCreateViewHolder(rv, 0);
        adapter.onBindViewHolder(holder, 0);
        TextView status = holder.getView(R.id.tv_status);
        assertEquals(rv.getContext().getString(R.string.sc_string_audited), status.getText().toString());

        // The same row is reused for a post whose state has no status text.
        adapter.onBindViewHolder(holder, 1);
        // State 0 must leave an empty string, not the audited text left over from the earlier
        // bind.
        assertEquals("", status.getText().toString());
    }
}
