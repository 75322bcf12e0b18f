package app.ui;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with its arguments, as Room keeps them: per 1-based index a binding type (1 null,
 * 2 long, 3 double, 4 string, 5 blob) and the value in the array of that type.
 */
public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
  private static final int NULL = 1;
  private static final int LONG = 2;
  private static final int DOUBLE = 3;
  private static final int STRING = 4;
  private static final int BLOB = 5;

  private final String sql;

  private final int argCount;

  final int[] bindingTypes;

  final long[] longBindings;

  final double[] doubleBindings;

  final String[] stringBindings;

  final byte[][] blobBindings;

  private RoomSQLiteQuery(String sql, int argCount) {
    this.sql = sql;
    this.argCount = argCount;
    int capacity = argCount + 1;
    bindingTypes = new int[capacity];
    longBindings = new long[capacity];
    doubleBindings = new double[capacity];
    stringBindings = new String[capacity];
    blobBindings = new byte[capacity][];
  }

  public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
    return new RoomSQLiteQuery(sql, argumentCount);
  }

  /** Drops the bound values; the query must not be run afterwards. */
  public void release() {
    clearBindings();
  }

  @Override
  public String getSql() {
    return sql;
  }

  @Override
  public int getArgCount() {
    return argCount;
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    for (int index = 1; index <= argCount; index++) {
      switch (bindingTypes[index]) {
        case NULL:
          statement.bindNull(index);
          break;
        case LONG:
          statement.bindLong(index, longBindings[index]);
          break;
        case DOUBLE:
          statement.bindDouble(index, doubleBindings[index]);
          break;
        case STRING:
          statement.bindString(index, stringBindings[index]);
          break;
        case BLOB:
          statement.bindBlob(index, blobBindings[index]);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void bindNull(int index) {
    bindingTypes[index] = NULL;
  }

  @Override
  public void bindLong(int index, long value) {
    bindingTypes[index] = LONG;
    longBindings[index] = value;
  }

  @Override
  public void bindDouble(int index, double value) {
    bindingTypes[index] = DOUBLE;
    doubleBindings[index] = value;
  }

  @Override
  public void bindString(int index, String value) {
    bindingTypes[index] = STRING;
    stringBindings[index] = value;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    bindingTypes[index] = BLOB;
    blobBindings[index] = value;
  }

  @Override
  public void clearBindings() {
    java.util.Arrays.fill(bindingTypes, NULL);
    java.util.Arrays.fill(stringBindings, null);
    java.util.Arrays.fill(blobBindings, null);
  }

  @Override
  public void close() {
  }
}
