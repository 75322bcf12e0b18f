/*
 * Reads app string resources by name and parses JSON option groups into ProductGroup objects.
 * getString resolves a name against the package captured by the Context constructor, and values
 * that start with the +!- marker pass through decode and are interned. The static parse uses a
 * reflective side-effect call followed by a reflective Boolean gate, and repeats both for each
 * level, to decide whether names, prices and defaults are copied.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OptionGroupParser {
    /**
     * Static key shared by all instances and applied to every byte in decode.
     */
    private static byte xorKey = -105;
    private static int seq = 1;
    private static int offset;
    /**
     * Set only by the Context constructor, so getString on an instance made with the no-argument
     * constructor throws NullPointerException.
     */
    private Resources resources;
    private java.lang.String packageName;

    public OptionGroupParser() {}

    // Looks up a string resource by name; values prefixed with "+!-" are decoded first.
    @Nullable
    public final java.lang.String getString(java.lang.String name) {
        int counter = offset + 75;
        seq = counter % 128;
        int parity = counter % 2;
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no such string resource exists, and that case returns null.
        if ((identifier == 0 ? (char) 0 : 1) != 1) {
            int counter2 = offset + 125;
            seq = counter2 % 128;
            int i = counter2 % 2;
            return null;
        }
        java.lang.String string = this.resources.getString(identifier);
        // Only marked values are decoded. The three marker characters are stripped first, and the
        // decoded text is interned so equal results share one instance.
        if (string.startsWith("+!-")) {
            java.lang.String substring = string.substring(3);
            string = decode(substring).intern();
        }
        java.lang.String result = string;
        int counter3 = offset + 123;
        seq = counter3 % 128;
        int i2 = counter3 % 2;
        return result;
    }

    // Base64-decodes the value, reverses the bytes and XORs each with the key.
    private java.lang.String decode(java.lang.String encoded) {
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] reversed = new byte[decoded.length];
        int length = decoded.length;
        for (int i = 0; i < length; i++) {
            // Index trace for 3 bytes: reversed[0] comes from decoded[2], reversed[1] from
            // decoded[1] and reversed[2] from decoded[0].
            reversed[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        Charset charset = StandardCharsets.UTF_8;
        // The resulting bytes are read as UTF-8 text.
        return new java.lang.String(reversed, charset);
    }

    public OptionGroupParser(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        this.resources = context.getResources();
        // The package name comes from a resource id in the app's own R class, so lookups in
        // getString target that package.
        this.packageName = this.resources.getResourcePackageName(com.jalvivio.client.android.app.andysfrozencustard.R.string.common_google_play_services_unknown_issue);
    }

    public static ProductGroup parse(JSONObject json) {
        try {
            ProductGroup productGroup = new ProductGroup();
            // Runs only for its side effect, before the gate is read.
            try {
                ((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 17,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable th) {
                // Unwraps the exception thrown by the invoked method when there is one; otherwise
                // the reflective failure propagates.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            boolean enabled;
            try {
                int classIndex = 5 - View.MeasureSpec.getSize(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The returned Boolean gates the whole group. When it is false, parse returns an
                // empty ProductGroup, and a null result throws NullPointerException on unboxing.
                enabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (enabled) {
                productGroup.name = JsonHelper.Companion.getString(json, "name");
                productGroup.id = JsonHelper.Companion.getString(json, "id");
                // Modifiers are assigned only when levels is an array; otherwise the ProductGroup
                // keeps its default modifiers value.
                JSONArray levels = json.optJSONArray("levels");
                List<Modifier> modifiers = new ArrayList<>();
                if (levels != null) {
                    for (int i = 0; i < levels.length(); i++) {
                        JSONObject jsonObjLevels = levels.optJSONObject(i);
                        // A Modifier is added for every level, even when levelEnabled is false and
                        // it stays unfilled, so the list length equals the number of levels.
                        Modifier modifier = new Modifier();
                        // Both reflective steps are repeated for each level, so the gate is read
                        // again for every entry.
                        try {
                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    16 - TextUtils.indexOf("", '0', 0), (char) TextUtils.getTrimmedLength("")))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        boolean levelEnabled;
                        try {
                            levelEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 5, 17 - Drawable.resolveOpacity(0, 0),
                                    (char) (TextUtils.indexOf("", '0') + 1))).getMethod("IconCompatParcelizer", null)
                                    .invoke(null, null);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        if (levelEnabled) {
                            modifier.name = JsonHelper.Companion.getString(jsonObjLevels, "name");
                            // Price and price_multiplier are both read through getAmount from the
                            // same level object.
                            modifier.price = JsonHelper.Companion.getAmount(jsonObjLevels, "price");
                            modifier.priceMultiplier = JsonHelper.Companion.getAmount(jsonObjLevels, "price_multiplier");
                            // optBoolean gives false when is_default is absent.
                            modifier.isDefault = jsonObjLevels.optBoolean("is_default");
                        }
                        modifiers.add(modifier);
                    }
                    productGroup.modifiers = modifiers;
                }
            }
            return productGroup;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable leaves unchanged even from
        // methods with no throws clause.
        throw (T) thrown;
    }
}
