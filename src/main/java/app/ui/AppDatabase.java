package app.ui;

/** The app's order database, on which OrderDao and its statements run. */
public abstract class AppDatabase extends RoomDatabase {
}
