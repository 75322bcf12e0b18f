/*
 * Pairs a numeric id and text with a Localizer; localize looks up a key in that localizer's table
 * through Localizer.lookup.
 */
package app.ui;

public final class LocalizedLabel {
    public int id;
    private Localizer localizer;
    public String text;

    public LocalizedLabel() {
    }

    public LocalizedLabel(int i, String str, Localizer localizer2) {
        this.id = i;
        this.text = str;
        this.localizer = localizer2;
    }

    public final String localize(String str) {
        // Needs the three-argument constructor; with the no-argument one, localizer is null.
        return Localizer.lookup(this.localizer.table, str);
    }
}
