/*
 * Keeps a single shared stack of NettyActivity instances reached through INSTANCE, with the most
 * recently pushed entry treated as the top. Null arguments are ignored on both push and remove.
 */
package app.stack;

import com.dravator.basic.core.netty.NettyActivity;

import java.util.Stack;

public class ActivityStack {


    /**
     * Activity堆栈
     */
    public Stack<NettyActivity> activities = new Stack<>();

    /**
     * 单例模式
     */
    public static ActivityStack INSTANCE = new ActivityStack();

    /**
     * 获取ActivityStack单例
     *
     * @return the activity stack instance
     */
    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * 向Activity栈添加一个Activity实例
     *
     * @param activity the activity
     */
    public void push(NettyActivity activity) {
        // Null is skipped, so push never adds a null entry.
        if (activity == null) {
            return;
        }
        activities.add(activity);
    }

    /**
     * 获取Activity堆栈
     *
     * @return activities
     */
    public Stack<NettyActivity> getActivities() {
        // Returns the held Stack itself, so changes made by the caller alter this stack.
        return activities;
    }


    /**
     * Gets top activity.
     *
     * @return the top activity
     */
    public NettyActivity getTopActivity() {
        if (activities.size() > 0) {
            // The last element is the most recently pushed; unlike Stack.peek, an empty stack
            // yields null instead of throwing EmptyStackException.
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    public void removeActivity(NettyActivity activity) {
        if (activity == null) {
            return;
        }
        // Removes only the first equal occurrence, so an activity pushed twice remains once.
        activities.remove(activity);
    }



}
