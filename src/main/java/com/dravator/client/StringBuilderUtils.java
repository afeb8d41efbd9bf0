/*
 * Wraps a string in a new StringBuilder; a null input appends the text "null".
 */
package com.dravator.client;

public final class StringBuilderUtils {

    public static StringBuilder toStringBuilder(String string) {
        return new StringBuilder().append(string);
    }
}
