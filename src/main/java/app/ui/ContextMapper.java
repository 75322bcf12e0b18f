package app.ui;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/** Turns transport_contexts rows back into transport contexts. */
public final class ContextMapper {
    private ContextMapper() {
    }

    /**
     * Reads rows whose columns are _id, backend_name, priority and the Base64 extras (or NULL) into
     * a list of contexts.
     */
    public static final class Reader implements DbContext.Callback {
        public static final Reader instance = new Reader();

        private Reader() {
        }

        @Override
        public final Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            List<TransportContext> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String extras = cursor.getString(3);
                list.add(TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapper.fromValue(cursor.getInt(2)))
                        .setExtras(extras == null ? null : Base64.decode(extras, 0))
                        .build());
            }
            return list;
        }
    }
}
