/*
 * Runs self-checks on the running app and returns a CheckResult that pairs a caller-chosen stamp
 * with either the same stamp, meaning the check passed, or the stamp XORed with a small code
 * naming the failed step. Most public methods only forward to one of the measure methods, chosen
 * by parameter shape: int-only ones go to measureRuntime, count-taking ones to measureFiles, and
 * context-taking ones to measureContext, measurePackage, measureInstall or measureSignature.
 * check(Context, int) alone walks records of a file found through the context, comparing CRC32
 * values. Its reflective names come from decryptString and decryptInts, which share flowCounter
 * and flowState.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Debug;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * All state is static and shared by every call into the class.
 */
public final class IntegrityChecker {
    /**
     * With keyPart2, keyPart3 and keyPart4, passed in that order to TeaBlockDecryptor.decrypt for
     * every char pair in decryptString, so changing any of them changes every decrypted name.
     */
    private static char keyPart1 = '\u6932';
    private static char keyPart4 = '\u30c0';
    /**
     * Written as (flowState + 9) % 128 by decryptString and read by decryptInts, so after the
     * first decryption it stays within 0 to 127.
     */
    private static int flowCounter = 1;
    /**
     * Written modulo 128 by both decrypt methods; decryptString reads it to derive flowCounter.
     */
    private static int flowState = 0;
    private static char keyPart3 = '\u0d89';
    private static char keyPart2 = '\u5f19';
    /**
     * Round keys for decryptInts, which clones them on each call and reads indexes 0 through 17,
     * so the array needs at least 18 entries.
     */
    private static int[] subkeys = {};

