/*
 * Declares an abstract get and set pair for one long value, so callers can read and write it
 * without knowing how it is stored.
 */
package app.state;

public abstract class ValueHolder {
	public abstract long getValue();

	public abstract void setValue(long value);
}
