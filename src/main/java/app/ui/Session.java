/*
 * Holds one session's state: its creation time and wall-clock timestamp, expiry flags, a list of
 * items and at most one data object per data class. The data objects are created by reflection
 * through their no-argument constructor. Incoming or copied data is merged into the stored
 * instance rather than stored itself. start stamps the times and marks the session ready, and
 * refresh hands the session to its controller's dispatcher.
 */
package app.ui;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Session
{

    private final SessionController transformer;

    /**
     * Supplies elapsed realtime for createdAt and wall-clock time for timestamp.
     */
    private final TimeSource menu;

    private boolean ready;

    private boolean expired;

    private long timestamp;

    private long createdAt;

    /**
     * Zero means no override, so start falls back to the clock.
     */
    private long overrideTimestamp;

    private long idleTimeout;

    private long maxAge;

    /**
     * Keyed by exact class, so each data type has a single instance.
     */
    private final Map<Class<? extends SessionData>, SessionData> colors;

    private final List<SessionItem> items;

    Session(SessionController controller, TimeSource clock)
    {
        Checks.Arguments.checkNotNull(controller);
        Checks.Arguments.checkNotNull(clock);
        transformer = controller;
        menu = clock;
        // 30 minutes
        idleTimeout = 0x1b7740L;
        // 35 days
        maxAge = 0xb43e9400L;
        colors = new HashMap();
        items = new ArrayList();
    }

    /**
     * Items are copied into a new list but refer to the same item objects. ready and expired are
     * not copied, so the copy starts with both false.
     */
    private Session(Session session)
    {
        transformer = session.transformer;
        menu = session.menu;
        timestamp = session.timestamp;
        overrideTimestamp = session.overrideTimestamp;
        createdAt = session.createdAt;
        idleTimeout = session.idleTimeout;
        maxAge = session.maxAge;
        items = new ArrayList(session.items);
        colors = new HashMap(session.colors.size());
        // Each data entry gets a fresh instance of its type that the original merges into
        for(Iterator iterator = session.colors.entrySet().iterator(); iterator.hasNext();){
           java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            SessionData copy = createInstance((Class)entry.getKey());
            ((SessionData)entry.getValue()).mergeTo(copy);
            colors.put((Class)entry.getKey(), copy);
        }
    }

    /**
     * A missing constructor or a failure inside it falls through to the API 19 branch as a
     * "Linkage exception". Below API 19 it is wrapped in RuntimeException, because
     * ReflectiveOperationException only exists from that level.
     */
    private static <T extends SessionData> T createInstance(Class<T> type)
    {
        try
        {
            return (T)type.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch(Exception exception)
        {
            if(exception instanceof InstantiationException)
            {
                throw new IllegalArgumentException("dataType doesn't have default constructor", exception);
            } else if(exception instanceof IllegalAccessException)
            {
                throw new IllegalArgumentException("dataType default constructor is not accessible", exception);
            } else if(Build.VERSION.SDK_INT >= 19 && exception instanceof ReflectiveOperationException)
            {
                throw new IllegalArgumentException("Linkage exception", exception);
            } else
            {
                throw new RuntimeException(exception);
            }
        }
    }

    public final boolean isReady()
    {
        return ready;
    }

    /**
     * An override must be set before this call to take effect. For example,
     * setOverrideTimestamp(5000) then start() gives timestamp 5000, while an override of 0 uses
     * currentTimeMillis.
     */
    final void start()
    {
        createdAt = menu.elapsedRealtime();
        if(overrideTimestamp != 0L)
        {
            timestamp = overrideTimestamp;
        } else
        {
            timestamp = menu.currentTimeMillis();
        }
        ready = true;
    }

    final SessionController getTransformer()
    {
        return transformer;
    }

    final boolean isExpired()
    {
        return expired;
    }

    final void markExpired()
    {
        expired = true;
    }

    public final void attach(SessionData data)
    {
        Checks.Arguments.checkNotNull(data);
        Class type = data.getClass();
        // Only direct subclasses of SessionData are accepted
        if(type.getSuperclass() != SessionData.class)
        {
            throw new IllegalArgumentException();
        } else
        {
            SessionData target = getOrCreate(type);
            // The caller's object is merged into the stored instance, so later changes to data do
            // not reach the session.
            data.mergeTo(target);
            return;
        }
    }

    public final <T extends SessionData> T get(Class<T> type)
    {
        // Returns null when no data of this type has been attached or created.
        return (T)(SessionData)colors.get(type);
    }

    public final <T extends SessionData> T getOrCreate(Class<T> type)
    {
        SessionData data = (SessionData)colors.get(type);
        if(data == null)
        {
            data = createInstance(type);
            colors.put(type, data);
        }
        return (T)data;
    }

    public final Collection<SessionData> getValues()
    {
        // A live view of the map, so later attaches show up in it.
        return colors.values();
    }

    public final Session copy()
    {
        return new Session(this);
    }

    public final List<SessionItem> getItems()
    {
        // The live list: callers' changes alter this session directly.
        return items;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    public final void setOverrideTimestamp(long l)
    {
        overrideTimestamp = l;
    }

    public final void refresh()
    {
        transformer.getDispatcher().dispatch(this);
    }


}
