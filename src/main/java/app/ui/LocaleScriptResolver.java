/*
 * Finds a locale's script subtag, choosing by API level. On N and later it uses the public ICU
 * API; on older releases it makes reflective calls into libcore's ICU class. The static
 * initializer looks up the methods that scriptOf later invokes, so both must agree on which
 * release uses which signature.
 */
package app.ui;

/** Resolves the script of a locale, expanding likely subtags first. */
public final class LocaleScriptResolver {
    /**
     * Set only below Lollipop, and it stays null if the lookup fails.
     */
    private static java.lang.reflect.Method getScriptMethod;
    /**
     * Takes a String below Lollipop and a Locale from Lollipop until N; it is never looked up or
     * used from N on.
     */
    private static java.lang.reflect.Method addLikelySubtagsMethod;

    static {
        // Below Lollipop, any lookup failure just leaves both methods null, so scriptOf falls back
        // instead of failing.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                final java.lang.Class icu = java.lang.Class.forName("libcore.icu.ICU");
                if (icu != null) {
                    getScriptMethod = icu.getMethod("getScript", java.lang.String.class);
                    addLikelySubtagsMethod = icu.getMethod("addLikelySubtags", java.lang.String.class);
                }
            } catch (final Exception exc) {
                getScriptMethod = null;
                addLikelySubtagsMethod = null;
            }
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            try {
                final java.lang.Class icu = java.lang.Class.forName("libcore.icu.ICU");
                addLikelySubtagsMethod = icu.getMethod("addLikelySubtags", java.util.Locale.class);
            } catch (final Exception exc) {
                // Here a failed lookup is fatal: the exception makes class initialisation fail, so
                // scriptOf is never reached without the method.
                throw new java.lang.IllegalStateException(exc);
            }
        }
    }

    /** Resolves the script of a given locale, expanding likely subtags before N. */
    public static java.lang.String scriptOf(final java.util.Locale locale) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Likely subtags fill in the script before it is read; for example zh_TW expands to
            // zh_Hant_TW, which gives Hant.
            return android.icu.util.ULocale.addLikelySubtags(android.icu.util.ULocale.forLocale(locale)).getScript();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                return ((java.util.Locale) addLikelySubtagsMethod.invoke(null, locale)).getScript();
            } catch (final java.lang.reflect.InvocationTargetException | java.lang.IllegalAccessException exc) {
                // Falls back to the locale's own script, which is empty when the locale names
                // none, because no expansion took place.
                return locale.getScript();
            }
        } else {
            final java.lang.String str = addLikelySubtagsReflective(locale);
            // A null result from the expansion yields null rather than a script.
            return str != null ? getScriptReflective(str) : null;
        }
    }

    private static java.lang.String getScriptReflective(final java.lang.String locale) {
        try {
            return getScriptMethod != null
                    ? (java.lang.String) getScriptMethod.invoke(null, locale)
                    : null;
        } catch (final java.lang.IllegalAccessException | java.lang.reflect.InvocationTargetException exc) {
            return null;
        }
    }

    private static java.lang.String addLikelySubtagsReflective(final java.util.Locale locale) {
        final java.lang.String l = locale.toString();

        try {
            // With no expansion method the plain toString form, such as en_US, is returned
            // unchanged, and a failed call returns it as well.
            return addLikelySubtagsMethod != null
                    ? (java.lang.String) addLikelySubtagsMethod.invoke(null, l)
                    : l;
        } catch (final java.lang.IllegalAccessException | java.lang.reflect.InvocationTargetException exc) {
            return l;
        }
    }
}
