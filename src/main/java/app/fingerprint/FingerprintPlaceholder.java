/*
 * Declares an empty final class with no fields or methods.
 */
package app.fingerprint;

public final class FingerprintPlaceholder {
}
