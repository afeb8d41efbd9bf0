package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;

import app.repository.InteractionCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServerSetup;

/** Jobs 10 and 19: a detail page praises an article; the request runs in ALogicService and the reply reaches the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsDetailPresenterTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void praiseRunsInLogicServiceAndReplyReachesTheView() throws InterruptedException {
        NewsAddPraiseParams params = new NewsAddPraiseParams();
        params.setId("1001");
        List<Object[]> calls = runThroughLogicService(presenter -> presenter.addPraise(params));

        assertEquals("handleAddPraise", calls.get(0)[0]);
        NewsPraiseBean praised = (NewsPraiseBean) calls.get(0)[1];
        assertTrue(praised.isSuccess());
        assertEquals("1001", praised.getId());
        assertEquals(1, InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_NEWS, "1001"));
    }

    @Test
    public void collectingMissingArticleReportsServerMessageToTheView() throws InterruptedException {
        AddCollectParams params = new AddCollectParams();
        params.setContentId("9999");
        List<Object[]> calls = runThroughLogicService(presenter -> presenter.addCollect(params));

        assertEquals("handleError", calls.get(0)[0]);
        assertEquals(true, calls.get(0)[1]);
        assertEquals(500, calls.get(0)[3]);
        assertEquals("内容不存在或已下线", calls.get(0)[4]);
    }

    /** Binds the presenter to ALogicService as Android would, runs one request and returns the view calls. */
    private List<Object[]> runThroughLogicService(Consumer<NewsDetailPresenter> request) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        List<Object[]> calls = new ArrayList<>();
        DetailWrapper.View view = (DetailWrapper.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DetailWrapper.View.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("handle")) {
                        Object[] call = new Object[1 + args.length];
                        call[0] = method.getName();
                        System.arraycopy(args, 0, call, 1, args.length);
                        calls.add(call);
                    }
                    return null;
                });
        NewsDetailPresenter presenter = new NewsDetailPresenter(app, view);
        request.accept(presenter);
        for (int i = 0; i < 200 && calls.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, calls.size());
        assertTrue(presenter.requestingList.isEmpty());
        return calls;
    }
}
