package app.ui;

import androidx.lifecycle.LiveData;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * The app's database base: the served Room database, with its open helper and invalidation
 * tracker kept in fields that the DAOs read once the database is set up.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
  public volatile SupportSQLiteOpenHelper openHelper;

  public volatile Tracker invalidationTracker;

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    openHelper = getOpenHelper();
    invalidationTracker = new Tracker(getInvalidationTracker());
  }

  /** Hands on to Room's invalidation tracker. */
  public static final class Tracker {
    private final InvalidationTracker tracker;

    Tracker(InvalidationTracker tracker) {
      this.tracker = tracker;
    }

    // Installs the triggers of the observed tables on the given connection before a write, as
    // Room's own beginTransaction does.
    public void syncTriggers(SupportSQLiteDatabase database) {
      try {
        Method sync = InvalidationTracker.class.getDeclaredMethod("syncTriggers",
            SupportSQLiteDatabase.class);
        sync.setAccessible(true);
        sync.invoke(tracker, database);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }

    public <T> LiveData<T> createLiveData(String[] tableNames, Callable<T> computeFunction) {
      return tracker.createLiveData(tableNames, false, computeFunction);
    }
  }
}
