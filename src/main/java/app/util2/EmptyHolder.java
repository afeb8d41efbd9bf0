/*
 * A final class with no members or declared constructor, so it has only the implicit no-argument
 * constructor and cannot be subclassed.
 */
package app.util2;

public final class EmptyHolder {
}
