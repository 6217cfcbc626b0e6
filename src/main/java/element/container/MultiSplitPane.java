package element.container;

import input.DefaultMouseMotionListener;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

import utility.DefaultLayoutManager;

/**
 * A <code>MyPanel</code> showing its split components side by side, each as wide as its share of the weights, with a divider
 * between two neighbours. Dragging a divider moves weight from one neighbour to the other.
 *
 */
public class MultiSplitPane extends MyPanel {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = -4461395830542307431L;

	private final ArrayList<JComponent> components = new ArrayList<>();
	private final ArrayList<Float> weights = new ArrayList<>();
	private final ArrayList<Divider> dividers = new ArrayList<>();

	private int dividerSize = 5;
	private Color dividerColor;

	// endregion

	// region constructor
	// =================================================================================================================

	public MultiSplitPane() {
		super(null);
		setLayout(new Layout());
	}

	// endregion

	/**
	 * Adds the component right of the ones added before.
	 *
	 * @param component the component
	 * @param weight    its share of the width, relative to the weights of the others
	 */
	public void addSplitComponent(JComponent component, float weight) {
		if (!components.isEmpty()) {
			final Divider divider = new Divider(dividers.size());
			dividers.add(divider);
			add(divider);
		}

		components.add(component);
		weights.add(weight);
		add(component);
		revalidate();
	}

	public void setDividerColor(Color color) {
		dividerColor = color;
		for (Divider divider : dividers)
			divider.setBackground(color);
	}

	public void setDividerSize(int size) {
		dividerSize = size;
		revalidate();
	}

	// region inner classes
	// =================================================================================================================

	private final class Layout implements DefaultLayoutManager {
		@Override
		public final void layoutContainer(Container parent) {
			final Insets insets = parent.getInsets();
			final int height = parent.getHeight() - insets.top - insets.bottom;
			final int width = parent.getWidth() - insets.left - insets.right - dividers.size() * dividerSize;

			float total = 0;
			for (float weight : weights)
				total += weight;

			int x = insets.left;
			float share = 0;
			for (int i = 0; i < components.size(); i++) {
				if (i > 0) {
					dividers.get(i - 1).setBounds(x, insets.top, dividerSize, height);
					x += dividerSize;
				}

				// The edges follow the summed weights, so rounding never adds up to a gap.
				final int start = Math.round(width * share / total);
				share += weights.get(i);
				final int end = Math.round(width * share / total);

				components.get(i).setBounds(x, insets.top, end - start, height);
				x += end - start;
			}
		}
	}

	private final class Divider extends JPanel implements DefaultMouseMotionListener {
		private static final long serialVersionUID = 2807335913407616035L;

		/**
		 * The divider lies between the components at index and index + 1.
		 */
		private final int index;

		private Divider(int index) {
			this.index = index;
			setBackground(dividerColor);
			setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
			addMouseMotionListener(this);
		}

		@Override
		public final void mouseDragged(MouseEvent event) {
			final JComponent left = components.get(index), right = components.get(index + 1);
			final int pairWidth = left.getWidth() + right.getWidth();
			if (pairWidth <= 0)
				return;

			final int leftWidth = Math.max(0, Math.min(pairWidth, left.getWidth() + event.getX()));
			final float pairWeight = weights.get(index) + weights.get(index + 1);

			weights.set(index, pairWeight * leftWidth / pairWidth);
			weights.set(index + 1, pairWeight * (pairWidth - leftWidth) / pairWidth);
			revalidate();
		}
	}

	// endregion

}
