/*
 * Shows a CustomDialog from a FragmentActivity, stops the activity and saves its state. The saved
 * bundle goes through a Parcel and back, a new activity is set up from the result, and the test
 * checks that no fragment with the dialog's tag is present after restore.
 */
package com.dravator.basic.common.widget;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A dialog whose screen is restored from saved state is closed, as the view and listeners it was built with are gone. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void restoredDialogIsClosed() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new CustomDialog.Builder(screen.get())
                .setLayout(R.layout.dialog_change_pass_prompt)
                .setText2(R.id.title, "请先绑定手机号")
                .create()
                .display(screen.get().getSupportFragmentManager());
        // Running the main looper commits the show transaction, so the dialog is in the fragment
        // manager when state is saved.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved);
        // Writing the bundle to a Parcel and reading it back means the new activity sees only what
        // survives parceling, not live objects left in the original bundle.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        ActivityController<FragmentActivity> again = Robolectric.buildActivity(FragmentActivity.class).setup(restored);
        shadowOf(Looper.getMainLooper()).idle();

        // The lookup uses CustomDialog's simple class name as the tag, which is the tag display is
        // expected to use.
        assertNull(again.get().getSupportFragmentManager().findFragmentByTag(CustomDialog.class.getSimpleName()));
    }
}
