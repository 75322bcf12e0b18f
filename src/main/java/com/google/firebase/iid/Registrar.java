/*
 * Builds the component list handed to the dependency container: one component creates a
 * FirebaseInstanceId from the app and three other dependencies, one wraps that instance in the
 * nested invoke adapter, and a third is a named component whose name comes from a(). a() runs a
 * 16-round pair cipher over an encoded char array. Its round function and index step are found by
 * reflection, cached in ReflectionCache under fixed int keys, and named through b() from the $$a
 * table. Static counters are stepped modulo 128 on each call and shared between invoke() and a().
 */
package com.google.firebase.iid;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import common.BlockDecodeState;
import common.IdInfoService;
import common.IdResult;
import common.IdentityService;
import common.InstanceIdAccess;
import common.NamedComponents;
import common.PendingResult;
import common.PendingResults;
import common.ReflectionCache;
import common.ServiceComponent;
import common.ServiceDependency;
import common.ServiceProvider;
import common.ZiplinePinVerifyModelResponse;

public final class Registrar implements ComponentRegistrar {
    public static final byte[] $$a = {};
    public static final int $$b;
    /**
     * $10 and $11 are stepped only inside a(), while invokeSuspend and
     * RemoteActionCompatParcelizer are stepped in invoke() and its factory lambdas; each is kept
     * in 0..127 by the % 128.
     */
    private static int $10;
    private static int $11;
    private static int invokeSuspend;
    private static int RemoteActionCompatParcelizer;
    /**
     * valueOf and invoke are passed as the fourth argument to the round helper, for the right and
     * left half respectively; values and create are XORed with a long constant and cut to a char
     * before being added into the mixing term.
     */
    private static char invoke;
    private static char valueOf;
    private static char create;
    private static char values;

    static {
        $$b = 172;
        $10 = 0;
        $11 = 1;
        invokeSuspend = 0;
        RemoteActionCompatParcelizer = 1;
        invoke = '\uc0f1';
        valueOf = '\ufdff';
        create = '\ufd70';
        values = '\u2064';
    }

