package base.extensions

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray

fun <T> SparseArray<T>.sparseArrayToSequence(): Sequence<T> {
    return SparseArraySequence(this@sparseArrayToSequence)
}

fun SparseBooleanArray.sparseBooleanArrayToSequence(): Sequence<Boolean> {
    return SparseBooleanArraySequence(this@sparseBooleanArrayToSequence)
}

fun SparseIntArray.sparseIntArrayToSequence(): Sequence<Int> {
    return SparseIntArraySequence(this@sparseIntArrayToSequence)
}

/**
 * Iterate over [Array] from the lowest index to the highest.
 *
 * @deprecated Use [forEach] from the standard library
 */
@Deprecated("Use the native Kotlin version", ReplaceWith("forEach(f)"))
inline fun <T> Array<T>.forEachAscending(crossinline f: (T) -> Unit): Unit {
    // The order matches the standard forEach, and crossinline stops f from returning out of this
    // function.
    forEach { f(it) }
}

/**
 * Iterate over [Array] from the highest index to the lowest.
 */
inline fun <T> Array<T>.forEachReversed(crossinline f: (T) -> Unit): Unit {
    (size - 1 downTo 0).forEach { i ->
        f(this[i])
    }
}

/**
 * Iterate over [Array] from the highest index to the lowest, passing the index.
 */
inline fun <T> Array<T>.forEachReversedIndexed(crossinline f: (Int, T) -> Unit): Unit {
    (size - 1 downTo 0).forEach { i ->
        f(i, this[i])
    }
}

/**
 * Iterate over [Array] from the lowest index to the highest, passing the index.
 *
 * @deprecated Use [forEachIndexed] from the standard library
 */
@Deprecated("Use the native Kotlin version", ReplaceWith("forEachIndexed(f)"))
inline fun <T> Array<T>.forEachIndexed2(crossinline f: (Int, T) -> Unit): Unit {
    (0 until size).forEach { i->
        f(i, this[i])
    }
}
