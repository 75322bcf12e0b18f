package app.ui;

import java.io.Closeable;

/**
 * Events grouped by EventKey. The store is Closeable, so callers must close it when done.
 */
public interface EventStore extends Closeable
{
    int size();
    
    boolean contains(EventKey p0);
    
    Iterable<EventKey> keys();
    
    Iterable<StoredEvent> get(EventKey p0);
    
    void delete(Iterable<StoredEvent> p0);
    
    long count(EventKey p0);
    
    void update(EventKey p0, long p1);
    
    StoredEvent insert(EventKey p0, EventRecord p1);
    
    void remove(Iterable<StoredEvent> p0);
}
