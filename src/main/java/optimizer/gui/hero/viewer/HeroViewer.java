/*
 * Draws a hero's portrait, switching to a brighter image while the mouse is over it, with the
 * hero's name in a label near the bottom. Each call to setHero replaces the name label: a sliding
 * label is used when the name measures wider than 70 in font SS_P_12, and a centred label
 * otherwise. One shared, stateless layout places the first child at a fixed spot and reports a
 * fixed preferred size. Mouse events on the sliding label are forwarded to the viewer, so events
 * over the name also reach the viewer's listeners.
 */
package optimizer.gui.hero.viewer;

import element.misc.MyLabel;
import element.misc.MyLabelSlide;

import input.DefaultMouseListener;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import optimizer.data.ingame.Hero;

import property.Dimensions;
import property.Fonts;

import text.StringMeasurement;

import utility.DefaultLayoutManager;

public class HeroViewer extends JComponent implements DefaultMouseListener, Dimensions, HeroDisplay, Fonts {

    private static final long serialVersionUID = -2885701518468298367L;

    /**
     * Starts as an empty label. setHero removes and replaces it, and clearHero sets it to null,
     * which is why both methods check for null before removing it.
     */
    MyLabel name = new MyLabel();

    // data fields
    /**
     * The hero of this viewer.
     */
    private Hero hero;

    /**
     * Set by the mouse enter and exit handlers and read by paintComponent to choose the bright
     * image.
     */
    private boolean mouseIn = false;

    public HeroViewer() {
        setLayout(Layout.instance);
        addMouseListener(this);
    }

    public HeroViewer(final Hero hero) {
        setHero(hero);
        setLayout(Layout.instance);
        addMouseListener(this);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // With no hero, nothing is drawn and the area stays blank.
        if (hero == null)
            return;
        // The image is drawn at its own size from the top-left corner and is not scaled to the
        // component.
        g.drawImage(mouseIn ? hero.imageBright : hero.image, 0, 0, null);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        mouseIn = true;
        repaint();
    }

    @Override
    public void mouseExited(MouseEvent e) {
        mouseIn = false;
        repaint();
    }

    /**
     * Override in subclasses if necessary
     */
    @Override
    public void setHero(final Hero hero) {
        this.hero = hero;
        if (name != null)
            remove(name);
        // A null hero throws here, so clearHero is the way to empty the viewer. For example, a
        // name measuring 85 gets the sliding label and one measuring 60 gets the centred label.
        if (StringMeasurement.stringWidth(hero.name, SS_P_12) > 70)
            name = new NameLabel();
        else
            name = new MyLabel(SwingConstants.CENTER);
        add(name);
        name.setText(hero.name);
        revalidate();
        repaint();
    }

    @Override
    public Hero getHero() {
        return hero;
    }

    @Override
    public void clearHero() {
        if (name != null)
            remove(name);
        hero = null;
        name = null;
        revalidate();
        repaint();
    }

    /**
     * Widens the inherited protected method to public without changing what it does, so subclasses
     * that override it must also keep it public.
     */
    @Override
    public void processMouseEvent(MouseEvent e) {
        super.processMouseEvent(e);
    }

    // nested classes
    private final class NameLabel extends MyLabelSlide {

        private static final long serialVersionUID = -9152730563154135163L;

        private NameLabel() {
            super(SwingConstants.CENTER);
        }

        @Override
        protected final void processMouseEvent(MouseEvent e) {
            super.processMouseEvent(e);
            // Converts the event's coordinates into the viewer's space and replays it there, so
            // the viewer's listeners also see events that land on the name.
            HeroViewer.this.processMouseEvent(SwingUtilities.convertMouseEvent(NameLabel.this, e, HeroViewer.this));
        }

    }

    private static final class Layout implements DefaultLayoutManager, Dimensions {

        /**
         * A single instance serves every viewer; it holds no state.
         */
        private static final Layout instance = new Layout();

        @Override
        public final void layoutContainer(Container parent) {
            if (parent.getComponentCount() == 0)
                return;
            // Only the first child, the name label, is placed: 70 wide and 20 high at y 105, with
            // its left edge 36 left of centre. For a width of 90 that puts it at x 9.
            parent.getComponent(0).setBounds(parent.getWidth() / 2 - 36, 105, 70, 20);
        }

        @Override
        public final Dimension preferredLayoutSize(Container parent) {
            // The preferred size is fixed and does not depend on the hero or the name.
            return D_90_133;
        }

    }

}
