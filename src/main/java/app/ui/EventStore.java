package app.ui;

import java.io.Closeable;

/**
 * Events grouped by TransportContext. The store is Closeable, so callers must close it when done.
 */
public interface EventStore extends Closeable
{
    int size();
    
    boolean contains(TransportContext p0);
    
    Iterable<TransportContext> keys();
    
    Iterable<StoredEvent> get(TransportContext p0);
    
    void delete(Iterable<StoredEvent> p0);
    
    long count(TransportContext p0);
    
    void update(TransportContext p0, long p1);
    
    StoredEvent insert(TransportContext p0, EventRecord p1);
    
    void remove(Iterable<StoredEvent> p0);
}
