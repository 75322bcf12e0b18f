package app.ui;

import app.ui.ciz;

public final class TimeRange2 {
    public final ciz end;
    public final ciz start;

    /**
     * Parameter order is start then end, the reverse of the field declarations.
     */
    public TimeRange2(final ciz start, final ciz end) {
        this.start = start;
        this.end = end;
    }
}
