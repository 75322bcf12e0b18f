/*
 * Supplies Glide with an image orientation read from EXIF data while reporting every image type as
 * unknown, and groups related helpers. BitmapPoolAdapter hands a frame decoder bitmaps and arrays
 * from optional pools, and its static installProvider loads a provider-install method through a
 * remote context's class loader, caching it under a lock. ListenerSetController replays its stored
 * started or destroyed state to each listener as it attaches and broadcasts later changes, while
 * StartedSubscriber starts every listener at once. DefaultLifecycleFactory picks a network-aware
 * or no-op Lifecycle depending on whether the network-state permission is granted.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class OrientationParser implements ImageHeaderParser {

    @Override
    public int getOrientation(InputStream stream, ArrayPool pool) throws IOException {
        ExifInterface exif = new ExifInterface(stream);
        int tag = exif.getAttributeInt("Orientation", 1);
        // an undefined orientation (0) is reported as -1
        return tag == 0 ? -1 : tag;
    }

    @Override
    public ImageType getType(InputStream stream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer buf) {
        return ImageType.UNKNOWN;
    }

    /**
     * Bridges Glide's BitmapPool and ArrayPool to the frame decoder's buffer requests; the
     * no-argument constructor leaves both pools null.
     */
    public static final class BitmapPoolAdapter implements FrameDecoder.BufferProvider {
        private BitmapPool bitmapPool;
        private ArrayPool arrayPool;

        static {
            // reads the shared instance before the lock below is created
            ConnectionFactory factory = ConnectionFactory.sharedInstance;
        }

        private static final Object LOCK = new Object();
        private static Method insertProviderMethod = null;

        public BitmapPoolAdapter(BitmapPool bitmapPool, ArrayPool arrayPool) {
            this.bitmapPool = bitmapPool;
            this.arrayPool = arrayPool;
        }

        public BitmapPoolAdapter() {
        }

        /**
         * Needs a context from resolveContext or, failing that, fallbackContext, and throws
         * ProviderInstallException(8) when neither gives one. The reflected insertProvider method
         * is looked up once and kept in a static field, so later calls only invoke it.
         */
        public static void installProvider(Context context)
                throws ProviderInstallException, RepairableException {
            ConnectionFactory factory = ConnectionFactory.instance;

            factory.ensurePlayServicesAvailable(context, 11925000);

            Context remoteCtx = resolveContext(context);
            if (remoteCtx == null) {
                remoteCtx = fallbackContext(context);
            }

            if (remoteCtx == null) {
                throw new ProviderInstallException(8);
            }

            // LOCK guards both the lazy lookup and the invocation, so concurrent callers neither
            // race on insertProviderMethod nor install at the same time.
            synchronized (LOCK) {
                try {
                    if (insertProviderMethod == null) {
                        Class<?> clazz = remoteCtx.getClassLoader()
                                .loadClass("com.google" +
                                        ".android.gms.common.security.ProviderInstallerImpl");
                        insertProviderMethod = clazz.getMethod("insertProvider", Context.class);
                    }
                    // A null receiver makes this a static call, with the remote context as its
                    // single argument.
                    insertProviderMethod.invoke(null, remoteCtx);
                } catch (Exception e) {
                    Throwable cause = e.getCause();

                    // the messages are read but not logged
                    if (Log.isLoggable("ProviderInstaller", 6)) {
                        if (cause == null) {
                            e.getMessage();
                        } else {
                            cause.getMessage();
                        }
                    }

                    // Reflection wraps failures thrown by insertProvider in an
                    // InvocationTargetException, so the underlying cause is reported when present;
                    // every failure then surfaces as ProviderInstallException(8).
                    ErrorReporter.report(context, cause != null ? cause : e);
                    throw new ProviderInstallException(8);
                }
            }
        }

        /**
         * Asks ContextResolver for the local providerinstaller context; a ResolveException yields
         * null so installProvider moves on to the fallback.
         */
        private static Context resolveContext(Context ctx) {
            try {
                return ContextResolver.resolve(ctx, ContextResolver.LOCAL_MODE, "providerinstaller").context;
            } catch (ContextResolver.ResolveException e) {
                e.getMessage();
                return null;
            }
        }

        /**
         * A missing resource while getting the remote context is reported and turned into null.
         */
        private static Context fallbackContext(Context ctx) {
            try {
                return ConnectionFactory.instance.getRemoteContext(ctx);
            } catch (Resources.NotFoundException e) {
                e.getMessage();
                ErrorReporter.report(ctx, e);
                return null;
            }
        }

        @Override
        public Bitmap obtain(int w, int h, Bitmap.Config config) {
            return bitmapPool.get(w, h, config);
        }

        @Override
        public byte[] obtainByteArray(int length) {
            // Without an array pool a fresh array of exactly the requested length is allocated, so
            // obtainByteArray(16) returns a new byte[16].
            return arrayPool == null ? new byte[length] : arrayPool.get(length, byte[].class);
        }

        @Override
        public int[] obtainIntArray(int length) {
            return arrayPool == null ? new int[length] : arrayPool.get(length, int[].class);
        }

        @Override
        public void release(Bitmap bitmap) {
            bitmapPool.put(bitmap);
        }

        @Override
        public void release(byte[] bytes) {
            // With no array pool, released arrays are simply dropped, since they were allocated
            // directly rather than taken from a pool.
            if (arrayPool == null) {
                return;
            }
            arrayPool.put(bytes);
        }

        @Override
        public void release(int[] ints) {
            if (arrayPool == null) {
                return;
            }
            arrayPool.put(ints);
        }
    }

    /**
     * Listeners are held weakly, so one no longer reachable elsewhere leaves the set without any
     * onDetach call.
     */
    public static final class ListenerSetController implements Subscriber {
        private final Set<Listener> listeners =
                Collections.newSetFromMap(new WeakHashMap<Listener, Boolean>());
        private boolean started;
        private boolean destroyed;

        @Override
        public final void onAttach(Listener listener) {
            listeners.add(listener);
            if (destroyed) {
                listener.onDestroy();
            } else if (started) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }

        @Override
        public final void onDetach(Listener listener) {
            listeners.remove(listener);
        }

        public final void destroy() {
            destroyed = true;
            // Each broadcast walks what Snapshots.snapshot returns for the set rather than the
            // live set itself.
            for (Listener listener : Snapshots.snapshot(listeners)) {
                listener.onDestroy();
            }
        }

        public final void start() {
            started = true;
            for (Listener listener : Snapshots.snapshot(listeners)) {
                listener.onStart();
            }
        }

        public final void stop() {
            // stop clears started but leaves destroyed untouched.
            started = false;
            for (Listener listener : Snapshots.snapshot(listeners)) {
                listener.onStop();
            }
        }
    }

    public static final class StartedSubscriber implements Subscriber {
        @Override
        public final void onAttach(Listener listener) {
            listener.onStart();
        }

        @Override
        public final void onDetach(Listener listener) {
        }
    }

    public static final class DefaultLifecycleFactory implements LifecycleFactory {
        @Override
        public final Lifecycle create(Context context, Lifecycle.Callback callback) {
            // A checkPermission result of 0 counts as granted; only then is a NetworkLifecycle
            // built, otherwise a NoOpLifecycle ignores every lifecycle event.
            boolean hasPermission =
                    PermissionChecker.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
            if (hasPermission) {
                return new NetworkLifecycle(context, callback);
            }
            return new NoOpLifecycle();
        }
    }

    public static final class EmptyLifecycle implements Lifecycle {
    }

    public static final class NoOpLifecycle implements Lifecycle {
        NoOpLifecycle() {
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onDestroy() {
        }

        @Override
        public final void onStart() {
        }
    }
}
