package base.extensions

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray

/** The values of a [SparseArray] in key order. */
class SparseArraySequence<T>(private val array: SparseArray<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = (0 until array.size()).map { array.valueAt(it) }.iterator()
}

/** The values of a [SparseBooleanArray] in key order. */
class SparseBooleanArraySequence(private val array: SparseBooleanArray) : Sequence<Boolean> {
    override fun iterator(): Iterator<Boolean> = (0 until array.size()).map { array.valueAt(it) }.iterator()
}

/** The values of a [SparseIntArray] in key order. */
class SparseIntArraySequence(private val array: SparseIntArray) : Sequence<Int> {
    override fun iterator(): Iterator<Int> = (0 until array.size()).map { array.valueAt(it) }.iterator()
}
