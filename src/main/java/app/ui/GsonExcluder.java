/*
 * Gson type-adapter factory that decides, per raw class, whether a type is skipped in
 * serialization, deserialization or both. create asks excludeClass (version annotations, inner,
 * anonymous and local classes) and the strategy list for each direction. If nothing applies it
 * returns null so Gson tries the next factory; otherwise it returns an adapter that skips the
 * blocked direction and forwards the other to the adapter Gson would pick without this factory.
 */
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import com.google.gson.ExclusionStrategy;

/**
 * Exclusion filter for Gson serialization.
 * Excludes classes based on version annotations, non-static inner classes,
 * anonymous and local classes, and custom strategies.
 */
public final class GsonExcluder implements TypeAdapterFactory, Cloneable {
    public static final GsonExcluder DEFAULT = new GsonExcluder();
    /**
     * -1.0 turns the version check in excludeClass off; any other value enables it.
     */
    public double version = -1.0;
    public int excludedModifiers = 136;
    public boolean serializeInnerClasses = true;
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    protected final Object clone() {
        return copy();
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the strategy lists with this instance;
     * because the class is Cloneable the catch is not expected to run.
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
        boolean excluded = excludeClass(type.rawType);
        // A class rejected by excludeClass is skipped both ways; otherwise each direction consults
        // only its own strategy list.
        boolean skipSerialize = excluded || hasExcludedStrategy(type.rawType, true);
        boolean skipDeserialize = excluded || hasExcludedStrategy(type.rawType, false);

        // Returning null tells Gson this factory does not handle the type, and the factory search
        // continues.
        if (!skipDeserialize && !skipSerialize) {
            return null;
        }

        return new TypeAdapter<T>() {
            private TypeAdapter<T> delegate;

            @Override
            public final T read(JsonReader in) {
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

            // Looked up on first use and cached; getDelegateAdapter passes over this factory, so
            // the result is never this adapter again. A type skipped in both directions never does
            // the lookup.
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
            Scale2 annotation = clazz.getAnnotation(Scale2.class);
            Scale annotation2 = clazz.getAnnotation(Scale.class);

            // The lower bound (Scale2) is inclusive and the upper one (Scale) exclusive. With version
            // 1.0, Scale2(1.0) is kept and Scale(1.0) is excluded.
            boolean withinVersion = (annotation == null || annotation.value() <= version);
            boolean afterInverseVersion = (annotation2 == null || annotation2.value() > version);

            if (!withinVersion || !afterInverseVersion) {
                return true;
            }
        }
        // Only applies when serializeInnerClasses is false; static nested classes are never
        // excluded by this check.
        if (!serializeInnerClasses && isNonStaticMember(clazz)) {
            return true;
        }
        return isAnonymousOrLocal(clazz);
    }

    public final boolean hasExcludedStrategy(Class<?> clazz, boolean serialize) {
        List<ExclusionStrategy> _strategies;
        if (serialize) {
            _strategies = serializationStrategies;
        } else {
            _strategies = deserializationStrategies;
        }

        // Any strategy that skips the class excludes the type. An empty list never excludes.
        for (ExclusionStrategy strategy : _strategies) {
            if (strategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum classes are kept even when anonymous, since an enum constant with a body is an
        // anonymous class.
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public static boolean isNonStaticMember(Class<?> clazz) {
        return clazz.isMemberClass() && (clazz.getModifiers() & Modifier.STATIC) == 0;
    }
}
