package app.ui;

/** Updates or deletes entities through the served Room adapter, on the app's database. */
public abstract class EntityDeletionOrUpdateAdapter<T>
    extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
  public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
    super(database);
  }
}
