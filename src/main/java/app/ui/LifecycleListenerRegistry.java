package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.animation.TimeInterpolator;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fans each lifecycle event out to every listener currently in the set.
 */
public final class LifecycleListenerRegistry implements LifecycleCallbacks {
    /**
     * Listeners are weakly keyed, so one drops out once nothing else references it. Adding the
     * same listener twice keeps a single entry.
     */
    public final Set<LifecycleListener<?>> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener<?>, Boolean>());

    @Override
    public final void onStart() {
        // Loops over what Util.snapshot returns rather than the weak live set, so callbacks that
        // change registrations do not touch the set being iterated.
        Iterator iterator = Util.snapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator iterator = Util.snapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator iterator = Util.snapshot(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onDestroy();
        }
    }

    /**
     * Holds the image header parsers.
     */
    public static final class ParserList {
        public final List<ImageHeaderParser> parsers = new ArrayList<>();

        public ParserList() {
        }

        /**
         * The lock covers only reading the field. Callers get the same list object, not a copy, so
         * later changes to it show through.
         */
        public final List<ImageHeaderParser> getParsers() {
            List<ImageHeaderParser> list;
            synchronized (this) {
                list = this.parsers;
            }
            return list;
        }
    }

    public static final class ClassPairCache {
        public final CacheMap<ClassPairKey, List<java.lang.Class<?>>> cache = new CacheMap<>();
        private final AtomicReference<ClassPairKey> keyRef = new AtomicReference<>();

        public ClassPairCache() {
        }

        /**
         * Looks up the cached class list for a data, resource and transcode class triple.
         */
        public final List<java.lang.Class<?>> get(java.lang.Class<?> dataClass, java.lang.Class<?> resourceClass,
                java.lang.Class<?> transcodeClass) {
            List<java.lang.Class<?>> result;
            // Reuse a pooled key to avoid allocating one per lookup
            ClassPairKey key = this.keyRef.getAndSet(null);
            if (key == null) {
                key = new ClassPairKey(dataClass, resourceClass, transcodeClass);
            } else {
                key.first = dataClass;
                key.second = resourceClass;
                key.third = transcodeClass;
            }
            // Lookups on the cache are guarded by the cache's own monitor.
            synchronized (this.cache) {
                result = (List) this.cache.get(key);
            }
            // The key goes back to the pool only after the lookup. getAndSet(null) hands the
            // pooled key to one caller at a time, so a concurrent caller allocates its own key
            // instead of sharing it.
            this.keyRef.set(key);
            return result;
        }
    }

    public static final class ScreenSize {
        private static ScreenSize instance;
        public int height;

        public ScreenSize() {
        }

        private ScreenSize(int height) {
            this.height = height;
        }

        /**
         * Measures once from the default display and caches the result; later calls ignore the
         * context. The height is in pixels, as Display.getSize reports it.
         */
        public static ScreenSize getInstance(Context context) {
            if (ScreenSize.instance == null) {
                DisplayMetrics metrics = new DisplayMetrics();
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                ScreenSize.instance = new ScreenSize(point.y);
            }
            return ScreenSize.instance;
        }
    }

    /**
     * Key over three classes. first and second are dereferenced in equals and hashCode, so they
     * must be non-null; third may be null.
     */
    public static final class ClassPairKey {
        public java.lang.Class<?> first;
        public java.lang.Class<?> second;
        public java.lang.Class<?> third;

        public ClassPairKey() {
        }

        public ClassPairKey(java.lang.Class<?> first, java.lang.Class<?> second, java.lang.Class<?> third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            ClassPairKey classPairKey = (ClassPairKey) o;
            if (!this.first.equals(classPairKey.first)) {
                return false;
            }
            if (!this.second.equals(classPairKey.second)) {
                return false;
            }
            if (!Util.equal(this.third, classPairKey.third)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: if first hashes to 1, second to 2 and third is null, the result is
            // (1*31+2)*31 + 0 = 1023.
            int result = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
            java.lang.Class<?> cls = this.third;
            return result + (cls != null ? cls.hashCode() : 0);
        }

        @Override
        public final java.lang.String toString() {
            return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
        }
    }

    /**
     * The interpolators are static, so every sheet shares the same instances.
     */
    public static final class Sheet {
        public static final TimeInterpolator PRIMARY_CURVE = new PrimaryCurveInterpolator();
        public static final TimeInterpolator SECONDARY_CURVE = new SecondaryCurveInterpolator();
        public static final TimeInterpolator TERTIARY_CURVE = new TertiaryCurveInterpolator();
        public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();
        public static final TimeInterpolator LINEAR = new LinearInterpolator();
        public SheetState state;
        public java.lang.String name;

        public Sheet() {
        }

        /**
         * Both named constructors start the sheet in UNKNOWN. The no-arg constructor leaves state
         * and name null.
         */
        public Sheet(java.lang.String name) {
            this.state = SheetState.UNKNOWN;
            this.name = name;
        }

        public Sheet(java.lang.String name, byte marker) {
            this.state = SheetState.UNKNOWN;
            this.name = name;
        }
    }

    public static final class Constants {
        public static final int ONE = 1;
        public static final int ZERO = 0;
        public static final int THREE = 3;
        public static final int TWO = 2;
        public static final int[] ATTRS = {2130968753, 2130968757, 2130968758, 2130968763};
    }
}
