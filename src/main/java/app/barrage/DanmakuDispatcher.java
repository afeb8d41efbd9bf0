/*
 * Moves danmaku items from a DanmakuQueue into a DanmakuRenderer on a timed loop run by
 * DispatchHandler. createHandler must run on a thread with a Looper, since the handler binds to
 * that thread. The handler's constructor posts the first what-1 message, and each what-1 tick
 * takes one batch from the queue, hands it to the renderer and posts itself again 100 ms later.
 * Items from enqueue go to the queue's priority list, while insertToNext sends a single item
 * through a what-2 message into the pending list on the handler thread. release stops the loop by
 * clearing the renderer and the handler's link back to the dispatcher.
 */
package app.barrage;

import android.os.Handler;
import android.os.Message;

import app.picker.PickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕调度
 */
public class DanmakuDispatcher {

    public static class DrawMessage {
        public int position;
        public PickerItem item;
    }

    public DanmakuRenderer renderer;
    public DanmakuQueue queue;
    public DispatchHandler handler;

    public DanmakuDispatcher(DanmakuQueue queue, DanmakuRenderer render) {
        this.renderer = render;
        this.queue = queue;
    }

    public void enqueue(List<PickerItem> list) {
        queue.addAll(list);
    }

    /**
     * Does nothing until createHandler has run, so items inserted before that are dropped. A pos
     * above -1 must not exceed the size of the pending list at the time the message is handled.
     */
    public void insertToNext(int pos, PickerItem item) {
        if (handler != null) {
            DrawMessage message = new DrawMessage();
            message.position = pos;
            message.item = item;
            Message msg = handler.obtainMessage();
            msg.obj = message;
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }


    /**
     * Clearing renderer first makes any what-1 tick still queued skip both the batch and the
     * repost. handler.release then empties the queue and detaches the dispatcher, which also turns
     * later what-2 messages into no-ops.
     */
    public void release() {
        renderer = null;
        if (handler != null) {
            handler.removeMessages(1);
            handler.release();
        }
    }

    public void createHandler() {
        handler = new DispatchHandler(this);
    }

    public static class DispatchHandler extends Handler {
        public DanmakuDispatcher dispatcher;
        public final int intervalMs = 100;

        public DispatchHandler(DanmakuDispatcher target) {
            dispatcher = target;
            obtainMessage(1).sendToTarget();
        }

        public void release() {
            if (dispatcher != null) {
                if (getQueue(dispatcher) != null) {
                    getQueue(dispatcher).clear();
                }
                dispatcher = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (dispatcher != null && getRenderer(dispatcher) != null) {
                        if (getQueue(dispatcher) != null) {
                            ArrayList<PickerItem> list = getQueue(dispatcher).takeBatch();
                            if (list != null) {
                                getRenderer(dispatcher).addDanmakus(list);
                            }
                        }
                        Message sendMsg = obtainMessage();
                        sendMsg.what = 1;
                        sendMessageDelayed(sendMsg, intervalMs);
                    }
                    break;
                case 2:
                    if (dispatcher != null) {
                        Object obj = msg.obj;
                        if (obj instanceof DrawMessage) {
                            DrawMessage m = (DrawMessage) obj;
                            getQueue(dispatcher).insert(m.position, m.item);
                        }
                    }
                    break;
            }
        }
    }

    public static DanmakuRenderer getRenderer(DanmakuDispatcher dispatcher) {
        return dispatcher.renderer;
    }

    public static DanmakuQueue getQueue(DanmakuDispatcher dispatcher) {
        return dispatcher.queue;
    }
}