    // Reads records from the file and compares their CRC32 values with fixed ones. The second
    // result value equals stamp only if every comparison passes; any failure is folded in
    // through the line number where it was thrown.
    public static CheckResult check(Context ctx, int stamp) {
        // Parameter type for the reflective lookups of the methods that fill the header and block
        // arrays.
        Class<?> byteArrayClass = byte[].class;
        // Resolved once; every reflective lookup on raf below goes through this class name.
        String fileClassName = decryptString("");
        try {
            String path;
            try {
                // The file path is the String result of a no-argument method, looked up by name
                // and invoked on ctx.
                path = (String) Class.forName(decryptString("")).getMethod(decryptString(""), new Class[0]).invoke(ctx, new Object[0]);
            } catch (Throwable thr) {
                // Reflection wraps an exception thrown by the target; rethrowing its cause lets
                // the outer catch see the original exception, whose top stack frame sets the
                // failure code. Every reflective call below is unwrapped the same way.
                Throwable cause = thr.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thr;
            }

            // Opened with a mode string from decryptString; the finally block below closes it on
            // every way out of this try, including the early returns.
            RandomAccessFile raf = new RandomAccessFile(path, decryptString(""));
            try {
                long position;
                try {
                    // Takes the long returned by a no-argument method on raf and subtracts 22; the
                    // result is then handed as a long argument to the next reflective call.
                    position = ((Long) Class.forName(fileClassName).getMethod(decryptString(""), new Class[0]).invoke(raf, new Object[0])).longValue() - 22L;
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }
                try {
                    Class.forName(fileClassName).getMethod(decryptString(""), Long.TYPE).invoke(raf, position);
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }

                CRC32 crc = new CRC32();
                // Eight bytes, reused as the fixed-size header of each record in the loop.
                byte[] header = new byte[8];

                try {
                    // Color.blue(0) is 0, so shift is 0 and the length is (0 ^ 9) + ((0 & 9) << 1)
                    // = 9: only the first nine decrypted chars form the method name.
                    int shift = -Color.blue(0);
                    Class.forName(fileClassName).getMethod(decryptInts(new int[]{}, (shift ^ 9) + ((shift & 9) << 1)), byteArrayClass).invoke(raf, new Object[]{header});
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }

                crc.update(header);
                // The first eight bytes read must hash to this value, else the result carries code
                // 1.
                if (crc.getValue() != 2844092735L) {
                    return new CheckResult(stamp, stamp ^ 1);
                }

                short countValue;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Worked number: with a positive maximum volume shift is 1, and ((1 | 8) << 1)
                    // - (1 ^ 8) = 18 - 9 = 9, the same name length as before.
                    int shift = -(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    countValue = ((Short) Class.forName(fileClassName).getMethod(decryptInts(new int[]{}, ((shift | 8) << 1) - (shift ^ 8)), new Class[0]).invoke(raf, new Object[0])).shortValue();
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }
                // Short.reverseBytes swaps the two bytes, so a read of 0x0300 becomes 3; the count
                // lies between -32768 and 32767 and drives the loop below.
                int remaining = Short.reverseBytes(countValue);

                try {
                    Class.forName(fileClassName).getMethod(decryptString(""), Integer.TYPE).invoke(raf, 6);
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }

                int targetValue;
                try {
                    // Byte-swapped just like the count before it is used.
                    targetValue = ((Integer) Class.forName(fileClassName).getMethod(decryptString(""), new Class[0]).invoke(raf, new Object[0])).intValue();
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }
                // The swapped int widens to long with sign extension, so a value whose top bit is
                // set becomes a negative long.
                long target = Integer.reverseBytes(targetValue);

                try {
                    Class.forName(fileClassName).getMethod(decryptString(""), Long.TYPE).invoke(raf, target);
                } catch (Throwable thr) {
                    Throwable cause = thr.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thr;
                }

                // Holds the offset read for the first record; negative until then.
                int firstOffset = -1;

                // Runs once per counted record; a count of zero or below skips the loop and goes
                // straight to the full-stamp result.
                while (remaining > 0) {

                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int shift = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        // With a positive scroll friction the sign is 1 and shift is -1: (-1 | 10)
                        // = -1, shifted left gives -2, (-1 ^ 10) = -11, and -2 - (-11) = 9.
                        Class.forName(fileClassName).getMethod(decryptInts(new int[]{}, ((shift | 0xa) << 1) - (shift ^ 0xa)), byteArrayClass).invoke(raf, new Object[]{header});
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }

                    // Reset so this header's CRC covers only its own eight bytes; a mismatch ends
                    // the walk with code 2.
                    crc.reset();
                    crc.update(header);
                    if (crc.getValue() != 1388741895L) {
                        return new CheckResult(stamp, stamp ^ 2);
                    }

                    try {
                        Class.forName(fileClassName).getMethod(decryptString(""), Integer.TYPE).invoke(raf, 20);
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }

                    short sizeValue;
                    try {
                        // For thread ids below 4194304 the shift by 22 gives 0, so the length is
                        // 9.
                        sizeValue = ((Short) Class.forName(fileClassName).getMethod(decryptInts(new int[]{}, 9 - (android.os.Process.myTid() >> 22)), new Class[0]).invoke(raf, new Object[0])).shortValue();
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }
                    // The size is a swapped short; a negative value makes the allocation throw
                    // NegativeArraySizeException, which the outer catch turns into a code from its
                    // stack frame.
                    byte[] block = new byte[Short.reverseBytes(sizeValue)];

                    try {
                        Class.forName(fileClassName).getMethod(decryptString(""), Integer.TYPE).invoke(raf, 12);
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }

                    int offsetValue;
                    try {
                        offsetValue = ((Integer) Class.forName(fileClassName).getMethod(decryptString(""), new Class[0]).invoke(raf, new Object[0])).intValue();
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }
                    // Swapped like the other fields; compared against firstOffset below.
                    int offset = Integer.reverseBytes(offsetValue);

                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // If group 0 packs to 0, the sign is 0, shift is 0 and the length works
                        // out to (0 ^ 9) + 0 = 9.
                        int shift = -(-(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        Class.forName(fileClassName).getMethod(decryptInts(new int[]{}, (shift ^ 9) + ((shift & 9) << 1)), byteArrayClass).invoke(raf, new Object[]{block});
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }

                    // The checksum continues over the header bytes read above.
                    crc.update(block);
                    // So value is the CRC32 of this record's header and block taken together.
                    long value = crc.getValue();

                    // The first record must match one fixed CRC (else code 3) and sets firstOffset
                    // for the rest.
                    if (firstOffset < 0) {
                        if (value != 3286905046L) {
                            return new CheckResult(stamp, stamp ^ 3);
                        }
                        firstOffset = offset;
                    } else if (value != 2305745111L && value != 4254087999L && value != 3845907709L) {
                        if (offset < 0) {
                            return new CheckResult(stamp, stamp ^ 6);
                        }
                        if (offset > firstOffset) {
                            return new CheckResult(stamp, stamp ^ 7);
                        }
                    } else if (offset < firstOffset) {
                        return new CheckResult(stamp, stamp ^ 5);
                    }

                    // Same as remaining - 1.
                    int step = remaining + 82 - 1;
                    // Uses (a | b) + (a & b) = a + b with 0xFFFFFFAE being -82: for remaining 3,
                    // step is 84 and 84 - 82 = 2.
                    remaining = (step | 0xFFFFFFAE) + (step & 0xFFFFFFAE);
                }

                // Reached only when every counted record passed; both values equal stamp.
                return new CheckResult(stamp, stamp);

            } finally {
                try {
                    // Close failures are swallowed so they cannot replace the result already
                    // chosen.
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable thr) {
            StackTraceElement[] stackTrace = thr.getStackTrace();
            int code = (stackTrace != null && stackTrace.length > 0 ? thr.getStackTrace()[0].getLineNumber() : 0) + 8;
            return new CheckResult(stamp, stamp ^ code);
        }
    }

    /**
     * Forwards to measureContext, whose failure code is 3.
     */
    public static CheckResult check(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    /**
     * Forwards to measureRuntime; failures carry code 5.
     */
    public static CheckResult check(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkAlt(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    /**
     * Forwards to measurePackage; failures carry code 1.
     */
    public static CheckResult checkApplication(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult checkBasket(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    /**
     * Forwards to measureInstall; failures carry code 2.
     */
    public static CheckResult checkCode(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkCode(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkConfig(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkContext(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkContextState(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkDevice(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(int stamp) {
        return measureRuntime(stamp);
    }

    /**
     * Forwards to measureFiles, which pairs count with the number of entries now in the files
     * folder.
     */
    public static CheckResult checkFiles(Context context, int count) {
        return measureFiles(context, count);
    }

    public static CheckResult checkHolder(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult checkIdentifier(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkInstallation(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkIntegrity(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkIntegrityState(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkMasked(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkResume(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkRuntime(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkRuntime(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkSeeded(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkSession(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    /**
     * Forwards to measureSignature; failures carry code 6.
     */
    public static CheckResult checkSignature(Context context, int stamp) {
        return measureSignature(context, stamp);
    }

    public static CheckResult checkSource(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult checkState(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkStatus(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkTampering(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkValue(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult checkVersion(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkWithCode(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkWithFlags(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult checkWithKey(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult checkWithStartId(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult getConfigStatus(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult loadConfig(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult loadConfigStatus(int stamp) {
        return measureRuntime(stamp);
    }

    /**
     * Same as checkFiles: count becomes the first value, the current entry total the second.
     */
    public static CheckResult read(Context context, int count) {
        return measureFiles(context, count);
    }

    public static CheckResult scanFiles(Context context, int count) {
        return measureFiles(context, count);
    }

    public static CheckResult validate(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult verify(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult verifyApp(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult verifyBasket(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult verifyByHash(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult verifyBySeed(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult verifyCertificate(Context context, int stamp, int flags) {
        return measureInstall(context, stamp);
    }

    public static CheckResult verifyContext(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult verifyContextFlags(Context context, int stamp, int flags) {
        return measureContext(context, stamp);
    }

    public static CheckResult verifyContextHolder(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult verifyContextState(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult verifyFiles(Context context, int count) {
        return measureFiles(context, count);
    }

    public static CheckResult verifyIntegrity(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult verifyIntegrity(Context context, int stamp, int flags) {
        return measureInstall(context, stamp);
    }

    public static CheckResult verifyManifest(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult verifyPackage(Context context, int stamp) {
        return measurePackage(context, stamp);
    }

    public static CheckResult verifyRuntime(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    public static CheckResult verifyRuntime(int stamp) {
        return measureRuntime(stamp);
    }

    public static CheckResult verifySignature(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    public static CheckResult verifyVersion(Context context, int stamp) {
        return measureInstall(context, stamp);
    }

    /**
     * Forwards to measureContext; no state is changed.
     */
    public static CheckResult write(Context context, int stamp) {
        return measureContext(context, stamp);
    }

    // Measures the files folder: the count handed over against the entries Context.fileList()
    // finds there now.
    static CheckResult measureFiles(Context ctx, int count) {
        // fileList gives the names in the app's private files folder; their count becomes the
        // second value of the result.
        String[] names = ctx.fileList();
        List<String> entries = new ArrayList<>();
        List<String> folders = new ArrayList<>();
        for (String name : names) {
            entries.add(name);
            // getFileStreamPath maps each name to a File in that folder, so folders gets only
            // directories while entries gets every name.
            if (ctx.getFileStreamPath(name).isDirectory()) {
                folders.add(name);
            }
        }
        // With count 3 and three names both values are equal; the two name lists travel in the
        // result.
        return new CheckResult(count, names.length, null, null, entries, folders);
    }

    // The package name the context reports has to be the one in its application info.
    static CheckResult measurePackage(Context ctx, int stamp) {
        ApplicationInfo info = ctx.getApplicationInfo();
        String handed = ctx.getPackageName();
        // A null ApplicationInfo leaves real null, and the comparison below then fails with code
        // 1.
        String real = info != null ? info.packageName : null;
        // A null package name also fails here instead of throwing.
        if (handed != null && handed.equals(real)) {
            return new CheckResult(stamp, stamp);
        }
        return new CheckResult(stamp, stamp ^ 1, "package " + handed + " is not " + real, null, null, null);
    }

    // The package the context reports has to be installed under that name.
    static CheckResult measureInstall(Context ctx, int stamp) {
        String handed = ctx.getPackageName();
        try {
            // Flags 0 asks only for base package data; an unknown name makes the package manager
            // throw NameNotFoundException, mapped to code 2 below.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(handed, 0);
            if (info != null && handed.equals(info.packageName)) {
                return new CheckResult(stamp, stamp);
            }
            return new CheckResult(stamp, stamp ^ 2, "installed package differs from " + handed, null, null, null);
        } catch (PackageManager.NameNotFoundException e) {
            return new CheckResult(stamp, stamp ^ 2, "package " + handed + " is not installed", null, null, null);
        }
    }

    // The installed package has to carry a signature.
    static CheckResult measureSignature(Context ctx, int stamp) {
        try {
            // GET_SIGNATURES fills info.signatures; a null or empty array fails with code 6, and
            // so does an unknown package.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                return new CheckResult(stamp, stamp);
            }
            return new CheckResult(stamp, stamp ^ 6, "package " + ctx.getPackageName() + " is not signed", null, null, null);
        } catch (PackageManager.NameNotFoundException e) {
            return new CheckResult(stamp, stamp ^ 6, "package " + ctx.getPackageName() + " is not installed", null, null, null);
        }
    }

    // The context has to lead to an application context of the same package.
    static CheckResult measureContext(Context ctx, int stamp) {
        Context app = ctx.getApplicationContext();
        String handed = ctx.getPackageName();
        // A null application context or null package name fails with code 3.
        if (app != null && handed != null && handed.equals(app.getPackageName())) {
            return new CheckResult(stamp, stamp);
        }
        return new CheckResult(stamp, stamp ^ 3, "context of " + handed + " has no application context of its package", null, null, null);
    }

    // No debugger may be attached.
    static CheckResult measureDebugger(int stamp) {
        // Reads only whether a debugger is attached at call time; otherwise code 4.
        if (!Debug.isDebuggerConnected()) {
            return new CheckResult(stamp, stamp);
        }
        return new CheckResult(stamp, stamp ^ 4, "debugger attached", null, null, null);
    }

    // The class loader that loaded the checks has to resolve their name to this very class.
    static CheckResult measureRuntime(int stamp) {
        try {
            // With initialize false the class is looked up without running static initializers; a
            // loader that hands back a different Class object fails with code 5, and a missing
            // class also gets code 5 with its own message.
            if (Class.forName(IntegrityChecker.class.getName(), false, IntegrityChecker.class.getClassLoader()) == IntegrityChecker.class) {
                return new CheckResult(stamp, stamp);
            }
            return new CheckResult(stamp, stamp ^ 5, "checks replaced at run time", null, null, null);
        } catch (ClassNotFoundException e) {
            return new CheckResult(stamp, stamp ^ 5, "checks not found at run time", null, null, null);
        }
    }

    /**
     * Decrypts six ints as three 64-bit blocks into twelve chars and keeps the first length of
     * them, so encrypted needs six entries and length must lie between 0 and 12.
     */
    private static String decryptInts(int[] encrypted, int length) {
        // Advances flowState from flowCounter, keeping it within 0 to 127.
        int counter = flowCounter + 37;
        flowState = counter % 128;
        int parity = counter % 2;
        char[] ints = new char[4];
        char[] chars = new char[12];
        // Works on a copy so the flips below leave the shared subkeys untouched between calls.
        int[] keys = (int[]) subkeys.clone();

        for (int i = 0; i < 6; i += 2) {
            ints[0] = (char) (encrypted[i] >> 16);
            ints[1] = (char) encrypted[i];
            ints[2] = (char) (encrypted[i + 1] >> 16);
            ints[3] = (char) encrypted[i + 1];
            // Chars are unsigned, so shifting the high half left by 16 and adding the low half
            // rebuilds the original int exactly.
            int left = (ints[0] << 16) + ints[1];
            int right = (ints[2] << 16) + ints[3];
            // flip is applied to the copy before the rounds and again after them, once each per
            // block.
            SubkeyOrder.flip(keys);

            // Sixteen Feistel rounds: the left word is XORed with a round key, run through four
            // substitution boxes indexed by its four bytes, and XORed into the right word before
            // the halves trade places.
            for (int round = 0; round < 16; round++) {
                int mixed = left ^ keys[round];
                SubstitutionTables tables = SubstitutionTables.INSTANCE;
                left = (tables.boxes[0][mixed >>> 24] + tables.boxes[1][mixed >>> 16 & 0xff] ^ tables.boxes[2][mixed >>> 8 & 0xff])
                        + tables.boxes[3][mixed & 0xff] ^ right;
                right = mixed;
            }
            // Keys 16 and 17 are XORed into the final halves.
            int outLeft = keys[16] ^ left;
            int outRight = keys[17] ^ right;

            // Output is written right half first, undoing the swap left by the last round.
            ints[0] = (char) (outRight >>> 16);
            ints[1] = (char) outRight;
            ints[2] = (char) (outLeft >>> 16);
            ints[3] = (char) outLeft;
            SubkeyOrder.flip(keys);
            // The block at i fills chars 2i to 2i + 3, so the three blocks land at 0, 4 and 8.
            chars[i << 1] = ints[0];
            chars[(i << 1) + 1] = ints[1];
            chars[(i << 1) + 2] = ints[2];
            chars[(i << 1) + 3] = ints[3];
        }
        // A length outside 0 to 12 makes this String constructor throw.
        String result = new String(chars, 0, length);
        int next = flowCounter + 11;
        flowState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    private static String decryptString(String s) {
        // Derives flowCounter from flowState, the mirror of the update in decryptInts.
        int counter = flowState + 9;
        flowCounter = counter % 128;
        int parity = counter % 2;
        // Chars are decrypted two at a time, so s is expected to hold an even number of chars.
        char[] chars = s.toCharArray();
        char[] result = new char[chars.length];
        char[] pair = new char[2];

        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            // pair is decrypted in place with the four key chars and copied back to the same
            // positions.
            TeaBlockDecryptor.decrypt(pair, keyPart1, keyPart2, keyPart3, keyPart4);
            result[i] = pair[0];
            result[i + 1] = pair[1];
            // Each pair also advances flowState from flowCounter.
            int i2 = flowCounter + 79;
            flowState = i2 % 128;
            int loopParity = i2 % 2;
        }
        // The first decrypted char holds the length of the text that follows.
        return new String(result, 1, result[0]);
    }
}
