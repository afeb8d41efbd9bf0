/*
 * Builds a BottomLayout on the test application and checks that setPage puts the given text, here
 * 1/3, unchanged into its tvPage view.
 */
package com.dravator.basic.common.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomLayoutTest {

    @Test
    public void setPageShowsThePage() {
        BottomLayout layout = new BottomLayout(RuntimeEnvironment.getApplication());

        layout.setPage("1/3");

        assertEquals("1/3", layout.tvPage.getText().toString());
    }
}
