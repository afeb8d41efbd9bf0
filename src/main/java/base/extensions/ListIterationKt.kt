package base.extensions

import android.util.Pair

/**
 * Iterate over [List] from lowest index to highest.
 */
inline fun <T> List<T>.forEachAscending(crossinline f: (T) -> Unit): Unit = forEach { f(it) }

/**
 * Iterate over [List] from highest index to lowest.
 */
inline fun <T> List<T>.forEachReversed(crossinline f: (T) -> Unit): Unit {
    (size - 1 downTo 0).forEach { i ->
        f(this[i])
    }
}

/**
 * Iterate over [List] from highest index to lowest, passing the index.
 */
inline fun <T> List<T>.forEachIndexedReversed(crossinline f: (Int, T) -> Unit): Unit {
    (size - 1 downTo 0).forEach { i ->
        f(i, this[i])
    }
}

/**
 * Iterate over [List] from lowest index to highest, passing the index.
 */
inline fun <T> List<T>.forEachIndexedAscending(crossinline f: (Int, T) -> Unit): Unit {
    // indices is 0 until size, so f is never called on an empty list.
    indices.forEach { i ->
        f(i, this[i])
    }
}

/**
 * Use Android KTX's [toAndroidPair] instead.
 */
@Deprecated("Use the Android KTX version", ReplaceWith("toAndroidPair()", "androidx.core.util.toAndroidPair"))
fun <F, S> kotlin.Pair<F, S>.toAndroidPair2(): android.util.Pair<F, S> {
    // Pair here is the imported android.util.Pair, not kotlin.Pair.
    return Pair(first, second)
}

/**
 * Use Android KTX's [toKotlinPair] instead.
 */
@Deprecated("Use the Android KTX version", ReplaceWith("toKotlinPair()", "androidx.core.util.toKotlinPair"))
fun <F, S> android.util.Pair<F, S>.toKotlinPair2(): kotlin.Pair<F, S> {
    // The infix to builds a kotlin.Pair from the Android pair's two fields.
    return first to second
}
