/*
 * Each test feeds edits into a PlainDocument whose DocumentFilter is the filter under test, then
 * reads back the text the filter let through. typed inserts one character at a time at the end, so
 * the filter judges every intermediate prefix, while document only attaches a filter to a fresh
 * document. The first test covers the number filters' characters and bounds; the second covers a
 * removal and the messages a composite passes to its listeners.
 */
package filter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import event.FilterEvent;
import event.FilterListener;

import filter.decimalDouble.DoubleFilter;
import filter.decimalDouble.PositiveDoubleFilter;
import filter.integer.IntegerFilter;
import filter.integer.PositiveIntegerFilter;
import filter.misc.HexadecimalFilter;
import filter.misc.LimitFilter;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;

/**
 * A filter judges the whole text an edit would leave, keeps the document unchanged when it refuses,
 * and tells its listeners why.
 */
class FilterTest {

	@Test
	void numberFiltersAcceptOnlyNumbersInRange() throws Exception {
		// Typed one key at a time: each prefix of a number must pass.
		assertEquals("-42", typed(new IntegerFilter(-50, 50), "-42"));
		// "5" passes, "5x" is refused, and "51" is refused too because it exceeds 50, so only "5"
		// remains.
		assertEquals("5", typed(new IntegerFilter(-50, 50), "5x1"));
		assertEquals("", typed(new PositiveIntegerFilter(), "-"));
		// With 99 as the argument, "99" passes but "990" is refused, so the last key is lost.
		assertEquals("99", typed(new PositiveIntegerFilter(99), "990"));

		assertEquals("-1.5", typed(new DoubleFilter(), "-1.5"));
		// The expected "15" means the "e" and the "d" are each refused while the digits pass.
		assertEquals("15", typed(new DoubleFilter(), "1e5d"));
		// Every key of "NaN" is refused, leaving the document empty.
		assertEquals("", typed(new DoubleFilter(), "NaN"));
		// The leading minus is refused, and the remaining keys build "2.5".
		assertEquals("2.5", typed(new PositiveDoubleFilter(), "-2.5"));
	}

	@Test
	void removalsAreJudgedAndCompositesStopAtTheFirstRefusal() throws Exception {
		// Removing the "1" of "10" would leave "0", which is below 5.
		final PlainDocument document = document(new IntegerFilter(5, 50));
		// "10" goes in with one call; typed key by key, the "1" alone would be below 5 and
		// refused.
		document.insertString(0, "10", null);
		document.remove(0, 1);
		assertEquals("10", document.getText(0, document.getLength()));

		final CompositeFilter hex = new CompositeFilter(new LimitFilter(3), new HexadecimalFilter());
		final List<String> blocked = new ArrayList<>();
		hex.addFilterListener(new FilterListener() {
			@Override public void inputBlocked(final FilterEvent event) { blocked.add(event.message); }
		});
		// The fourth key "b" would make four characters, so the limit refuses it.
		assertEquals("0aF", typed(hex, "0aFb"));
		// "g" passes the limit but not the hex check, so the second recorded message comes from
		// the hex filter.
		assertEquals("", typed(hex, "g"));
		assertEquals(List.of("Maximal 3 Zeichen erlaubt.", "Nur Hexadezimale Zahlen erlaubt."), blocked);
	}

	private static String typed(final AbstractFilter filter, final String keys) throws Exception {
		final PlainDocument document = document(filter);
		for (final char key : keys.toCharArray())
			document.insertString(document.getLength(), String.valueOf(key), null);
		return document.getText(0, document.getLength());
	}

	/**
	 * A new document per call keeps one assertion's text from leaking into the next.
	 */
	private static PlainDocument document(final AbstractFilter filter) {
		final PlainDocument document = new PlainDocument();
		document.setDocumentFilter(filter);
		return document;
	}

}
