/*
 * Walks the key/value pairs of the three Android sparse containers in ascending index order and
 * calls an action for each pair. Each version records the size first and compares it before every
 * step. An action that adds or removes entries therefore stops the walk with
 * ConcurrentModificationException instead of reading shifted or missing slots.
 */
package base.extensions

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import java.util.ConcurrentModificationException

/**
 * Iterates over the key/value pairs of [SparseArray], throwing [ConcurrentModificationException]
 * if its size changes meanwhile.
 *
 * @deprecated Use [forEach] from Android KTX
 */
@Deprecated("Use the Android KTX version", ReplaceWith("forEach(action)", "androidx.core.util.forEach"))
inline fun <E> SparseArray<E>.forEachKeyValue(crossinline action: (key: Int, values: E) -> Unit) {
    val expectedSize = size()
    (0 until expectedSize).forEach { index ->
        if (expectedSize != size()) {
            // Only a change in size is caught, and replacing a value keeps the size. If the action
            // at index 2 removes an entry, the check before index 3 throws.
            throw ConcurrentModificationException()
        }
        action(keyAt(index), valueAt(index))
    }
}


@Deprecated("Use the Android KTX version", ReplaceWith("forEach(action)", "androidx.core.util.forEach"))
inline fun SparseBooleanArray.forEachKeyValue(crossinline action: (key: Int, values: Boolean) -> Unit) {
    val expectedSize = size()
    (0 until expectedSize).forEach { index ->
        if (expectedSize != size()) {
            throw ConcurrentModificationException()
        }
        action(keyAt(index), valueAt(index))
    }
}


/**
 * Same size-guarded walk, handing each int value to the action.
 */
@Deprecated("Use the Android KTX version", ReplaceWith("forEach(action)", "androidx.core.util.forEach"))
inline fun SparseIntArray.forEachKeyValue(crossinline action: (key: Int, values: Int) -> Unit) {
    val expectedSize = size()
    (0 until expectedSize).forEach { index ->
        if (expectedSize != size()) {
            throw ConcurrentModificationException()
        }
        action(keyAt(index), valueAt(index))
    }
}
