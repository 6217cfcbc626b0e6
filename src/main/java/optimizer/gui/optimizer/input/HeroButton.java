/*
 * A button for choosing the optimizer's hero. Activating it opens the hero chooser. A chosen hero
 * is stored in the shared OptimizerData.hero, shown in an embedded viewer, and copied into the
 * input panel's attribute labels, after which the optimizer's results are cleared. With no hero,
 * the button shows the text "Hero" instead of the viewer. setHero needs the button to sit inside
 * an InputPanel within an OptimizerPanel, because both are found by climbing parents.
 */
package optimizer.gui.optimizer.input;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.SwingUtilities;

import optimizer.data.ingame.Hero;
import optimizer.dialog.heroChooser.HeroChooserDialog;
import optimizer.gui.Mainframe;
import optimizer.gui.hero.viewer.HeroDisplay;
import optimizer.gui.hero.viewer.HeroViewer;
import optimizer.gui.optimizer.logic.OptimizerData;

import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.Attribute;

final class HeroButton extends MyButton implements ActionListener, Attribute, ComponentSearch, Dimensions, Fonts,
        HeroDisplay, Spaces {

    private static final long serialVersionUID = -6885000370796852690L;

    Viewer viewer = new Viewer();

    HeroButton() {
        // Also sets OptimizerData.hero to null, so creating a button discards any hero chosen
        // earlier.
        clearHero();
        setFont(SS_P_16);
        setLayout(new BorderLayout());
        setMargin(S_5_5_5_5);
        setPreferredSize(D_100_150);
        setupMaps(this, Mainframe.input, Mainframe.action);
        addActionListener(this);
    }

    @Override
    public final void clearHero() {
        // Removing the viewer when it was never added has no effect.
        remove(viewer);
        revalidate();
        repaint();
        setText("Hero");

        // clear data
        OptimizerData.hero = null;
    }

    @Override
    public final void setHero(final optimizer.data.ingame.Hero hero) {
        // data
        OptimizerData.hero = hero;

        // components
        viewer.setHero(hero);
        add(viewer, BorderLayout.CENTER);
        revalidate();
        repaint();
        // The text is removed so that only the viewer shows.
        setText(null);

        // set the attributes values
        // attributes may need to be rounded a little bit
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        // Formats to at most one decimal with a dot separator whatever the locale, dropping a
        // trailing zero: 12.34 shows as 12.3 and 5.0 as 5.
        DecimalFormat format = new DecimalFormat("#.#", symbols);
        InputPanel input = getOptimizerInputPanel(this);
        // Relies on hero.attributes and attributeValue each holding at least 8 entries.
        for (int i = 0; i < 8; i++)
            input.attributeValue[i].setText(format.format(hero.attributes[i]));

        // apply awakenings
        input.applyAwakenings(hero);

        // reset the results
        getOptimizerPanel(this).clearResults();
    }

    @Override
    public final optimizer.data.ingame.Hero getHero() {
        // Reads the shared data rather than the viewer, so it returns whatever last set
        // OptimizerData.hero.
        return OptimizerData.hero;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (!Modifiers.isAltOrMouse(e))
            return;

        optimizer.data.ingame.Hero hero = HeroChooserDialog.open(this);
        // A null result leaves the current hero and results unchanged.
        if (hero == null)
            return;
        setHero(hero);
    }

    // nested classes
    private final class Viewer extends HeroViewer {

        private static final long serialVersionUID = 7234518707516020556L;

        @Override
        public final void processMouseEvent(MouseEvent e) {
            super.processMouseEvent(e);
            // Replays the viewer's mouse events on the button in the button's coordinates, so
            // presses over the portrait reach the button.
            HeroButton.this.processMouseEvent(SwingUtilities.convertMouseEvent(Viewer.this, e, HeroButton.this));
        }

        /**
         * Empty hover handlers stop the portrait from brightening while it is inside the button.
         */
        @Override
        public void mouseEntered(MouseEvent e) {}

        @Override
        public void mouseExited(MouseEvent e) {}

    }

}
