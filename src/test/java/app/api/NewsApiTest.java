/*
 * Tests two routes of the news list against the stub server that StubServerSetup points the app
 * at. Page 1 is fetched by an absolute URL and parsed by ResponseParser, and page 2 comes from
 * getContentList. An interceptor records every request, so the test can inspect the first
 * request's final URL and headers.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.channel.ResponseParser;
import okhttp3.Request;
import stubserver.StubServerSetup;

/** A channel's news list, page 1 from the channel's list.json, later pages from the API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsApiTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void firstPageIsChannelJsonOnStaticHostAndNextPageComesFromContentList() {
        List<Request> sent = new ArrayList<>();
        // Records each request and passes it on unchanged, so sent.get(0) is the first request
        // made after this point.
        RetrofitManager.getInstance().addInterceptor2(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        });
        NewsApi api = RetrofitManager.getInstance().createService(NewsApi.class);

        NewsContentResult first = ResponseParser.parseNewsContent(
                api.fetchBaseUrlNav("https://media.example/json/channel/tuijian/list.json").blockingFirst());
        assertEquals(RetrofitManager.getStaticUrl() + "json/channel/tuijian/list.json", sent.get(0).url().toString());
        assertNull(sent.get(0).header("BaseUrlName"));
        assertFalse(first.getList().isEmpty());

        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("101");
        params.setPageNum(2);
        // Page 2 with page size 1 asks for a single item that is not page 1's first, which the id
        // comparison below checks.
        params.setPageSize(1);
        NewsContentResult second = ResponseParser.parseNewsContent(api.getContentList(params.getMap()).blockingFirst());
        assertEquals(1, second.getList().size());
        assertNotEquals(first.getList().get(0).getId(), second.getList().get(0).getId());
    }
}
