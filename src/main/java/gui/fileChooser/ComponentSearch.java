package gui.fileChooser;

import java.awt.Component;

public interface ComponentSearch {
	
	// walks up the parent chain until the enclosing FileUnit is found
	default FileUnit getFileUnit(Component component) {
		Component tempComponent = component;
		FileUnit unit;
		// The component itself is checked first, so a FileUnit passed in is returned directly.
		while (!((unit = tempComponent instanceof FileUnit ? ((FileUnit) tempComponent) : null) != null))
			tempComponent = tempComponent.getParent();
		return unit;
	}
}
