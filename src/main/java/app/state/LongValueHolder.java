/*
 * Stores a single long in a public field and implements ValueHolder's get and set pair directly on
 * it.
 */
package app.state;

public class LongValueHolder extends ValueHolder {
	public long value;

	@Override
	public long getValue() {
		return value;
	}

	@Override
	public void setValue(long value) {
		this.value = value;
	}
}
