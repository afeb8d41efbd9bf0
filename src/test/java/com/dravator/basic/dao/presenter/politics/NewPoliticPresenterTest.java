/*
 * Builds the politics home fragment and its presenter directly, without attaching the fragment to
 * an activity, and checks that start() stores the presenter in the fragment's presenter field.
 */
package com.dravator.basic.dao.presenter.politics;

import static org.junit.Assert.assertSame;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.module_politics.fragment.NewPoliticFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The politics home's carousel and index presenter registers itself on the home it serves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewPoliticPresenterTest {

    @Test
    public void presenterRegistersOnThePoliticsHome() {
        // The logic service is hosted before the presenter is built, as the other presenter tests
        // here do before using fragments.
        LogicServiceRun.hostLogicService();
        NewPoliticFragment home = new NewPoliticFragment();
        NewPoliticPresenter presenter = new NewPoliticPresenter(RuntimeEnvironment.getApplication(), home);

        // assertSame below requires the very instance passed to start, not an equal copy.
        presenter.start();

        assertSame(presenter, home.presenter);
    }
}
