/*
 * Saves one service row into the app database, then shows GovernmentServiceFragment in a
 * lifecycle-bound host while every io scheduler is a TestScheduler that is never advanced. After a
 * pause and resume, the saved row must still be in the database. The finally block restores
 * RxJava's schedulers and deletes the row, so later tests see the database as before.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertTrue;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.basic.main.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.persistence.dao.ServiceDao;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServerSetup;

/** The full-screen service hall (/main/DGServiceFragment) keeps the services a reader saved. */
@RunWith(RobolectricTestRunner.class)
public class GovernmentServiceFragmentTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @Test
    public void comingBackBeforeTheServiceListArrivesKeepsTheSavedServices() {
        ServiceDao saved = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).getRewardGiftDao();
        ServiceBean service = new ServiceBean();
        service.setId("s-saved");
        ServiceData row = new ServiceData();
        row.setId(service.getId());
        row.setServiceBean(service);
        saved.insertAll(List.of(row));
        // the hall's service list is still on its way when the reader leaves and comes back
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        try {
            LogicServiceRun.hostLogicService();
            ActivityController<Host> host = Robolectric.buildActivity(Host.class);
            // The theme is set before setup() so the views are inflated with the app theme.
            host.get().setTheme(R.style.AppTheme);
            host.setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GovernmentServiceFragment()).commitNow();
            // The leave-and-return under test, done while the io work is still pending.
            host.pause().resume();

            assertTrue(saved.getAll().stream().anyMatch(d -> "s-saved".equals(d.getId())));
        } finally {
            RxJavaPlugins.reset();
            saved.deleteById(row.getId());
        }
    }

    /** A screen the hall's requests can be bound to, as the app's screens are. */
    public static class Host extends RxAppCompatActivity {
    }
}
