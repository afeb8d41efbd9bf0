package com.dravator.rmcb.work.network.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.rmcb.work.network.Result;
import com.dravator.rmcb.work.network.params.CreateNewMediaParams;
import com.dravator.rmcb.work.network.response.ManuscriptBean;
import com.dravator.rmcb.work.network.response.ManuscriptListResult;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.repository.LocalDataManager;
import stubserver.StubServerSetup;

/** Job 81: a reporter saves a new manuscript and finds it among their drafts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CentralViewModelTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        new LocalDataManager(RuntimeEnvironment.getApplication()).saveUserInfo(null);
    }

    @Test
    public void savedManuscriptIsListedAmongTheUsersDrafts() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSetup.logIn("13800000001", "stub123456");
        CentralViewModel model = new CentralViewModel();

        Result<?> save = outcome(model.editSaveManuscript(
                new CreateNewMediaParams(null, "老街改造完工", "<p>老街改造今日完工。</p>", "", "老街改造", null)));
        assertTrue(String.valueOf(save), save instanceof Result.Success);

        Result<?> drafts = outcome(model.getManuscriptList("", "0", "1", 1));
        List<String> titles = new ArrayList<>();
        for (ManuscriptBean m : ((ManuscriptListResult) ((Result.Success<?>) drafts).getData()).getList()) {
            titles.add(m.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("老街改造完工"));
    }

    /** Observes the LiveData as a screen does and returns what came before Completion. */
    private static Result<?> outcome(LiveData<? extends Result<?>> data) throws InterruptedException {
        List<Result<?>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        for (int i = 0; i < 200 && !seen.contains(Result.Completion.INSTANCE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Result.Completion.INSTANCE, seen.get(seen.size() - 1));
        return seen.get(0);
    }
}
