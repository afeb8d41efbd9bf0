/*
 * Builds a DefaultTaskService with one task for a local clip and pauses every task through its
 * binder. It then connects an UploadServiceClient by calling the client's connection callback
 * directly with the binder the service returns. The assertions check what the client reports and
 * that its queries left the task in its paused state.
 */
package app.upload.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.dravator.xinhuasdk.ossUpload.service.DefaultTaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import uploadtask.TaskInfo;

/** Asking the upload service about a paused task leaves it paused. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceClientTest {

    @Test
    public void pausedTaskIsReportedPausedAndStaysPaused() {
        DefaultTaskService service = Robolectric.setupService(DefaultTaskService.class);
        service.createTasks(null, false, false, Collections.singletonList("/sdcard/clip.mp4"));
        service.binder.pauseAll();
        TaskInfo task = service.tasks.get(0);
        UploadServiceClient client = new UploadServiceClient(RuntimeEnvironment.getApplication());
        // Calling onServiceConnected directly hands the client the service's binder without going
        // through a system bind.
        client.connection.onServiceConnected(new ComponentName(RuntimeEnvironment.getApplication(),
                DefaultTaskService.class), service.onBind(new Intent()));

        assertFalse(client.isTaskRunning(task.getTaskId()));
        assertTrue(client.isPaused());
        // Read after both queries, so it shows they did not resume the task.
        assertEquals(TaskInfo.STATE_PAUSED, task.getState());
    }
}
