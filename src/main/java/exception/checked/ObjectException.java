/*
 * Checked exception carrying any object, whose toString becomes the message, or the text "null"
 * when no object is held.
 */
package exception.checked;

public class ObjectException extends Exception {

	private static final long serialVersionUID = -8162850412545840103L;

	protected Object object;

	public ObjectException() {
		this(null);
	}

	public ObjectException(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	@Override
	public String getMessage() {
		return object == null ? "null" : object.toString();
	}
}
