/*
 * Buffers danmaku items in two lists, priority (filled by addAll) and pending (filled by insert),
 * and hands them out through takeBatch in batches of at most 30. takeBatch gives each item a place
 * in the viewport array built by initChunks, through the DanmakuStyle allocator. priority is
 * drained completely before pending is read, and one batch never mixes the two lists. addAll,
 * insert and takeBatch share one ReentrantLock. takeBatch needs setAllocator to have been called
 * first.
 */
package app.barrage;

import android.content.Context;

import app.picker.PickerItem;

import danmaku.engine.RenderViewport;

import danmaku.style.DanmakuStyle;

import app.image2.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 弹幕队列
 */
public class DanmakuQueue {

    public static final int MAX_BATCH_SIZE = 30;// 每次播放的分片数量
    public static final int CHUNK_WIDTH_DP = 40;

    public Context context;
    public volatile ArrayList<PickerItem> pending = new ArrayList<>();
    public volatile ArrayList<PickerItem> priority = new ArrayList<>();
    public ReentrantLock lock = new ReentrantLock();
    public RenderViewport[] chunks;
    public DanmakuStyle allocator;

    public DanmakuQueue(Context context) {
        this.context = context.getApplicationContext();
    }

    public void insert(int pos, PickerItem item) {
        lock.lock();
        try {
            if (pos > -1) {
                pending.add(pos, item);
            } else {
                pending.add(item);
            }
        } finally {
            lock.unlock();
        }
    }

    public void clear() {
        priority.clear();
        pending.clear();
        context = null;
    }

    /**
     * Example: with 45 items in priority, the first call returns 30, the next returns 15, and only
     * then is pending read. The local list named chunks shadows the field, so the viewports are
     * reached through this.chunks.
     */
    public synchronized ArrayList<PickerItem> takeBatch() {
        lock.lock();
        try {
        if (isEmpty()) {
            return null;
        }

        ArrayList<PickerItem> list = priority.size() > 0 ? priority : pending;

        ArrayList<PickerItem> chunks = new ArrayList<>();
        int count = list.size() > MAX_BATCH_SIZE ? MAX_BATCH_SIZE : list.size();
        while (count > 0) {
            PickerItem item = list.get(0);
            //分配当前位置
            allocator.allocate(item, this.chunks);
            chunks.add(item);
            list.remove(0);
            count--;
        }
        if (chunks.size() > 0) {
            return chunks;
        } else {
            return null;
        }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Example: if 40 dp is 80 px and width is 1080, count is 13 and viewHeight runs 0, 80, ...,
     * 960. A width under one chunk gives an empty array.
     */
    public void initChunks(int currentTime, int width) {
        int cWidth = ResourceUtils.dpToPx(context, CHUNK_WIDTH_DP);
        int count = width / cWidth;
        chunks = new RenderViewport[count];
        for (int i = 0; i < count; i++) {
            RenderViewport chunk = new RenderViewport();
            chunk.currentTime = currentTime;
            chunk.viewWidth = cWidth;
            chunk.viewHeight = cWidth * i;
            chunks[i] = chunk;
        }
    }


    public boolean isEmpty() {
        return priority.size() == 0 && pending.size() == 0;
    }


    public void addAll(List<PickerItem> list) {
        lock.lock();
        try {
            priority.addAll(list);
        } finally {
            lock.unlock();
        }
    }

    public void setAllocator(DanmakuStyle allocator) {
        this.allocator = allocator;
    }
}
