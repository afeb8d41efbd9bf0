/*
 * Checks that SubscribeBean's follow flag is read from the MediaFollowDao table: it is 0 before a
 * row for id m1 exists, 1 after the insert, and 0 again after the delete.
 */
package com.dravator.basic.dao.model.response.subscribe;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.persistence.dao.MediaFollowDao;

/** A media account shows as followed exactly while its row is in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeBeanTest {

    @After
    public void closeDatabase() {
        AppDataBase.instance.close();
        // Closes the shared database and clears the static field, so no closed instance is left
        // for the next test.
        AppDataBase.instance = null;
    }

    @Test
    public void followStateFollowsTheStoredRow() {
        MediaFollowDao follows = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).getRecentlyUsedServiceDao();
        SubscribeBean media = new SubscribeBean();
        media.setId("m1");
        // No row for m1 exists yet, so the flag starts at 0.
        assertEquals(0, media.getIsSubscribe());

        follows.insert(new MediaFollowData("m1"));
        assertEquals(1, media.getIsSubscribe());

        follows.delete("m1");
        assertEquals(0, media.getIsSubscribe());
    }
}
