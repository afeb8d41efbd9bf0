/*
 * Starts an upload task service from an Activity, binds to it, and answers questions about running
 * and paused tasks through the binder it receives. The inner connection stores that binder in the
 * shared taskService field and passes connect and disconnect events on to an optional listener.
 * Until the binder arrives, the query methods return false or null. Callers must therefore bind
 * first and wait for the connection callback before relying on them.
 */
package app.upload.client;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dravator.xinhuasdk.ossUpload.service.TaskService;

import java.util.List;

import uploadtask.TaskInfo;

public class UploadServiceClient {
    /**
     * Keeps the binder only when it is a TaskService binder, but tells the listener about every
     * connection.
     */
    public class ClientConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof TaskService.TaskBinder) {
                taskService = (TaskService.TaskBinder) service;
                // Stop the service again when it has nothing running
                if (taskService != null && !taskService.isRunning()) {
                    taskService.stopService();
                }
            }
            if (listener != null) {
                listener.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connection = null;
            if (listener != null) {
                listener.onServiceDisconnected(name);
            }
        }
    }

    public TaskService.TaskBinder taskService = null;
    public Context context;
    public ClientConnection connection;
    public ConnectionListener listener;

    public UploadServiceClient(Context context) {
        this.context = context;
        connection = new ClientConnection();
    }

    public void bind(Class<?> serviceClass) {
        bindWithListener(serviceClass, null);
    }

    public void bindWithListener(Class<?> serviceClass, ConnectionListener listener) {
        if (listener != null) {
            setListener(listener);
        }

        // Binding needs an Activity; a null or any other context throws.
        if (context == null || !(context instanceof Activity)) {
            throw new IllegalArgumentException("the context must be null or not is activity");
        }

        // An activity embedded in a parent activity starts and binds through the parent instead.
        Activity parent = ((Activity) context).getParent();

        if (parent == null) {
            parent = (Activity) context;
        }

        ContextWrapper contextWrapper = new ContextWrapper(parent);
        Intent intent = new Intent(contextWrapper, serviceClass);
        // Starting the service before binding keeps it alive after unbind until it is stopped;
        // with only BIND_AUTO_CREATE it would end when the last client unbinds.
        contextWrapper.startService(intent);
        contextWrapper.bindService(new Intent().setClass(contextWrapper, serviceClass), connection, Context.BIND_AUTO_CREATE);
    }

    public List<TaskInfo> getTasks() {
        if (taskService != null) {
            return taskService.getTasks();
        }
        // Null, not an empty list, before the binder has arrived.
        return null;
    }

    public void unbind() {
        context.unbindService(connection);
    }

    public ConnectionListener getListener() {
        return listener;
    }

    public boolean isRunning() {
        if (taskService != null) {
            return taskService.isRunning();
        }
        return false;
    }

    /**
     * True only when the service knows the id and that task is in the uploading state.
     */
    public boolean isTaskRunning(String id) {
        if (taskService != null && taskService.getService() != null) {
            TaskInfo task = taskService.getService().findTaskById(id);
            return task != null && task.getState() == TaskInfo.STATE_UPLOADING;
        }
        return false;
    }

    public boolean isPaused() {
        if (taskService != null && taskService.getService() != null) {
            // A single paused task is enough to make this true.
            List<TaskInfo> paused = taskService.getService().pausedTasks;
            return paused != null && !paused.isEmpty();
        }
        return false;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void stopTasks() {
        if (taskService != null) {
            taskService.stopService();
        }
    }


    public interface ConnectionListener {

        void onServiceConnected(ComponentName name, IBinder service);

        void onServiceDisconnected(ComponentName name);
    }


}
