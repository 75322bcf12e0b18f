package app.ui;

/** Inserts entities through the served Room adapter, on the app's database. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
  public EntityInsertionAdapter(RoomDatabase database) {
    super(database);
  }
}
