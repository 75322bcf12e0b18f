/*
 * Implements getImportantForAutofill over setImportantForAutofill maps, casting each Object
 * argument to that type. It offers casting views, a negated check, in-place work through read, and
 * new instances from setImportantForAutofill.IconCompatParcelizer().write(). It also merges a
 * delta into a target, first replacing a target whose check is false. Both methods that take a
 * getAutofillValue end in NoSuchMethodError for any non-empty input.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

import app.ui.getAutofillHints;
import app.ui.getAutofillValue;
import app.ui.getImportantForAutofill;
import app.ui.setImportantForAutofill;

final class MapOperations implements getImportantForAutofill {
    @Override
    public final Map<?, ?> IconCompatParcelizer(Object map) {
        return (setImportantForAutofill) map;
    }

    @Override
    public final getAutofillHints<?, ?> MediaBrowserCompat$ItemReceiver(Object defaultEntry) {
        getAutofillValue entry = (getAutofillValue) defaultEntry;
        // Not supported by this implementation.
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> RemoteActionCompatParcelizer(Object map) {
        return (setImportantForAutofill) map;
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Object map) {
        // Returns the negation of the map's own check; an argument of another type throws
        // ClassCastException.
        return !((setImportantForAutofill) map).MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public final Object read(Object map) {
        setImportantForAutofill fields = (setImportantForAutofill) map;
        // read acts on the map itself, and that same object is returned, so callers see the change
        // on their argument.
        fields.read();
        return fields;
    }

    @Override
    public final Object write(Object map) {
        return setImportantForAutofill.IconCompatParcelizer().write();
    }

    @Override
    public final Object RemoteActionCompatParcelizer(Object map, Object delta) {
        setImportantForAutofill merged = (setImportantForAutofill) map;
        setImportantForAutofill additions = (setImportantForAutofill) delta;
        // An empty delta returns the target unchanged, without calling write.
        if (!additions.isEmpty()) {
            // When the target's check is false, it is replaced by what its write returns before
            // the additions go in. Example: for target T with check false and delta {a=1},
            // T.write() is returned with a=1 added.
            if (!merged.MediaBrowserCompat$CustomActionResultReceiver()) {
                merged = merged.write();
            }
            merged.MediaBrowserCompat$CustomActionResultReceiver(additions);
        }
        return merged;
    }

    @Override
    public final int IconCompatParcelizer(int number, Object map, Object defaultEntry) {
        setImportantForAutofill fields = (setImportantForAutofill) map;
        getAutofillValue entryInfo = (getAutofillValue) defaultEntry;
        // An empty map yields 0 without touching the entry argument.
        if (fields.isEmpty())
            return 0;
        Iterator iterator = fields.entrySet().iterator();
        // The first entry of a non-empty map leads straight to the throw, so this path returns
        // only by exception.
        if (iterator.hasNext()) {
            Map.Entry current = (Map.Entry) iterator.next();
            current.getKey();
            current.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }
}
