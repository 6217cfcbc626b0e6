/*
 * Accepts an edit only if the resulting text is empty, a lone minus sign while negatives are
 * allowed, or a plain decimal between the float bounds inclusive. Each check builds the
 * prospective text and hands it to checkNumber, which writes the refusal message into the shared
 * event before returning false.
 */
package filter.decimalFloat;

import filter.AbstractFilter;

import javax.swing.text.BadLocationException;

public class FloatFilter extends AbstractFilter {

	private final float min;
	private final float max;

	public FloatFilter() {
		this(-Float.MAX_VALUE, Float.MAX_VALUE);
	}

	public FloatFilter(float min, float max) {
		this.min = min;
		this.max = max;
	}

	@Override
	protected boolean checkInsert(FilterBypass fb, int offset, String string)
			throws BadLocationException {
		return //
		checkNumber(prepareInsert(getCurrentText(fb), offset, string));
	}

	@Override
	protected boolean checkReplace(FilterBypass fb, int offset, int length, String string)
			throws BadLocationException {
		return //
		checkNumber(prepareReplace(getCurrentText(fb), offset, length, string));
	}

	@Override
	protected boolean checkRemove(FilterBypass fb, int offset, int length)
			throws BadLocationException {
		return //
		checkNumber(prepareRemove(getCurrentText(fb), offset, length));
	}

	private final boolean checkNumber(String text) {
		// Empty text and a lone "-" pass so the user can clear the field or begin a negative
		// number; "-" is refused when min is zero or more.
		if (text.isEmpty() || ("-".equals(text) && min < 0)) {
			return true;
		} else if (text.endsWith("d") || // Typ-Suffixe und Exponenten,
				text.endsWith("D") ||
				text.endsWith("f") ||
				text.endsWith("F") ||
				text.contains("e") ||
				text.contains("E") ||
				text.startsWith("N") || // NaN und Infinity ausschließen
				text.startsWith("I") ||
				!text.equals(text.trim())) // Leerzeichen am Rand
		{
			setEventMessage();
			return false;
		}

		try {
			// The text is parsed as a double and compared with the float bounds widened to double;
			// for example, with max 10f the text "10.5" is refused.
			var number = Double.parseDouble(text);
			if (number >= min && number <= max) {
				return true;
			}
		} catch (Exception e) {
			// ignorieren
		}

		setEventMessage();
		return false;
	}

	/**
	 * The message names both bounds, so each refusal reports the range in force.
	 */
	private final void setEventMessage() {
		event.message = new StringBuilder(163) //
				.append("Nur Dezimalzahlen Zahlen zwischen einschließlich ") //
				.append(min) //
				.append(" und ") //
				.append(max) //
				.append(" erlaubt.") //
				.toString();
	}
}
