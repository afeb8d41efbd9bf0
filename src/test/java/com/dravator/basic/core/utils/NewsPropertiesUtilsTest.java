/*
 * Checks that loadNewsProperties, run against the stub server, delivers one result whose rows
 * carry a visit count for each of the two content ids asked for. The callback only stores the
 * result. LogicServiceRun.waitFor idles the main looper and polls until that result appears, and
 * then the rows are keyed by id and compared.
 */
package com.dravator.basic.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import stubserver.StubServerSetup;

/** The rows of a topic get their counts from the server, one per content asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsPropertiesUtilsTest {

    @BeforeClass
    public static void stubServer() {
        // Runs once before the test so the load below goes to the stub server.
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void rowsGetTheirReadCounts() throws InterruptedException {
        List<NewsPropertiesResult> got = new ArrayList<>();
        NewsPropertiesUtils.loadNewsProperties(List.of(new NewsItemBean("1001", 1), new NewsItemBean("1007", 1)), r -> {
            got.add(r);
            // The callback expects a Kotlin Unit back, so the Java lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        Map<String, Integer> reads = new HashMap<>();
        for (NewsPropertiesBean p : LogicServiceRun.waitFor(() -> got.isEmpty() ? null : got.get(0)).getList()) reads.put(p.getBeanId(), p.getVisitCount());
        // Equal key sets show that both ids came back and no other id did.
        assertEquals(Set.of("1001", "1007"), reads.keySet());
        // the seeded reads (other tests of this JVM may open them too)
        assertTrue(reads.get("1001") >= 520 && reads.get("1007") >= 150);
    }
}
