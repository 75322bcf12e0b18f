/*
 * Holds a title, subtitle, icon bitmap and list of amount records, all set at once by the
 * four-argument constructor or left null by the empty one.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.List;

public final class ActionInfo {
    String title;
    String subtitle;

    Bitmap icon;

    List<AmountRecord> amounts;

    public ActionInfo() {
    }

    public ActionInfo(String title, String subtitle, Bitmap icon, List<AmountRecord> amounts) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.amounts = amounts;
    }
}
