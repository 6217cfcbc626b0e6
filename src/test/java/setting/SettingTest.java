/*
 * Runs loaded values through the setting checks and asserts which ones pass or throw a
 * TextException. One limit is an inclusive maximum, two limits are a range, and further limits are
 * single values allowed outside that range. The written forms of booleans and colours must read
 * back through check. Each settings group's check handles only the ids of its own group and
 * returns null for the others.
 */
package setting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import constant.FileChooserSettings;
import constant.GeneralSettings;
import constant.ImageEditorSettings;

import exception.checked.TextException;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import txt.Node;

/**
 * The checks a setting runs on a loaded value: its limits (one limit is the maximum, two are the
 * range, more add allowed exceptions) and its written form.
 */
class SettingTest implements FileChooserSettings, GeneralSettings, ImageEditorSettings {

	@Test
	void limitsBoundTheValueAndExceptionsPassOutsideThem() throws Exception {
		// The maximum is inclusive: 10 passes under a lone limit of 10, while -1 fails under the
		// same limit.
		assertEquals(10, new SettingInt(0).check("k", "10", 10).getValue());
		assertThrows(TextException.class, () -> new SettingInt(0).check("k", "-1", 10));
		assertThrows(TextException.class, () -> new SettingInt(0).check("k", "6", 1, 5));
		// 9 lies outside the range 1 to 5 but passes because it is listed as a third limit.
		assertEquals(9, new SettingInt(0).check("k", "9", 1, 5, 9).getValue());
		assertThrows(TextException.class, () -> new SettingInt(0).check("k", "1.5"));

		assertEquals(42L, new SettingLong(0).check("k", "42", 0L, 10L, 42L).getValue());
		assertThrows(TextException.class, () -> new SettingLong(0).check("k", "11", 0L, 10L, 42L));
		assertEquals(-1.0, new SettingDouble(0).check("k", "-1.0", 0.0, 1.0, -1.0).getValue());
		assertEquals(0.5, new SettingDouble(0).check("k", "0.5", 1.0).getValue());
		// Exponent notation fails even with no limits given.
		assertThrows(TextException.class, () -> new SettingDouble(0).check("k", "1e3"));
		assertEquals(-1f, new SettingFloat(0).check("k", "-1", 0f, 1f, -1f).getValue());
		assertThrows(TextException.class, () -> new SettingFloat(0).check("k", "2", 0f, 1f, -1f));

		assertEquals("abc", new SettingString("").check("k", "abc", 3).getValue());
		// For strings the single limit caps the length: three characters pass and four fail.
		assertThrows(TextException.class, () -> new SettingString("").check("k", "abcd", 3));
	}

	@Test
	void writtenFormsReadBack() throws Exception {
		final SettingBoolean bool = new SettingBoolean(true);
		// True is written as "1", so the word "true" is rejected below.
		assertEquals("1", bool.toString());
		assertEquals(false, bool.check("k", new SettingBoolean(false).toString()).getValue());
		assertThrows(TextException.class, () -> bool.check("k", "true"));

		final SettingColor color = new SettingColor(new Color(9, 8, 7, 6));
		assertEquals(color, new SettingColor(Color.WHITE).check("k", color.toString()));
		assertThrows(TextException.class, () -> color.check("k", "1,2,3"));
		// Three parts fail, and so does a fourth part of 256, beyond the 0 to 255 range of a
		// colour channel.
		assertThrows(TextException.class, () -> color.check("k", "1,2,3,256"));
	}

	@Test
	void constantGroupsCheckTheirOwnIdsOnly() throws Exception {
		assertEquals(-1, checkGeneral(new Node(ID_GENERAL_TOOL_TIP_SHOW_DELAY, "-1")).getValue());
		assertThrows(TextException.class, () -> checkGeneral(new Node(ID_GENERAL_TOOL_TIP_DISMISS_DELAY, "499")));
		assertThrows(TextException.class, () -> checkFileChooser(new Node(ID_FILE_CLICK_COUNT, "3")));
		assertEquals(Color.BLACK, checkImageEditor(new Node(ID_IMAGE_BACKGROUND, "0,0,0,255")).getValue());
		// An id from another group yields null rather than an exception.
		assertNull(checkGeneral(new Node(ID_FILE_CLICK_COUNT, "1")));
		assertNull(checkFileChooser(new Node(ID_IMAGE_CACHE_SIZE, "1")));
	}

}