    @Override
    public List<ServiceComponent<?>> invoke() {
        // With the starting RemoteActionCompatParcelizer of 1, this gives 108, so invokeSuspend
        // becomes 108 % 128 = 108.
        int counter = RemoteActionCompatParcelizer + 107;
        invokeSuspend = counter % 128;
        int parity = counter % 2;
        // FirebaseApp and IdentityService are declared through ServiceDependency.invokeSuspend and
        // fetched in the factory with container.valueOf; the other two are declared through
        // ServiceDependency.invoke and fetched as ServiceProvider handles with container.values.
        // Each declaration must match the way the factory fetches it.
        ServiceComponent instanceIdComponent = ServiceComponent.valueOf(FirebaseInstanceId.class)
                .values(ServiceDependency.invokeSuspend(FirebaseApp.class))
                .values(ServiceDependency.invoke(ZiplinePinVerifyModelResponse.class))
                .values(ServiceDependency.invoke(IdInfoService.class))
                .values(ServiceDependency.invokeSuspend(IdentityService.class)).valueOf(container -> {
            FirebaseApp app = container.valueOf(FirebaseApp.class);
            ServiceProvider firstProvider = container.values(ZiplinePinVerifyModelResponse.class);
            ServiceProvider secondProvider = container.values(IdInfoService.class);
            FirebaseInstanceId instanceId = new FirebaseInstanceId(app, firstProvider, secondProvider,
                    container.valueOf(IdentityService.class));
            int factoryCounter = RemoteActionCompatParcelizer + 95;
            invokeSuspend = factoryCounter % 128;
            if ((factoryCounter % 2 != 0 ? 43 : 25) != 43) {
                return instanceId;
            }
            try {
                int length = ((Object[]) null).length;
                return instanceId;
            } catch (Throwable e) {
                throw e;
            }
        }).invoke().valueOf();
        ServiceComponent accessComponent = ServiceComponent.valueOf(InstanceIdAccess.class)
                .values(ServiceDependency.invokeSuspend(FirebaseInstanceId.class)).valueOf(container -> {
            // The adapter takes the FirebaseInstanceId produced by the first component, so this
            // component depends on that one being registered.
            invoke access = new invoke(container.valueOf(FirebaseInstanceId.class));
            int factoryCounter = RemoteActionCompatParcelizer + 81;
            invokeSuspend = factoryCounter % 128;
            int factoryParity = factoryCounter % 2;
            return access;
        }).valueOf();
        // View.resolveSizeAndState(0, 0, 0) returns 0 for an unspecified spec of size 0, so a() is
        // asked for 6 chars.
        int decodedLength = 6 - View.resolveSizeAndState(0, 0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        a(decodedLength, encoded, out);
        // The decoded name is interned before it is passed to NamedComponents.create, so equal
        // names share one String instance.
        List list = Arrays.asList(new ServiceComponent[]{instanceIdComponent, accessComponent,
                NamedComponents.create("", ((String) out[0]).intern())});
        int listCounter = invokeSuspend + 35;
        RemoteActionCompatParcelizer = listCounter % 128;
        if ((listCounter % 2 != 0 ? 8 : 2) != 8) {
            try {
                int quotient = 70 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Decodes encoded char pairs in 16 rounds each; the round steps run through reflectively resolved helpers.
    private static void a(int length, char[] encoded, Object[] out) {
        try {
            // state.index points to the first char of the current pair; only the reflected helper
            // under key -166786260 moves it, after each pair has been written out.
            BlockDecodeState state = new BlockDecodeState();
            // Pairs are read at index and index + 1, so encoded must have an even length; an odd
            // length reads past the end on the last pair.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while ((state.index < encoded.length ? 37 : 97) != 97) {
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, for example 58224, then
                // 17721, then -22782, ending at 58224 - 16 * 40503 = -589824 after the last round.
                int sum = 58224;
                int counter = $11 + 93;
                $10 = counter % 128;
                int parity = counter % 2;
                for (int round = 0; round < 16; round++) {
                    int roundCounter = $11 + 101;
                    $10 = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = block[1];
                    // Since + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] << 4)
                    // + key char); the helper combines it with block[0] >>> 5 and the right key to
                    // give the new right half.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (values ^ 0x9fdee87998b0899cL);
                    int shifted = block[0] >>> 5;
                    char rightKey = valueOf;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Each lookup first checks the cache; on a miss it resolves the class
                        // through ReflectionCache.invoke, gets the method name from b(), then
                        // stores the Method so later rounds skip the lookup.
                        Object method = ReflectionCache.methods.get(1400903176);
                        if (method == null) {
                            // Here the arguments come to char 0, 18 - (-1) = 19 and 660, because
                            // the tap timeout shifted right by 16 is 0. The miss path at the
                            // left-half step also gives 0, 19 and 660, since the packed child
                            // position is negative. Both steps therefore resolve the same method.
                            Class targetClass = (Class) ReflectionCache.invoke((char) ExpandableListView.getPackedPositionGroup(0L),
                                    18 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getTapTimeout() >> 16) + 660);
                            byte seed = (byte) -1;
                            byte lengthSeed = (byte) -seed;
                            Object[] nameOut = new Object[1];
                            b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1400903176, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exceptions in
                        // InvocationTargetException, so the cause is rethrown to keep the helper's
                        // exception; reflection failures without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half must be updated before the left, because the left-half step
                    // below mixes the new block[1], not the old one.
                    block[1] = newRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (create ^ 0x9fdee87998b0899cL);
                    int shiftedLeft = block[1] >>> 5;
                    char leftKey = invoke;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(1400903176);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            int classIndex = 19 - ExpandableListView.getPackedPositionType(0L);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class targetClass = (Class) ReflectionCache.invoke(classKey, classIndex,
                                    659 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte seed = (byte) -1;
                            byte lengthSeed = (byte) -seed;
                            Object[] nameOut = new Object[1];
                            b(seed, lengthSeed, (byte) (lengthSeed - 1), nameOut);
                            method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1400903176, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // The pair is written back to the same positions it was read from, so decoded
                // lines up with encoded char for char.
                decoded[state.index] = block[0];
                decoded[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-166786260);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.invoke((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 62807), 3 - View.resolveSize(0, 0), TextUtils.indexOf("", "", 0, 0) + 425);
                        byte seed = (byte) -1;
                        byte lengthSeed = (byte) (seed + 1);
                        Object[] nameOut = new Object[1];
                        b(seed, lengthSeed, (byte) lengthSeed, nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-166786260, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.length or
            // the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a method name from the $$a byte table.
    private static void b(short offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // Output length is lengthSeed * 4 + 1 bytes. The first byte is the starting value, and
        // each later byte subtracts the next $$a entry from the previous value.
        byte[] source = $$a;
        int index = offsetSeed + 4;
        int value = valueSeed * 3 + 108;
        int length = lengthSeed * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = -index + value;
        } else {
            pos = 0;
        }
        while (true) {
            // index is raised before the end check, so the first table entry subtracted is
            // $$a[offsetSeed + 5], not offsetSeed + 4.
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = -source[index] + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones too, leave a method that does not
     * declare it; callers write throw rethrow$(...) so the compiler sees the path end, though the
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapter that exposes a FirebaseInstanceId through the InstanceIdAccess interface, passing
     * each call straight through to the wrapped instance.
     */
    public static class invoke implements InstanceIdAccess {
        final FirebaseInstanceId invokeSuspend;

        @Override
        public String invoke() {
            return this.invokeSuspend.MediaBrowserCompat$CustomActionResultReceiver();
        }

        @Override
        public PendingResult<String> invokeSuspend() {
            // A non-null value is wrapped in an already completed PendingResult; otherwise the
            // result comes from the instance's pending call, mapped through IdResult.values() once
            // it completes.
            String value = this.invokeSuspend.MediaBrowserCompat$CustomActionResultReceiver();
            if (value != null) {
                return PendingResults.valueOf(value);
            }
            return this.invokeSuspend.RemoteActionCompatParcelizer().invoke(result -> {
                return ((IdResult) result.create()).values();
            });
        }

        public invoke(FirebaseInstanceId firebaseInstanceId) {
            this.invokeSuspend = firebaseInstanceId;
        }

        @Override
        public void invokeSuspend(InstanceIdAccess.Listener listener) {
            // The listener is registered on the wrapped instance; this adapter keeps no listener
            // state of its own.
            this.invokeSuspend.invoke(listener);
        }

        @Override
        public void values(String first, String second) throws IOException {
            // Both strings are handed unchanged to the instance's valueOf, and any IOException it
            // throws passes through to the caller.
            this.invokeSuspend.valueOf(first, second);
        }
    }
}
