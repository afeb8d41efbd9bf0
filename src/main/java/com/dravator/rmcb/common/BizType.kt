/*
 * Gives each of the two business kinds an integer code, 1 or 2.
 */
package com.dravator.rmcb.common

enum class BizType(var value: Int) {
    RMCB(1),
    NEW_MEDIA(2);
}
