/*
 * Carries an error description and a fatal flag. Merging copies them onto another ExceptionParams,
 * taking only a non-empty description and a true flag.
 */
package app.ui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ExceptionParams extends Params {

    public String description;
    public boolean fatal;

    @Override
    public final void mergeFrom(Params destination) {
        ExceptionParams exceptionParams = (ExceptionParams) destination;
        if (!TextUtils.isEmpty(this.description)) {
            exceptionParams.description = this.description;
        }
        // Merging can set fatal to true but never clears it, because false is treated as unset.
        if (this.fatal) {
            exceptionParams.fatal = this.fatal;
        }
    }

    @Override
    public final String toString() {
        Map map = new HashMap();
        map.put("description", this.description);
        map.put("fatal", this.fatal);
        return toStringHelper(map);
    }
}
