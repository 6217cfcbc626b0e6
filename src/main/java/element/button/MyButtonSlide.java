/*
 * A button that shows its text in a MyLabelSlide child laid over the button's content area, rather
 * than painting the text itself. The text, font and horizontal-alignment setters are redirected to
 * that label. A shared static layout stretches the label across the area inside the insets and
 * margin. A shared static mouse listener re-sends the label's mouse events to the button, so
 * hovering over and clicking on the label still reach the button.
 */
package element.button;

import element.misc.MyLabelSlide;

import input.DefaultMouseListener;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import property.Dimensions;

import utility.DefaultLayoutManager;

public class MyButtonSlide extends MyButton {

	///###########################################################################################
	///FIELDS
	///###########################################################################################
	private static final long serialVersionUID = -8913596023323832376L;
	/**
	 * Stateless, so one instance lays out every MyButtonSlide; it finds the label through the
	 * container passed to it.
	 */
	private static Layout layout = new Layout();
	private static Listener listener = new Listener();

	/**
	 * Null while the superclass constructors run, because field initializers execute only after
	 * them; setText and setFont check for that case.
	 */
	private MyLabelSlide textLabel = new MyLabelSlide(SwingConstants.CENTER);


	///###########################################################################################
	///CONSTRUCTOR
	///###########################################################################################
	public MyButtonSlide() {

		this(null);
	}//method


	public MyButtonSlide(final String text) {

		// Copies the font that the look and feel installed during construction, which went to the
		// button itself because the label did not exist yet.
		this.textLabel.setFont(this.getFont());
		this.textLabel.setText(text);

		//leite Bewegungen zum übergeordneten Element weiter
		this.textLabel.addMouseListener(listener);

		this.setLayout(MyButtonSlide.layout);
		this.add(this.textLabel);
	}//method




	///###########################################################################################
	///GETTER/SETTER
	///###########################################################################################
	@Override
	public void setHorizontalAlignment(final int alignment) {

		this.textLabel.setHorizontalAlignment(alignment);
	}//method


	@Override
	public final void setText(final String text) {

		// True only while the JButton constructor calls this setter, before the label field has
		// been initialised.
		if(this.textLabel == null) {
			super.setText(text);//mach dann normalen behalteln, sonst nullPointerException
			return;
		}

		// After construction the text goes only to the label; the text stored in the button itself
		// is left unchanged.
		this.textLabel.setText(text);
	}//setText()


	@Override
	public final void setFont(final Font font) {

		if(this.textLabel == null) {
			super.setFont(font);//mach dann normalen behalteln, sonst nullPointerException
			return;
		}

		this.textLabel.setFont(font);
	}//setFont()

	///###########################################################################################
	///LAYOUT MANAGER
	///###########################################################################################
	private static final class Layout implements DefaultLayoutManager, Dimensions {

		@Override
		public final void layoutContainer(final Container parent) {

			// Example: a 100x30 button with insets of 2 on each side and a margin of 2,14,2,14
			// puts the label at (16,4) with a size of 68x22.
			final Insets insets = parent.getInsets();
			// The casts require the parent to be a MyButtonSlide, which is also an AbstractButton.
			final Insets margin = ((AbstractButton) parent).getMargin();

			((MyButtonSlide) parent).textLabel.setBounds(
					insets.left + margin.left,
					insets.top + margin.top,
					parent.getWidth() - insets.left - margin.left - insets.right - margin.right,
					parent.getHeight() - insets.top - margin.top - insets.bottom - margin.bottom
					);
		}


		@Override
		public final Dimension preferredLayoutSize(final Container parent) {

			// The label's text does not enlarge this result; without an explicitly set preferred
			// size, D_0_0 is returned.
			return parent.isPreferredSizeSet() ? parent.getPreferredSize() : D_0_0;
		}
	}


	///###########################################################################################
	///LISTENER
	///###########################################################################################
	private static final class Listener implements DefaultMouseListener {

		@Override
		public final void mouseEntered(MouseEvent e) {

			this.forward(e);
		}


		@Override
		public final void mouseExited(MouseEvent e) {

			this.forward(e);
		}


		@Override
		public final void mousePressed(MouseEvent e) {

			this.forward(e);
		}


		@Override
		public final void mouseReleased(MouseEvent e) {

			this.forward(e);
		}


		@Override
		public final void mouseClicked(MouseEvent e) {

			this.forward(e);
		}


		private final void forward(MouseEvent e) {

			// The casts require this listener to be attached only to a MyLabelSlide that sits
			// directly inside a MyButtonSlide.
			final MyLabelSlide source = (MyLabelSlide) e.getComponent();
			final MyButtonSlide button = (MyButtonSlide) source.getParent();

			//transformiere den hier aktuellen mouseEvent in den M_x,y innerhalb des zu leitenden Elements, was source.getParent() ist
			e = SwingUtilities.convertMouseEvent(source, e, button);//leite mouseEvent von "MyLabelSlide" an "MyButtonSlide" weiter

			// Passing the converted event to processMouseEvent lets the button's mouse listeners,
			// including the look and feel's press and rollover handling, react as if the pointer
			// were on the button; motion and wheel events are not forwarded.
			button.processMouseEvent(e);
		}
	}//LISTENER
}//CLASS
