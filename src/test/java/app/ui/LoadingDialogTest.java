/*
 * Checks that a LoadingDialog shown over a set-up activity keeps the text later set on its
 * messageView.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void messageIsSetOnceShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();

        dialog.messageView.setText("上传中");

        assertEquals("上传中", dialog.messageView.getText().toString());
        // Dismissed so the dialog's window does not outlive the test.
        dialog.dismiss();
    }
}
