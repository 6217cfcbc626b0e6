/*
 * Checked exception naming a missing file; getMessage returns the stored file followed by a fixed
 * German "not found" suffix.
 */
package exception.checked;

public class FileNotFoundException extends Exception {

	private static final long serialVersionUID = 8538299581254425177L;

	protected String file = null;

	public FileNotFoundException() {
		this("");
	}

	public FileNotFoundException(String file) {
		this.file = file;
	}

	public String getFile() {
		return file;
	}

	@Override
	public String getMessage() {
		return file + " nicht gefunden.";
	}
}
