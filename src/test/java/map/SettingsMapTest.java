/*
 * Settings plugs the three setting groups into SettingsMap: their total count, their defaults, a
 * check that turns each read node into a Setting, and loading from a file in the JUnit temporary
 * folder. The test saves a map holding two changed values, loads it into a new instance and
 * expects the two maps to be equal.
 */
package map;

import static org.junit.jupiter.api.Assertions.assertEquals;

import constant.FileChooserSettings;
import constant.GeneralSettings;
import constant.ImageEditorSettings;

import exception.checked.TextException;

import java.awt.Color;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import setting.Setting;
import setting.SettingColor;
import setting.SettingInt;

import txt.Node;
import txt.ReaderTxt;
import txt.WriterTxt;

/**
 * A settings map as a program writes one: defaults from the constant interfaces, saved with
 * createData, loaded back node by node through the checks.
 */
class SettingsMapTest {

	/**
	 * Injected before the test method runs, so Settings, whose path field reads dir, must be
	 * constructed inside the test.
	 */
	@TempDir
	Path dir;

	/** The caller's part: the groups it holds, where it loads from. */
	final class Settings extends SettingsMap implements FileChooserSettings, GeneralSettings, ImageEditorSettings {
		private static final long serialVersionUID = 1L;
		final String path = dir.resolve("settings.txt").toString();

		Settings() {
			super(16);
		}

		@Override
		public int getSettingsAmount() {
			// The test checks that the default map has exactly this many entries, which fails if
			// two groups share an ID.
			return SETTINGS_AMOUNT_FILE_CHOOSER + SETTINGS_AMOUNT_GENERAL + SETTINGS_AMOUNT_IMAGE_EDITOR;
		}

		@Override
		public void initialize(final ValueMap defaultMap) {
			initializeFileChooser(defaultMap);
			initializeGeneral(defaultMap);
			initializeImageEditor(defaultMap);
		}

		@Override
		protected Setting<?> check(final Node node) throws TextException {
			final Setting<?> file = checkFileChooser(node), general = checkGeneral(node);
			// All three checks can run, and the first non-null result wins: file chooser, then
			// general, then the image editor's result, null included.
			return file != null ? file : general != null ? general : checkImageEditor(node);
		}

		@Override
		public void load() {
			// Defaults go in first, so any key missing from the file keeps its default.
			initialize(this);
			for (final Node node : new ReaderTxt(path).getFileContents()) {
				try {
					// A node that fails its check aborts the load with an unchecked exception,
					// which fails the test.
					put(node.getName(), check(node));
				} catch (final TextException e) {
					throw new IllegalStateException(e);
				}
			}
		}

		void save() throws Exception {
			new WriterTxt(path).write(createData(), false);
		}
	}

	@Test
	void savedSettingsLoadBack() throws Exception {
		final Settings saved = new Settings();
		assertEquals(saved.getSettingsAmount(), saved.createDefaultMap().size());
		// Fills the map itself with defaults, as load does, so the two maps start out alike.
		saved.initialize(saved);
		saved.put(GeneralSettings.ID_GENERAL_TOOL_TIP_SHOW_DELAY, new SettingInt(-1));
		// A colour with alpha 4 checks that all four components survive the text round trip.
		saved.put(ImageEditorSettings.ID_IMAGE_BACKGROUND, new SettingColor(new Color(1, 2, 3, 4)));
		saved.save();

		final Settings loaded = new Settings();
		loaded.load();
		assertEquals(saved, loaded);
	}

}
