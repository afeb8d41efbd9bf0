/*
 * Sets buffer capacity to 1 shl 7 = 128, index mask 127, and two negative sentinels.
 */
package mz

internal const val BUFFER_CAPACITY_BASE = 7

internal const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE

internal const val MASK = BUFFER_CAPACITY - 1

internal const val TASK_STOLEN = -1L

internal const val NOTHING_TO_STEAL = -2L
