/*
 * Adapts a plain JComponent to SlideComponent by holding its index and target y, and animates the
 * component toward that target on a background thread that posts one-pixel steps to the Swing
 * event thread.
 */
package elteTra;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class SlideController
    implements
    Runnable, SlideComponent
{
    final JComponent component;
    int index;
    int yFinal;
    /**
     * Starts as an unstarted thread, so isAlive is false and interrupt does nothing before the
     * first slide.
     */
    Thread slider = new Thread();

    public SlideController(JComponent component)
    {
        this.component = component;
    }

    @Override
    public int getIndex()
    {
        return index;
    }

    @Override
    public void setIndex(int index)
    {
        this.index = index;
    }

    @Override
    public int getY()
    {
        return component.getY();
    }

    @Override
    public int getYFinal()
    {
        return yFinal;
    }

    @Override
    public void setYFinal(int yFinal)
    {
        this.yFinal = yFinal;
    }

    @Override
    public void slide()
    {
        // A running thread reads yFinal at each step, so a new target needs no second thread.
        if (slider.isAlive())
        {
            return;
        }
        slider = new Thread(this);
        slider.start();
    }

    @Override
    public void stopSlide()
    {
        slider.interrupt();
    }

    @Override
    public int getWidth()
    {
        return component.getWidth();
    }

    @Override
    public int getHeight()
    {
        return component.getHeight();
    }

    @Override
    public void run()
    {
        while (!slider.isInterrupted())
        {
            SwingUtilities.invokeLater(() ->
                {
                    int y = getY();
                    if (getY() == yFinal)
                    {
                        slider.interrupt();
                        return;
                    }
                    // Moves one pixel toward the target per step: y 100 with yFinal 90 gives diff
                    // 10 and y 99.
                    int diff = getY() - yFinal;
                    y -= Math.signum(diff);
                    component.setLocation(component.getX(), y);
                });
            try
            {
                Thread.sleep(1);
            }
            catch (InterruptedException e)
            {
                break;
            }
        }
        // Once the loop ends, by arrival or stopSlide, the component is placed exactly on yFinal.
        SwingUtilities.invokeLater(() -> component.setLocation(component.getX(),
            yFinal));
    }
}
