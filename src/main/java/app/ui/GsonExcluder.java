package app.ui;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import app.ui.RatingCompat;

/**
 * Exclusion filter for Gson serialization.
 * Excludes classes based on version annotations, non-static inner classes,
 * anonymous and local classes, and custom strategies.
 */
public final class GsonExcluder implements TypeAdapterFactory, Cloneable {
    public static final GsonExcluder DEFAULT = new GsonExcluder();
    /**
     * -1.0 turns the Since/Until version check off.
     */
    public double version = -1.0;
    /**
     * 136 is Modifier.TRANSIENT (128) plus Modifier.STATIC (8).
     */
    public int excludedModifiers = 136;
    public boolean serializeInnerClasses = true;
    public List<RatingCompat.RemoteActionCompatParcelizer> serializationStrategies = Collections.emptyList();
    public List<RatingCompat.RemoteActionCompatParcelizer> deserializationStrategies = Collections.emptyList();

    @Override
    protected final Object clone() {
        return copy();
    }

    /**
     * This is a shallow copy, so the strategy lists are shared with the original. The class is
     * Cloneable, so the catch cannot run.
     */
    private GsonExcluder copy() {
        try {
            return (GsonExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        boolean excluded = excludeClass(type.read);
        boolean skipSerialize = excluded || hasExcludedStrategy(true);
        boolean skipDeserialize = excluded || hasExcludedStrategy(false);

        // Returning null lets Gson fall through to the next factory for this type.
        if (!skipDeserialize && !skipSerialize) {
            return null;
        }

        return new TypeAdapter<T>() {
            private TypeAdapter<T> delegate;

            @Override
            public final T read(JsonReader in) {
                // The value is consumed via MediaSessionCompat$ResultReceiverWrapper so the reader
                // stays aligned, and null is returned.
                if (skipDeserialize) {
                    in.MediaSessionCompat$ResultReceiverWrapper();
                    return null;
                }
                return delegate().read(in);
            }

            @Override
            public final void write(JsonWriter out, T value) {
                if (skipSerialize) {
                    out.IconCompatParcelizer();
                    return;
                }
                delegate().write(out, value);
            }

            // The delegate is fetched lazily and skips this factory, which avoids recursing into
            // itself.
            private TypeAdapter<T> delegate() {
                TypeAdapter<T> d = this.delegate;
                if (d == null) {
                    this.delegate = d = gson.getDelegateAdapter(GsonExcluder.this, type);
                }
                return d;
            }
        };
    }

    public final boolean excludeClass(Class<?> clazz) {
        if (version != -1.0) {
            Since annotation = clazz.getAnnotation(Since.class);
            Until annotation2 = clazz.getAnnotation(Until.class);

            // Since is inclusive and Until exclusive. With version 1.0, Since(1.0) is kept and
            // Until(1.0) is excluded.
            boolean withinVersion = (annotation == null || annotation.IconCompatParcelizer() <= version);
            boolean afterInverseVersion = (annotation2 == null || annotation2.MediaBrowserCompat$CustomActionResultReceiver() > version);

            if (!withinVersion || !afterInverseVersion) {
                return true;
            }
        }
        if (!serializeInnerClasses && isNonStaticMember(clazz)) {
            return true;
        }
        return isAnonymousOrLocal(clazz);
    }

    public final boolean hasExcludedStrategy(boolean serialize) {
        List<RatingCompat.RemoteActionCompatParcelizer> _strategies;
        if (serialize) {
            _strategies = serializationStrategies;
        } else {
            _strategies = deserializationStrategies;
        }

        // Any strategy whose write() returns true excludes the type. An empty list never excludes.
        for (RatingCompat.RemoteActionCompatParcelizer strategy : _strategies) {
            if (strategy.write()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum constants with bodies are anonymous classes, so enums are exempted.
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public static boolean isNonStaticMember(Class<?> clazz) {
        return clazz.isMemberClass() && (clazz.getModifiers() & Modifier.STATIC) == 0;
    }
}
