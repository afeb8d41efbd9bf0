/*
 * Runs a queue of file upload tasks inside an Android service, one task at a time, and reports
 * each outcome through broadcasts restricted to this app's package and through abstract hooks that
 * subclasses implement. enqueue builds tasks from file paths with createTasks and, when idle,
 * startUploading walks the list with currentIndex: a task in state 0 is executed and its listener
 * moves the cursor on success, failure or pause, while a task in any other state is stepped over.
 * When the cursor passes the end, prepareNextBatch either starts a new pass over the same list if
 * a state 0 task remains, or keeps paused tasks and stops, or clears everything and stops the
 * service. The outcome lists, completedCount and lastProgress are shared by the listener, the
 * pause and resume controls reached through TaskBinder, and the overall progress calculation. Ids
 * delivered by onStartCommand apply only to tasks created after it.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;
import com.dravator.xinhuasdk.ossUpload.task.TaskListener;
import com.dravator.xinhuasdk.utils.UploadPathUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oss.upload.OssConfig;
import oss.upload.UploadTask;

import uploadtask.AbstractUploadTask;
import uploadtask.TaskInfo;
import uploadtask.UploadParams;

/**
 * 上传任务抽象服务类
 */
public abstract class TaskService extends Service {

    /**
     * The start and progress notifications share this id, so each progress update replaces the
     * notification already shown rather than adding another.
     */
    public static final int NOTIFICATION_ID = 0;
    public static final CharSequence CHANNEL_NAME = "upload_service_channel";
    public static final String CHANNEL_ID = "upload_service_id";
    /**
     * Created lazily as a synchronized list by createTasks, so it is null until the first enqueue
     * and every reader checks for that; entries are only removed by clearAll.
     */
    public List<TaskInfo> tasks;
    /**
     * Passed to each UploadTask when createTasks builds it, so setConfig must run before enqueue;
     * a later change affects only tasks created afterwards.
     */
    public OssConfig ossConfig;
    public final TaskBinder binder = new TaskBinder(this);
    /**
     * Positional ids: entry i becomes the local url of the task built from entry i of the url list
     * handed to createTasks.
     */
    public List<String> taskIds = new ArrayList<>();
    /**
     * The three outcome lists are created on first use, and contains checks keep each task in a
     * list at most once; pausedTasks survives resetState while the other two are cleared.
     */
    public List<TaskInfo> successTasks;
    public List<TaskInfo> failureTasks;
    public List<TaskInfo> pausedTasks;
    /**
     * Cursor into tasks; it may step one past the end, which prepareNextBatch detects and handles.
     */
    public volatile int currentIndex = 0;
    /**
     * Set when a walk starts and cleared only by resetState or clearAll; while true, enqueue and
     * the pause and resume methods do not start a second walk.
     */
    public boolean running = false;
    public boolean bound = false;
    /**
     * Tasks of the current pass stepped over with moveToNext(true), or counted by resumeTask; it
     * is subtracted from both the numerator and the divisor of the overall progress.
     */
    public int completedCount;
    public int lastProgress;
    public int totalProgress;
    /**
     * Built in showStartNotification and reused by updateProgressNotification, so progress updates
     * change that same notification.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * False unless the start intent asks for notifications; while false every notification method
     * returns at once.
     */
    public boolean notificationEnabled = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No onUnbind is overridden here, so once set this stays true until onDestroy.
        bound = true;
        return binder;
    }

    @Override
    public void onDestroy() {
        bound = false;
        notificationManager = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service; returning
        // START_NOT_STICKY then keeps it from being restarted again.
        if (intent == null) return START_NOT_STICKY;

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing key yields false, so notifications stay off unless the starter turns them
            // on.
            notificationEnabled = extras.getBoolean(UploadConstants.ENABLE_NOTIFICATION_KEY);
            // Old ids are dropped even when the new intent carries no list, so they cannot pair
            // with new paths.
            taskIds.clear();
            ArrayList<String> ids = extras.getStringArrayList(UploadConstants.TASK_ID_LIST_KEY);
            if (ids != null) {
                taskIds.addAll(ids);
            }
        }

        return START_STICKY;
    }

    /**
     * 任务队列里的每个任务上传成功
     *
     * @param task 任务
     */
    public abstract void onSuccessEach(TaskInfo task);

    /**
     * 任务队列里的每个任务上传失败
     *
     * @param task 任务
     */
    public abstract void onFailureEach(TaskInfo task);

    /**
     * 任务队列里的每个任务上传进度提示
     *
     * @param task 任务
     */
    public abstract void onProgressEach(TaskInfo task);

    /**
     * 任务队列里的每个任务上传暂停
     *
     * @param task 任务
     */
    public abstract void onPauseEach(TaskInfo task);

    /**
     * 任务队列里的所有任务上传成功
     *
     * @param successTasks 任务列表
     */
    public abstract void onSuccessAll(List<TaskInfo> successTasks);

    /**
     * 任务队列里的所有任务上传失败
     *
     * @param failureTasks 任务列表
     */
    public abstract void onFailureAll(List<TaskInfo> failureTasks);

    /**
     * 任务队列里的所有任务上传暂停
     *
     * @param pausedTasks 任务列表
     */
    public abstract void onPauseAll(List<TaskInfo> pausedTasks);

    /**
     * 任务队列里的所有任务上传进度提示
     *
     * @param progress 上传进度
     */
    public abstract void onProgressAll(int progress);

    /**
     * 任务队列里的所有任务处理完成
     *
     * @param tasks 任务列表
     */
    public abstract void onCompleteAll(List<TaskInfo> tasks);

    /**
     * 把任务全部入队并开始任务处理队列
     *
     * @param params   上传参数
     * @param retry    任务的重试标记
     * @param override 任务的覆盖标记
     * @param urlList  文件路径列表
     */
    public void enqueue(UploadParams params, boolean retry, boolean override, List<String> urlList) {
        // While a walk is running the new tasks are only appended, and the walk reaches them
        // because it checks tasks.size() at each step.
        createTasks(params, retry, override, urlList);
        if (!running) {
            startUploading();
        }
    }

    @Nullable
    public final TaskInfo getCurrentTask() {
        // Returns null when the cursor is outside the list, including the moment after the last
        // task has moved it past the end.
        if (tasks == null || tasks.isEmpty() || currentIndex < 0 || currentIndex >= tasks.size()) {
            return null;
        }
        return tasks.get(currentIndex);
    }

    /**
     * Subclasses can override this to supply their own small icon for the notification.
     */
    public int getNotificationIcon(){
        return R.mipmap.ic_launcher;
    }

    @Nullable
    public final TaskInfo findTaskById(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        if (tasks != null && !tasks.isEmpty()) {
            for (TaskInfo task : tasks) {
                if (task.getTaskId().equals(taskId)) {
                    return task;
                }
            }
        }
        return null;
    }

    public List<TaskInfo> getActiveTasks() {
        List<TaskInfo> activeTasks = new ArrayList<>();
        if (tasks != null && !tasks.isEmpty()) {
            for (TaskInfo task : tasks) {
                // States 0, 1 and 4 are the ones pauseAll, resumeTask and resumeAll act on; a new
                // list is returned, so a caller changing it leaves tasks untouched.
                if (task.getState() == 0 || task.getState() == 1 || task.getState() == 4) {
                    activeTasks.add(task);
                }
            }
        }
        return activeTasks;
    }

    public final void showStartNotification() {
        if (!notificationEnabled) {
            return;
        }

        if (notificationManager == null) {
            // Fetched lazily here; cancelNotifications and updateProgressNotification use the
            // manager only after this has run.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Notification channels are required from API 26; creating one again with the same id does
        // not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(false);
            mChannel.enableLights(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder
                .setContentTitle(getString(R.string.start_upload))
                .setContentText(getString(R.string.start_connection_service))
                .setSmallIcon(getNotificationIcon())
                .setOngoing(true)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isBound() {
        return bound;
    }

    public final void cancelNotifications() {
        if (!notificationEnabled) {
            return;
        }
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, not only the one with
            // NOTIFICATION_ID.
            notificationManager.cancelAll();
        }
    }
    public final void updateProgressNotification(int progress) {
        if (!notificationEnabled) {
            return;
        }
        // If the start notification was never built, progress updates are skipped.
        if (notificationBuilder != null) {
            notificationBuilder
                    .setContentTitle(getString(R.string.uploading))
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setWhen(System.currentTimeMillis());
            Notification notification = notificationBuilder.build();
            // The assignment replaces every flag the builder set, the ongoing flag included, so
            // the progress notification alerts only once and is cancelled when tapped.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_AUTO_CANCEL;
            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    /**
     * Handles one step of the walk; listeners re-enter it through skipToNext or moveToNext, and
     * tasks that are stepped over re-enter it directly, so a run of such tasks is walked
     * recursively on one call stack.
     */
    public void startUploading() {
        // False when there are no tasks, or when a pass has ended with nothing ready to run; in
        // that case prepareNextBatch has already reset or cleared the state.
        if (!prepareNextBatch()) {
            return;
        }

        // The start notification is shown only when the service goes from idle to running, not on
        // every step.
        if (!running) {
            showStartNotification();
        }

        running = true;

        TaskInfo currentTask = getCurrentTask();

        if (currentTask == null) {
            return;
        }

        // A new listener is attached each time a task becomes current, replacing any state-only
        // listener that resumeTask attached.
        currentTask.setListener(new TaskListener() {
            @Override
            public void onSuccess(TaskInfo task) {

                broadcastSuccessEach(task);

                if (successTasks == null) {
                    successTasks = new ArrayList<>();
                }

                // A task that succeeds again in a later pass stays listed only once.
                if (!successTasks.contains(task)) {
                    successTasks.add(task);
                }

                // A task that was paused and then succeeds is no longer reported as paused.
                if (pausedTasks != null && !pausedTasks.isEmpty() && pausedTasks.contains(task)) {
                    pausedTasks.remove(task);
                }

                // The summary broadcasts fire only when the last task in the list settles or is
                // skipped, and
                // they go out before skipToNext, so they precede the pass ending in
                // prepareNextBatch.
                if (tasks != null && currentIndex == tasks.size() - 1) {
                    broadcastSuccessAll(successTasks);
                    broadcastFailureAll(failureTasks);
                    broadcastPauseAll(pausedTasks);
                    broadcastCompleteAll(tasks);
                }
                // The finished task is not added to completedCount; it stays in the divisor and
                // counts as a full 100 through currentIndex in the progress formula.
                skipToNext();
            }

            @Override
            public void onFailure(TaskInfo task) {

                broadcastFailureEach(task);

                if (failureTasks == null) {
                    failureTasks = new ArrayList<>();
                }

                if (!failureTasks.contains(task)) {
                    failureTasks.add(task);
                }

                if (pausedTasks != null && !pausedTasks.isEmpty() && pausedTasks.contains(task)) {
                    pausedTasks.remove(task);
                }

                if (tasks != null && currentIndex == tasks.size() - 1) {
                    broadcastSuccessAll(successTasks);
                    broadcastFailureAll(failureTasks);
                    broadcastPauseAll(pausedTasks);

                    broadcastCompleteAll(tasks);
                }
                // A failure advances the cursor like a success, uncounted, and the walk continues
                // with the next task.
                skipToNext();
            }

            @Override
            public void onProgress(TaskInfo task) {
                broadcastProgressEach(task);

                int eachProgress = task.getProgress();
                // Example: 5 tasks, completedCount 1, currentIndex 3, task progress 40 gives
                // ((3-1)*100+40)/(5-1) = 240/4 = 60; integer division truncates.
                totalProgress = ((currentIndex - completedCount) * 100 + eachProgress) / (tasks.size() - completedCount);
                // Only a rise is reported, so the notification and the progress-all broadcast
                // never move backwards within a pass; lastProgress is reset to 0 when a new pass
                // starts and by resetState or clearAll.
                if (lastProgress != totalProgress && totalProgress > lastProgress) {
                    updateProgressNotification(totalProgress);
                    broadcastProgressAll(totalProgress);

                    lastProgress = totalProgress;
                }

            }

            @Override
            public void onPause(TaskInfo task) {

                broadcastPauseEach(task);

                if (pausedTasks == null) {
                    pausedTasks = new ArrayList<>();
                }

                if (!pausedTasks.contains(task)) {
                    pausedTasks.add(task);
                }

                if (tasks != null && currentIndex == tasks.size() - 1) {
                    broadcastSuccessAll(successTasks);
                    broadcastFailureAll(failureTasks);
                    broadcastPauseAll(pausedTasks);
                    broadcastCompleteAll(tasks);
                }
                // The paused task is counted, so the rest of the pass divides progress over the
                // remaining tasks only.
                moveToNext(true);
            }

            @Override
            public void onStateChanged(TaskInfo task, int oldState, int newState) {
                broadcastState(task, oldState, newState);
            }
        });

        // Only state 0 tasks run; any other task is stepped over and counted, and if it is the
        // last one the summary broadcasts still go out.
        if (currentTask.getState() == 0) {
            currentTask.execute();
        } else {
            if (currentIndex == tasks.size() - 1) {
                broadcastSuccessAll(successTasks);
                broadcastFailureAll(failureTasks);
                broadcastPauseAll(pausedTasks);
                broadcastCompleteAll(tasks);
            }
            moveToNext(true);
        }
    }

    /**
     * Pauses tasks in state 0 or 1, which also holds back tasks not yet started; the result only
     * tells whether any tasks exist, not whether any were paused.
     */
    public boolean pauseAll() {
        if (tasks != null && !tasks.isEmpty()) {//暂停所有任务
            for (TaskInfo task : tasks) {
                if (task.getState() == 0 || task.getState() == 1) {
                    task.pause();
                    addToPaused(task);
                }
            }
        }

        // From idle, a walk is started that executes only tasks still in state 0.
        if (!running) {
            startUploading();
        }

        return tasks != null && !tasks.isEmpty();
    }

    public boolean resumeTask(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }

        TaskInfo task = findTaskById(taskId);
        if (task == null) {
            return false;
        }

        // A task that is not current gets a listener that only forwards state changes, so its
        // callbacks do not move the cursor or alter the outcome lists.
        if (!task.equals(getCurrentTask())) {
            task.setListener(new TaskListener() {
                @Override
                public void onSuccess(TaskInfo task) {
                }

                @Override
                public void onFailure(TaskInfo task) {
                }

                @Override
                public void onProgress(TaskInfo task) {
                }

                @Override
                public void onPause(TaskInfo task) {
                }

                @Override
                public void onStateChanged(TaskInfo task, int oldState, int newState) {
                    broadcastState(task, oldState, newState);
                }
            });
        }

        if (task.getState() == 2) {
            return false;
        }

        // The method works as a toggle: a task in state 0 or 1 is paused rather than resumed.
        if (task.getState() == 1 || task.getState() == 0) {
            task.pause();
            addToPaused(task);
        } else {
            boolean counted = task.getState() == 4;
            task.resume();
            removeFromPaused(task);
            // A task resumed behind the cursor will only run in a later pass, so unless it was
            // paused, and so already counted, it is counted as completed to keep it out of the
            // current pass's progress divisor.
            if (running && !counted && tasks.indexOf(task) < currentIndex) {
                ++completedCount;
            }
        }

        // 非运行中直接开启
        if (!running) {
            startUploading();
        }

        // True whenever the task was found and was not in state 2, whether it was paused or
        // resumed.
        return true;
    }

    public final void removeFromPaused(TaskInfo task) {
        if (pausedTasks != null && !pausedTasks.isEmpty() && pausedTasks.contains(task)) {
            pausedTasks.remove(task);
        }
    }

    /**
     * Creates the list on first use and ignores a task already present.
     */
    public final void addToPaused(TaskInfo task) {
        if (pausedTasks == null) {
            pausedTasks = new ArrayList<>();
        }
        if (!pausedTasks.contains(task)) {
            pausedTasks.add(task);
        }
    }

    /**
     * Full teardown used when a pass ends with nothing ready or paused; tasks.clear() relies on
     * tasks being non-null, which prepareNextBatch has checked before calling here.
     */
    public final void clearAll() {
        running = false;
        completedCount = 0;
        currentIndex = 0;
        lastProgress = 0;
        totalProgress = 0;

        if (successTasks != null) {
            successTasks.clear();
        }

        if (failureTasks != null) {
            failureTasks.clear();
        }

        if (pausedTasks != null) {
            pausedTasks.clear();
        }

        tasks.clear();
        taskIds.clear();

        // stopSelf ends the service once no client remains bound.
        stopSelf();
    }

    /**
     * Unlike clearAll, keeps tasks and pausedTasks, so paused tasks can be resumed later and the
     * next walk starts again from index 0.
     */
    public final void resetState() {
        running = false;
        completedCount = 0;
        currentIndex = 0;
        lastProgress = 0;
        totalProgress = 0;

        if (successTasks != null) {
            successTasks.clear();
        }

        if (failureTasks != null) {
            failureTasks.clear();
        }
    }

    /**
     * Resumes only tasks in state 4; unlike resumeTask it does not adjust completedCount for tasks
     * behind a running cursor.
     */
    public boolean resumeAll() {
        if (tasks != null && !tasks.isEmpty()) {//继续所有任务
            for (TaskInfo task : tasks) {
                if (task.getState() == 4) {
                    task.resume();
                    removeFromPaused(task);
                }
            }
        }

        if (!running) {
            startUploading();
        }

        return tasks != null && !tasks.isEmpty();
    }

    public void setConfig(OssConfig ossConfig) {
        this.ossConfig = ossConfig;
    }

    public static final class TaskBinder extends Binder {

        /**
         * A weak reference, so clients holding the binder do not keep the service object
         * reachable; each method returns null, false or does nothing once it is gone.
         */
        public final WeakReference<TaskService> service;

        public TaskService getService() {
            return service != null && service.get() != null ? service.get() : null;
        }

        public List<TaskInfo> getTasks() {
            // Returns a new list of tasks in states 0, 1 and 4, or null once the service is gone.
            return service.get() != null ? service.get().getActiveTasks() : null;
        }

        public boolean isBound() {
            return service.get() != null && service.get().isBound();
        }

        public boolean isRunning() {
            return service.get() != null && service.get().isRunning();
        }

        public boolean pauseAll() {
            return service.get() != null && service.get().pauseAll();
        }

        public boolean resumeTask(String taskId) {
            return service.get() != null && service.get().resumeTask(taskId);
        }

        public boolean resumeAll() {
            return service.get() != null && service.get().resumeAll();
        }

        /**
         * Only requests the stop; lists and counters are left as they are.
         */
        public void stopService() {
            if (service.get() != null) {
                service.get().stopSelf();
            }
        }

        /**
         * Private, so the binder is created only by the service's own field initializer.
         */
        private TaskBinder(TaskService service) {
            this.service = new WeakReference<>(service);
        }
    }

    public void createTasks(UploadParams params, boolean retry, boolean override, List<String> urlList) {
        if (tasks == null) {
            tasks = Collections.synchronizedList(new ArrayList<TaskInfo>());
        }

        if (urlList != null && !urlList.isEmpty()) {
            // The index counts empty entries too, so ids stay tied to positions in urlList: for
            // paths a, empty, c and ids x, y, path a gets x and path c gets a url from
            // UploadPathUtils because index 2 is past the two ids.
            for (int i = 0; i < urlList.size(); ++i) {
                String filePath = urlList.get(i);
                if (!TextUtils.isEmpty(filePath)) {
                    AbstractUploadTask<OssUploadInfo> task = new UploadTask(this, ossConfig, filePath);
                    task.setParams(params);
                    task.setFilePath(filePath);
                    task.setRetry(retry);
                    task.setOverwrite(override);
                    tasks.add(task);

                    if (i >= taskIds.size()) {
                        task.setLocalUrl(UploadPathUtils.getLocalUrl(filePath));
                    } else {
                        task.setLocalUrl(taskIds.get(i));
                    }
                }
            }
        }
    }

    /**
     * Advances without counting the task, as used after success or failure.
     */
    public final void skipToNext() {
        moveToNext(false);
    }

    /**
     * With work true the task leaves the progress divisor for the rest of the pass; the call then
     * starts the next step at once.
     */
    public final void moveToNext(boolean work) {
        if (work) {
            ++completedCount;
        }

        ++currentIndex;
        startUploading();
    }

    /**
     * 通知所有任务已全部处理完成
     *
     * @param tasks 任务列表
     */
    public void broadcastCompleteAll(List<TaskInfo> tasks){
        // One upload result per task, in list order; with a null or empty list the intent is sent
        // with no extras and the hook still receives that list.
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.completeTaskAll");
        intent.setPackage(getPackageName());
        if (tasks != null && !tasks.isEmpty()) {
            ArrayList<OssUploadInfo> result = new ArrayList<>();  //ossRetList集合作为参数传递
            for (TaskInfo task : tasks) {
                result.add(task.getUploadResult());
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(UploadConstants.OSS_RET_LIST_KEY, result);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
        onCompleteAll(tasks);

    }

    /**
     * Same pattern as broadcastCompleteAll, for the failed tasks, followed by onFailureAll.
     */
    public void broadcastFailureAll(List<TaskInfo> failureTasks) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.failureTaskAll");
        intent.setPackage(getPackageName());
        if (failureTasks != null && !failureTasks.isEmpty()) {
            ArrayList<OssUploadInfo> ossRetList = new ArrayList<>();
            for (TaskInfo task : failureTasks) {
                ossRetList.add(task.getUploadResult());
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(UploadConstants.OSS_RET_LIST_KEY, ossRetList);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
        onFailureAll(failureTasks);
    }

    /**
     * Same pattern, for the paused tasks, followed by onPauseAll.
     */
    public void broadcastPauseAll(List<TaskInfo> pausedTasks) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.pauseTaskAll");
        intent.setPackage(getPackageName());
        if (pausedTasks != null && !pausedTasks.isEmpty()) {
            ArrayList<OssUploadInfo> ossRetList = new ArrayList<>();
            for (TaskInfo task : pausedTasks) {
                ossRetList.add(task.getUploadResult());
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(UploadConstants.OSS_RET_LIST_KEY, ossRetList);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
        onPauseAll(pausedTasks);

    }

    /**
     * Same pattern, for the succeeded tasks, followed by onSuccessAll.
     */
    public void broadcastSuccessAll(List<TaskInfo> successTasks) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.successTaskAll");
        intent.setPackage(getPackageName());
        if (successTasks != null && !successTasks.isEmpty()) {
            ArrayList<OssUploadInfo> ossRetList = new ArrayList<>();
            for (TaskInfo task : successTasks) {
                ossRetList.add(task.getUploadResult());
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(UploadConstants.OSS_RET_LIST_KEY, ossRetList);
            intent.putExtras(bundle);
        }
        sendBroadcast(intent);
        onSuccessAll(successTasks);
    }

    /**
     * Carries the task id and its upload result, then calls onSuccessEach.
     */
    public void broadcastSuccessEach(TaskInfo task) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.successTaskEach");
        intent.setPackage(getPackageName());

        Bundle bundle = new Bundle();
        bundle.putString(UploadConstants.TASK_ID_KEY, task.getTaskId());
        bundle.putParcelable(UploadConstants.OSS_RET_KEY, task.getUploadResult());
        intent.putExtras(bundle);
        sendBroadcast(intent);
        onSuccessEach(task);
    }

    /**
     * Unlike the other broadcasts, this one calls no subclass hook.
     */
    public void broadcastState(TaskInfo task, int oldState, int newState) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.state");
        intent.setPackage(getPackageName());

        Bundle bundle = new Bundle();
        bundle.putString(UploadConstants.TASK_ID_KEY, task.getTaskId());
        bundle.putInt(UploadConstants.OLD_STATE_KEY, oldState);
        bundle.putInt(UploadConstants.CURRENT_STATE_KEY, newState);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    public void broadcastProgressEach(TaskInfo task) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.progressEach");
        intent.setPackage(getPackageName());

        Bundle bundle = new Bundle();
        bundle.putString(UploadConstants.TASK_ID_KEY, task.getTaskId());
        bundle.putInt(UploadConstants.EACH_PROGRESS_KEY, task.getProgress());
        intent.putExtras(bundle);
        sendBroadcast(intent);
        onProgressEach(task);
    }

    /**
     * Sent only when the overall value rises, as filtered by the progress listener.
     */
    public void broadcastProgressAll(int progress) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.progressAll");
        intent.setPackage(getPackageName());

        Bundle bundle = new Bundle();
        bundle.putInt(UploadConstants.ALL_PROGRESS_KEY, progress);
        intent.putExtras(bundle);
        sendBroadcast(intent);
        onProgressAll(progress);
    }

    public void broadcastPauseEach(TaskInfo task) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.pauseTaskEach");
        intent.setPackage(getPackageName());

        Bundle bundle = new Bundle();
        bundle.putString(UploadConstants.TASK_ID_KEY, task.getTaskId());
        bundle.putParcelable(UploadConstants.OSS_RET_KEY, task.getUploadResult());
        intent.putExtras(bundle);
        sendBroadcast(intent);
        onPauseEach(task);
    }

    public void broadcastFailureEach(TaskInfo task) {
        Intent intent = new Intent();
        intent.setAction("com.dravator.upload.failureTaskEach");
        intent.setPackage(getPackageName());

        Bundle bundle = new Bundle();
        bundle.putString(UploadConstants.TASK_ID_KEY, task.getTaskId());
        bundle.putParcelable(UploadConstants.OSS_RET_KEY, task.getUploadResult());
        intent.putExtras(bundle);
        sendBroadcast(intent);
        onFailureEach(task);
    }

    /**
     * True while the cursor is inside the list; once it passes the end, one of three outcomes
     * follows.
     */
    public final boolean prepareNextBatch() {
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        if (currentIndex >= tasks.size()) {
            cancelNotifications();

            if (hasReadyTask()) {
                // A new pass over the same list; successTasks and failureTasks are not cleared, so
                // the next summaries also include outcomes of earlier passes.
                currentIndex = 0;
                completedCount = 0;
                lastProgress = 0;
            } else if (pausedTasks != null && !pausedTasks.isEmpty()) {
                // Paused tasks remain, so the list is kept for a later resume and only the
                // counters and the success and failure lists are reset.
                resetState();
                return false;
            } else {
                // Nothing ready and nothing paused: everything is cleared and the service stops
                // itself.
                clearAll();
                return false;
            }
        }
        return true;
    }

    /**
     * Only state 0 counts as ready; this decides whether prepareNextBatch starts another pass.
     */
    public final boolean hasReadyTask() {
        if (tasks != null && !tasks.isEmpty()) {
            for (TaskInfo task: tasks) {
                if (task.getState() == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
