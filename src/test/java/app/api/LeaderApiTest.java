package app.api;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServerSetup;

/** The leaders page takes its first kind from the classification file and lists that kind's leaders in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LeaderApiTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    /** As LeaderListPresenter asks them (its Rx calls are bound to its screen's lifecycle). */
    @Test
    public void firstKindListsItsLeaders() {
        MainApi api = RetrofitManager.getInstance().createService(MainApi.class);
        LeaderChannelListResult kinds = api.getLeaderClassificationJson().blockingFirst();
        HashMap<String, String> query = new HashMap<>();
        query.put("pageNum", "1");
        query.put("pageSize", "28");
        query.put("type", kinds.getList().get(0).getId());

        List<String> leaders = new ArrayList<>();
        for (LeaderBean l : api.getLeaderList(query).blockingFirst().getList()) {
            leaders.add(l.getLeaderName());
        }
        assertEquals(List.of("王明", "刘芳"), leaders);
    }
}
