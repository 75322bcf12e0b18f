package app.ui;

import android.database.Cursor;

/** Column lookups on query cursors, handed on to Room's. */
public final class CursorUtil {
  private CursorUtil() {
  }

  public static int getColumnIndex(Cursor cursor, String name) {
    return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
  }

  public static int getColumnIndexOrThrow(Cursor cursor, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
