/*
 * Lays out the file chooser settings (hidden files, delete warning, cache size, click count, start
 * location) in a grid and copies them to and from a ValueMap. Each control finds this unit through
 * ComponentSearch and returns a neighbouring field for tab navigation. This gives a fixed chain
 * from hiddenCheck to startRootsBox. Leaving the chain at either end goes through
 * getFirstFocusableComponentAfter and getLastFocusableComponentBefore, which subclasses supply.
 */
package gui.fileChooser;

import constant.FileChooserSettings;

import element.IFocusableComponent;
import element.container.MyPanel;
import element.misc.MyLabel;

import gui.AbstractUnit;

import java.awt.GridBagConstraints;

import javax.swing.ActionMap;
import javax.swing.InputMap;

import map.ValueMap;

import property.Dimensions;
import property.Spaces;

import setting.SettingBoolean;
import setting.SettingInt;

import utility.GBHelper;

public abstract class FileUnit extends AbstractUnit implements Dimensions, FileChooserSettings, Spaces {

	private static final long serialVersionUID = 4644369726820538702L;

	/**
	 * The fields are package-private so that the sibling controls can read them as tab targets.
	 * They are initialised in declaration order before the constructor body runs, so createGUI
	 * sees all of them.
	 */
	HiddenCheck hiddenCheck = new HiddenCheck();
	WarnDeleteCheck warnDeleteCheck = new WarnDeleteCheck();
	MyLabel cacheSizeLabel = createLabel("Größe des Caches für Ordner", D_163_25);
	CacheSizeSpinner cacheSizeSpinner = new CacheSizeSpinner();
	MyLabel clickCountLabel = createLabel("Anzahl an Klicks zum Auswählen", D_179_25);
	ClickCountSpinner clickCountSpinner = new ClickCountSpinner();
	MyPanel startRootsPanel = new MyPanel();
	MyLabel startRootsLabel1 = createLabel("Beim Öffnen", D_68_25);
	StartRootsBox startRootsBox = new StartRootsBox();
	MyLabel startRootsLabel2 = createLabel("anzeigen", D_50_25);

	public FileUnit() {
		createGUI();
	}

	private final void createGUI() {
		final GBHelper gbHelper = new GBHelper(this);
		gbHelper.GBHor(hiddenCheck, 0, 0, GridBagConstraints.NORTHWEST, 1, 0, 2, 1, S_0_0_2_0);
		gbHelper.GBHor(warnDeleteCheck, 0, 1, GridBagConstraints.NORTHWEST, 1, 0, 2, 1, S_2_0_2_0);
		gbHelper.GBNone(cacheSizeLabel, 0, 2, GridBagConstraints.NORTHWEST, 0, 0, 1, 1, S_2_0_2_2);
		gbHelper.GBNone(cacheSizeSpinner, 1, 2, GridBagConstraints.NORTHWEST, 1, 0, 1, 1, S_2_2_2_0);
		gbHelper.GBNone(clickCountLabel, 0, 3, GridBagConstraints.NORTHWEST, 0, 0, 1, 1, S_2_0_2_2);
		gbHelper.GBNone(clickCountSpinner, 1, 3, GridBagConstraints.NORTHWEST, 1, 0, 1, 1, S_2_2_2_0);
		gbHelper.GBHor(startRootsPanel, 0, 4, GridBagConstraints.NORTHWEST, 1, 1, 2, 1, S_2_0_0_0);
		// The helper switches to startRootsPanel only after placing it in row 4. The next three
		// calls then lay out label, box and label in one row inside that panel, using the panel's
		// own coordinates.
		gbHelper.setNewContainer(startRootsPanel);
		gbHelper.GBNone(startRootsLabel1, 0, 0, GridBagConstraints.NORTHWEST, 0, 0, 1, 1, S_0_0_0_2);
		gbHelper.GBNone(startRootsBox, 1, 0, GridBagConstraints.NORTHWEST, 0, 0, 1, 1, S_0_2_0_2);
		gbHelper.GBNone(startRootsLabel2, 2, 0, GridBagConstraints.NORTHWEST, 1, 0, 1, 1, S_0_2_0_0);
	}

	/**
	 * Registers every focusable control with the same input and action maps, passing each control
	 * itself as the first argument.
	 */
	public void setupMaps(InputMap input, ActionMap action) {
		hiddenCheck.setupMaps(hiddenCheck, input, action);
		warnDeleteCheck.setupMaps(warnDeleteCheck, input, action);
		cacheSizeSpinner.setupMaps(cacheSizeSpinner, input, action);
		clickCountSpinner.setupMaps(clickCountSpinner, input, action);
		startRootsBox.setupMaps(startRootsBox, input, action);
	}

	@Override
	public final IFocusableComponent getFirstFocusableComponent() {
		return hiddenCheck;
	}

	@Override
	public final IFocusableComponent getLastFocusableComponent() {
		return startRootsBox;
	}

	@Override
	public final void setTo(ValueMap map) {
		hiddenCheck.setSelected(map.getBooleanValue(ID_FILE_SHOW_HIDDEN));
		warnDeleteCheck.setSelected(map.getBooleanValue(ID_FILE_WARN_DELETE));
		cacheSizeSpinner.setValue(map.getIntValue(ID_FILE_CACHE_SIZE));
		clickCountSpinner.setValue(map.getIntValue(ID_FILE_CLICK_COUNT));
		// Index 0 (Laufwerke) stands for true and index 1 (Desktop) for false. fillValues maps
		// back with index == 0, so true becomes index 0 and then true again.
		startRootsBox.setSelectedIndex(map.getBooleanValue(ID_FILE_START_ROOTS) ? 0 : 1);
	}

	@Override
	public final void fillValues(ValueMap map) {
		map.put(ID_FILE_SHOW_HIDDEN, new SettingBoolean(hiddenCheck.isSelected()));
		map.put(ID_FILE_WARN_DELETE, new SettingBoolean(warnDeleteCheck.isSelected()));
		map.put(ID_FILE_CACHE_SIZE, new SettingInt(cacheSizeSpinner.getValue().intValue()));
		map.put(ID_FILE_CLICK_COUNT, new SettingInt(clickCountSpinner.getValue().intValue()));
		map.put(ID_FILE_START_ROOTS, new SettingBoolean(startRootsBox.getSelectedIndex() == 0));
	}
}
