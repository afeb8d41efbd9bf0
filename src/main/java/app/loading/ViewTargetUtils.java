/*
 * Detaches the content of an Activity or a given View from its parent and packs the context,
 * parent, detached view and its former child index into a LoadTarget. isMainThread reports whether
 * the caller runs on the main Looper.
 */
package app.loading;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.load.LoadTarget;

public class ViewTargetUtils {

    public static LoadTarget wrapTarget(Object target) {
        Context mContext;
        ViewGroup mContentParent;
        // Only Activity and View targets are accepted; for an Activity the parent is the
        // android.R.id.content container and its first child is taken as the content.
        if (target instanceof Activity) {
            mContext = (Activity) target;
            mContentParent = (ViewGroup) ((Activity) target).findViewById(android.R.id.content);
        } else if (target instanceof View) {
            View view = (View) target;
            mContentParent = (ViewGroup) view.getParent();
            mContext = view.getContext();
        } else {
            throw new IllegalArgumentException("The target must be within Activity, Fragment, View.");
        }
        int childCount = mContentParent == null ? 0 : mContentParent.getChildCount();
        int index = 0;
        View oldContent = null;
        // The view's slot is found by identity. Example: a target that is the third of three
        // children gives index 2, and a view that is not found keeps index 0.
        if (target instanceof View) {
            oldContent = (View) target;
            for (int i = 0; i < childCount; i++) {
                if (mContentParent.getChildAt(i) == oldContent) {
                    index = i;
                    break;
                }
            }
        } else {
            if (mContentParent != null) {
                oldContent = mContentParent.getChildAt(0);
            }
        }

        // An Activity whose content container is missing or empty ends here with an exception.
        if (oldContent == null) {
            throw new IllegalArgumentException(String.format(
                    "enexpected error when register LoadSir in %s", target.getClass().getSimpleName()));
        }
        // A View with no parent is still returned, with a null parent and nothing removed.
        if (mContentParent != null) {
            mContentParent.removeView(oldContent);
        }
        return new LoadTarget(mContext, mContentParent, oldContent, index);
    }

    public static boolean isMainThread() {
        // Threads that never prepared a Looper get null from myLooper, so this returns false for
        // them.
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
