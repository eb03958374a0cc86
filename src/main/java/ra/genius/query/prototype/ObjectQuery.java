/*
 * Wraps one object; object(klass) returns it cast, throwing ClassCastException on a mismatch.
 */
package ra.genius.query.prototype;

public class ObjectQuery {
	protected Object _object;
	public ObjectQuery(Object object) {
		_object = object;
	}
	public <T> T object(Class<T> klass) {
		return klass.cast(_object);
	}
}
