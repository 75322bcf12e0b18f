/*
 * Describes screen and viewport size, colour count and language. mergeFrom copies each non-zero
 * number and a non-empty language onto another ScreenParams, so a partly filled instance can
 * refine a fuller one without erasing its values.
 */
package app.ui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ScreenParams extends Params {

    private String language;
    public int screenHeight;
    public int screenWidth;
    public int viewportHeight;
    public int viewportWidth;

    public int screenColors;

    @Override
    public final void mergeFrom(Params destination) {
        ScreenParams screenParams = (ScreenParams) destination;
        // Zero means unset: merging {screenWidth=0, screenHeight=800} onto {1024, 600} yields
        // width 1024 and height 800.
        if (this.screenColors != 0) {
            screenParams.screenColors = this.screenColors;
        }
        if (this.screenWidth != 0) {
            screenParams.screenWidth = this.screenWidth;
        }
        if (this.screenHeight != 0) {
            screenParams.screenHeight = this.screenHeight;
        }
        if (this.viewportWidth != 0) {
            screenParams.viewportWidth = this.viewportWidth;
        }
        if (this.viewportHeight != 0) {
            screenParams.viewportHeight = this.viewportHeight;
        }
        if (!TextUtils.isEmpty(this.language)) {
            screenParams.language = this.language;
        }
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Language is private with accessors, while the numeric fields are public and set directly.
     */
    public final void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public final String toString() {
        Map map = new HashMap();
        // Every field is listed, including unset ones as null or 0.
        map.put("language", this.language);
        map.put("screenColors", this.screenColors);
        map.put("screenWidth", this.screenWidth);
        map.put("screenHeight", this.screenHeight);
        map.put("viewportWidth", this.viewportWidth);
        map.put("viewportHeight", this.viewportHeight);
        return toStringHelper(map);
    }
}
