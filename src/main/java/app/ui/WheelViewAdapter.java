package app.ui;

/**
 * Items of a wheel: how many there are and the text of each.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItem(int index);
}
