package app.ui;

import java.util.Map;

/**
 * A different class that stood in JsonFieldReader.java under the same name: a task that hands a
 * map entry and its handler to EntryProcessor. Nothing constructs it.
 */
public final class JsonFieldReader implements Runnable {
    private Map.Entry entry;
    private EntryHandler count;

    public JsonFieldReader(Map.Entry entry, EntryHandler count) {
        this.entry = entry;
        this.count = count;
    }

    @Override
    public final void run() {
        // Hands the stored entry and handler to EntryProcessor when run.
        EntryProcessor.process(this.entry, this.count);
    }
}
