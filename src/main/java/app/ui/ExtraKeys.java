package app.ui;

/** Keys of the intent extras that a screen hands the next one. */
final class ExtraKeys {

    /** Boolean: whether the opened screen shows its bottom bar (the landing screen's options open the form without it). */
    static final String SHOW_BOTTOM_BAR = "showBottomBar";

    private ExtraKeys() {
    }
}
