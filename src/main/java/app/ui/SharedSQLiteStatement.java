package app.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement shared by the calls of a DAO. The first caller to acquire it takes the
 * lock and gets the cached statement; a caller that finds it taken gets a fresh one.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
  final AtomicBoolean lock = new AtomicBoolean(false);

  volatile SupportSQLiteStatement statement;

  private final RoomDatabase database;

  public SharedSQLiteStatement(RoomDatabase database) {
    super(database);
    this.database = database;
  }

  @Override
  public SupportSQLiteStatement acquire() {
    assertNotMainThread();
    if (lock.compareAndSet(false, true)) {
      if (statement == null) {
        statement = database.compileStatement(createQuery());
      }
      return statement;
    }
    return database.compileStatement(createQuery());
  }

  @Override
  public void release(SupportSQLiteStatement released) {
    if (released == statement) {
      lock.set(false);
    }
  }
}
