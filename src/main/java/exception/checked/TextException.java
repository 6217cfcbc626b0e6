/*
 * Checked exception whose message lives in a StringBuilder; appendMessage extends it after
 * construction and getMessage reads the current text.
 */
package exception.checked;

public class TextException extends Exception {

	private static final long serialVersionUID = 7658674420659939500L;

	protected StringBuilder message = new StringBuilder();

	public TextException() {
		this("");
	}

	public TextException(String text) {

		message.append(text);
	}

	public StringBuilder appendMessage(String text) {
		return message.append(text);
	}

	@Override
	public String getMessage() {
		return message.toString();
	}
}
