/*
 * Registers the installations component with the component framework and supplies it with a
 * decoded version string. getComponents returns three components: an Installations component whose
 * factory pulls the app, a Settings provider, a blocking ExecutorService and a non-blocking
 * Executor from the container and combines them into a Registration; the component from
 * ComponentProvider.create(); and a LibraryVersion entry named "fire-installations". The version
 * text comes from decrypt, which turns pairs of ints into chars over 16 rounds per pair, calling
 * helper methods fetched by reflection and memoised in ReflectionCache.methodCache. bytesToString
 * builds the method names for those lookups. The static counter fields are rewritten by both
 * getComponents and decrypt.
 */
package com.google.firebase.installations;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import o.BlockingQualifier;
import o.CipherState;
import o.Component;
import o.ComponentProvider;
import o.Dependencies;
import o.ExecutorWrapper;
import o.Installations;
import o.LibraryVersion;
import o.NonBlockingQualifier;
import o.Provider;
import o.Qualified;
import o.ReflectionCache;
import o.Registration;
import o.Settings;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
  /**
   * Byte table read by bytesToString as a running sum, starting after the index given by its
   * offset argument.
   */
  public static final byte[] encodedBytes = {};
  public static final int byteSeed;
  private static int branchCounter;
  private static int branchToggle;
  private static int listCounter;
  private static int listToggle;
  /**
   * Packed key material; decrypt unpacks a fresh copy of it on every call and leaves this array
   * unchanged.
   */
  private static int[] encodedInts;

  static {
    byteSeed = 209;
    branchCounter = 0;
    branchToggle = 1;
    listCounter = 0;
    listToggle = 1;
    encodedInts = new int[]{};
  }

  @Override
  public List<Component<?>> getComponents() {
    int branch = listCounter + 77;
    listToggle = branch % 128;
    int parity = branch % 2;
    Component[] components = new Component[3];
    // Each container lookup in the factory below matches one declared dependency here, so a new
    // lookup needs a matching dependency entry.
    components[0] = Component.builder(Installations.class).name("fire-installations")
        .dependency(Dependencies.required(FirebaseApp.class)).dependency(Dependencies.provider(Settings.class))
        .dependency(Dependencies.required(Qualified.of(BlockingQualifier.class, ExecutorService.class)))
        .dependency(Dependencies.required(Qualified.of(NonBlockingQualifier.class, Executor.class)))
        .factory(container -> {
      FirebaseApp firebaseApp = container.get(FirebaseApp.class);
      // Settings is declared through Dependencies.provider, so the factory receives a Provider and
      // resolves the value later instead of at creation time.
      Provider provider = container.getProvider(Settings.class);
      ExecutorService executorService = container.get(Qualified.of(BlockingQualifier.class,
          ExecutorService.class));
      Executor executor = container.get(Qualified.of(NonBlockingQualifier.class, Executor.class));
      // Only the non-blocking executor is wrapped by ExecutorWrapper; the blocking ExecutorService
      // is passed on unchanged.
      Registration registration = new Registration(firebaseApp, provider, executorService,
          ExecutorWrapper.wrap(executor));
      int step = listToggle + 77;
      listCounter = step % 128;
      if (step % 2 != 0) {
        int failure = 71 / 0;
        return registration;
      }
      return registration;
    }).build();
    components[1] = ComponentProvider.create();
    int versionLength = TextUtils.getOffsetAfter("", 0) + 6;
    int[] versionInts = {};
    Object[] versionResult = new Object[1];
    // The length passed in sets how many decoded chars become the string, so it must not exceed
    // twice the number of ints decoded.
    decrypt(versionLength, versionInts, versionResult);
    components[2] = LibraryVersion.create("fire-installations", ((String) versionResult[0]).intern());
    // Arrays.asList returns a fixed-size view backed by the array, so callers cannot add or remove
    // components.
    List list = Arrays.asList(components);
    int step = listCounter + 95;
    listToggle = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      return list;
    }
    return list;
  }

  // Decodes 32-bit pairs with 16 Feistel rounds keyed by encodedInts; the helpers are looked up by reflection.
  private static void decrypt(int i, int[] iArr, Object[] objArr) {
    try {
      // The state object carries position, left and right, and the reflected helpers receive it as
      // an argument.
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each int yields two chars, its high and low 16 bits.
      char[] decoded = new char[iArr.length * 2];
      int[] keys = encodedInts;
      // Each packed key is passed through a reflected int-to-int helper; the Method is looked up
      // once under its id and then reused from the cache.
      if (keys != null) {
        int count = keys.length;
        int[] unpacked = new int[count];
        for (int k = 0; k < count; k++) {
          int packed = keys[k];
          int value;
          try {
            Object[] args = {packed};
            Object method = ReflectionCache.methodCache.get(1795556848);
            if (method == null) {
              char classKey = (char) View.getDefaultSize(0, 0);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class owner = (Class) ReflectionCache.loadClass(classKey,
                  10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 371);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              bytesToString(b, b1, (byte) (b1 - 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1795556848, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          unpacked[k] = value;
        }
        keys = unpacked;
      }
      // Both unpacking passes read the same field, so keyCount matches freshKeys and the copy
      // below stays within bounds.
      int keyCount = keys.length;
      int[] roundKeys = new int[keyCount];
      int[] freshKeys = encodedInts;
      if (freshKeys != null) {
        int count = freshKeys.length;
        int[] unpacked = new int[count];
        int branch = branchToggle + 9;
        branchCounter = branch % 128;
        int parity = branch % 2;
        for (int k = 0; k < count; k++) {
          int packed = freshKeys[k];
          int value;
          try {
            Object[] args = {packed};
            Object method = ReflectionCache.methodCache.get(1795556848);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                  9 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 371);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] name = new Object[1];
              bytesToString(b, b1, (byte) (b1 - 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1795556848, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          unpacked[k] = value;
        }
        freshKeys = unpacked;
      }
      // The rounds read indexes 0 to 15 and the final whitening reads 16 and 17, so roundKeys
      // needs at least 18 entries.
      System.arraycopy(freshKeys, 0, roundKeys, 0, keyCount);
      state.position = 0;
      // Each pass reads the ints at position and position + 1; nothing in this method changes
      // state.position, and the helper invoked after each block receives state.
      while (state.position < iArr.length) {
        int branch = branchToggle + 123;
        branchCounter = branch % 128;
        int parity = branch % 2;
        block[0] = (char) (iArr[state.position] >> 16);
        block[1] = (char) iArr[state.position];
        block[2] = (char) (iArr[state.position + 1] >> 16);
        block[3] = (char) iArr[state.position + 1];
        // Splitting into chars and joining again rebuilds the int bit for bit: 0x12345678 gives
        // block[0] 0x1234 and block[1] 0x5678, and (0x1234 << 16) + 0x5678 is 0x12345678.
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        // prepareKeys runs on roundKeys here and again after the block is written out, so it
        // processes the array twice per block.
        CipherState.prepareKeys(roundKeys);
        for (int round = 0; round < 16; round++) {
          // Each round mixes its own key into left, runs left through roundFunction, lets the
          // helper compute the new right from that result and the state, then moves the old right
          // into left.
          state.left ^= roundKeys[round];
          int mixed = CipherState.roundFunction(state.left);
          int next;
          try {
            Object[] args = new Object[4];
            args[3] = state;
            args[2] = state;
            args[1] = mixed;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(235383850);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 18579),
                  13 - KeyEvent.normalizeMetaState(0), ViewConfiguration.getKeyRepeatDelay() >> 16))
                  .getMethod("", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(235383850, method);
            }
            next = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Reflection wraps a helper's exception, so its cause is rethrown to surface the
            // helper's own error.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          state.left = state.right;
          state.right = next;
          int step = branchCounter + 107;
          branchToggle = step % 128;
          int stepParity = step % 2;
        }
        // Swapping back after the last round, then XORing keys 16 and 17 into right and left,
        // completes the block.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= roundKeys[16];
        state.left ^= roundKeys[17];
        int finalLeft = state.left;
        int finalRight = state.right;
        // The unsigned shift keeps the high half free of sign bits before the char cast takes 16
        // bits.
        block[0] = (char) (state.left >>> 16);
        block[1] = (char) state.left;
        block[2] = (char) (state.right >>> 16);
        block[3] = (char) state.right;
        CipherState.prepareKeys(roundKeys);
        // Each block fills four consecutive chars, so position 0 writes decoded[0] through
        // decoded[3].
        decoded[state.position * 2] = block[0];
        decoded[state.position * 2 + 1] = block[1];
        decoded[state.position * 2 + 2] = block[2];
        decoded[state.position * 2 + 3] = block[3];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-241936011);
          if (method == null) {
            char classKey = (char) (Color.rgb(0, 0, 0) + 16807855);
            int classLength = 3 - View.MeasureSpec.getSize(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                566
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            byte b = (byte) 0;
            byte b1 = (byte) (b + 1);
            Object[] name = new Object[1];
            bytesToString(b, b1, (byte) -b1, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-241936011, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // The result keeps only the first i chars of decoded; i larger than decoded.length makes the
      // String constructor throw.
      String str = new String(decoded, 0, i);
      int branch = branchCounter + 53;
      branchToggle = branch % 128;
      if (branch % 2 == 0) {
        int failure = 5 / 0;
        objArr[0] = str;
        return;
      }
      objArr[0] = str;
    } catch (Throwable thrown) {
      // Any failure, checked or not, leaves decrypt unwrapped through rethrowUnchecked.
      throw rethrowUnchecked(thrown);
    }
  }

  // Builds a string from a running sum over encodedBytes.
  private static void bytesToString(int i, byte b, byte b2, Object[] objArr) {
    // The first byte written is the starting value; each later byte adds encodedBytes at the next
    // offset, so out[k] is the start plus k table entries.
    int offset = b2 + 4;
    byte[] bytes = encodedBytes;
    // With i = 0, as every call here passes, length is 1 and the loop returns after the first
    // write without reading encodedBytes.
    int length = i * 2 + 1;
    int value = 116 - b * 2;
    byte[] out = new byte[length];
    int index;
    if (bytes == null) {
      value = length + offset;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      offset++;
      int nextIndex = index + 1;
      out[index] = (byte) value;
      if (nextIndex == length) {
        // This String constructor uses 0 as the high byte, so each char equals its byte's unsigned
        // value from 0 to 255.
        objArr[0] = new String(out, 0);
        return;
      }
      value += bytes[offset];
      index = nextIndex;
    }
  }

  /**
   * The generic cast lets any Throwable pass as unchecked, and the RuntimeException return type
   * lets callers write throw before the call so no return is needed after it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
