package elteTra;

/**
 * An item a ElteTra can reorder. index is its position in the pane's content, and yFinal is the
 * y it animates toward.
 */
public interface SlideComponent
{
    int getIndex();
    void setIndex(int index);
    int getY();
    int getYFinal();
    void setYFinal(int yFinal);
    void slide();
    void stopSlide();
    int getWidth();
    int getHeight();
}
