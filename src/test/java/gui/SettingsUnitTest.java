/*
 * Each settings unit gets a ValueMap through setTo, and fillValues must then write an equal map
 * back. roundTrip runs both steps into a fresh map. The anonymous unit subclasses return null for
 * their focus neighbours because no surrounding components exist here. The layout is initialized
 * once on the event thread before any unit is built.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import colorChooser.ColorChooserListener;

import constant.FileChooserSettings;
import constant.GeneralSettings;
import constant.ImageEditorSettings;

import element.IFocusableComponent;
import element.button.MyButton;

import gui.fileChooser.FileUnit;
import gui.general.GeneralUnit;
import gui.imageEdit.ImageUnit;

import java.awt.Color;

import javax.swing.SwingUtilities;

import map.ValueMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import setting.SettingBoolean;
import setting.SettingColor;
import setting.SettingInt;

import shared.support.Starter;

/**
 * Each settings unit shows the values of a map and fills another map with what it shows.
 */
class SettingsUnitTest implements FileChooserSettings, GeneralSettings, ImageEditorSettings {

	@BeforeAll
	static void layout() throws Exception {
		// Runs once for the whole class and before any unit is constructed, since building the
		// units depends on the layout being set.
		SwingUtilities.invokeAndWait(Starter::initializeLayout);
	}

	@Test
	void unitsLoadFromAndFillAValueMap() throws Exception {
		// Runs all Swing work on the event thread; a failing assertion inside comes back out of
		// invokeAndWait wrapped in an InvocationTargetException and still fails the test.
		SwingUtilities.invokeAndWait(() -> {
			// General: changed values come back; an unticked tooltip box keeps the delay -1.
			final ValueMap general = new ValueMap(8);
			general.put(ID_GENERAL_SCROLL_AMOUNT_VERTICAL, new SettingInt(7));
			general.put(ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL, new SettingInt(99));
			general.put(ID_GENERAL_TOOL_TIP_SHOW_DELAY, new SettingInt(-1));
			general.put(ID_GENERAL_TOOL_TIP_DISMISS_DELAY, new SettingInt(1000));
			assertEquals(general, roundTrip(new GeneralUnit() {
				@Override public IFocusableComponent getFirstFocusableComponentAfter() { return null; }
				@Override public IFocusableComponent getLastFocusableComponentBefore() { return null; }
			}, general));

			// File chooser: the start box stands for the roots flag.
			final ValueMap file = new ValueMap(8);
			// Fills in the file-chooser defaults first, so the expected map holds the full group
			// and the four puts below only overwrite entries.
			initializeFileChooser(file);
			file.put(ID_FILE_SHOW_HIDDEN, new SettingBoolean(true));
			file.put(ID_FILE_START_ROOTS, new SettingBoolean(false));
			file.put(ID_FILE_CACHE_SIZE, new SettingInt(12));
			file.put(ID_FILE_CLICK_COUNT, new SettingInt(1));
			assertEquals(file, roundTrip(new FileUnit() {
				@Override public IFocusableComponent getFirstFocusableComponentAfter() { return null; }
				@Override public IFocusableComponent getLastFocusableComponentBefore() { return null; }
			}, file));

			// Image editor: the background button opens the caller's chooser and takes its colour.
			final ValueMap image = new ValueMap(4);
			image.put(ID_IMAGE_CACHE_SIZE, new SettingInt(3));
			image.put(ID_IMAGE_BACKGROUND, new SettingColor(Color.GRAY));
			final ImageUnit unit = new ImageUnit() {
				@Override public IFocusableComponent getFirstFocusableComponentAfter() { return null; }
				@Override public IFocusableComponent getLastFocusableComponentBefore() { return null; }
				// Replaces the real chooser: the first focusable component, the background button,
				// is told the colour changed to orange, as a user's choice would.
				@Override protected void onColorChooserOpen() {
					((ColorChooserListener) getFirstFocusableComponent()).colorChanged(Color.ORANGE);
				}
			};
			// This first round trip runs before the click, so gray is still expected.
			assertEquals(image, roundTrip(unit, image));
			((MyButton) unit.getFirstFocusableComponent()).doClick();
			// After the click the unit should hold orange, so the expected map is updated to
			// match.
			image.put(ID_IMAGE_BACKGROUND, new SettingColor(Color.ORANGE));
			// A null map skips setTo, so fillValues reports the unit's current state, including
			// the colour taken from the click.
			assertEquals(image, roundTrip(unit, null));
		});
	}

	private static ValueMap roundTrip(final AbstractUnit unit, final ValueMap values) {
		if (values != null)
			unit.setTo(values);
		// A fresh map ensures the comparison sees only what fillValues wrote.
		final ValueMap filled = new ValueMap(8);
		unit.fillValues(filled);
		return filled;
	}

}
