/*
 * Exposes each value of a FlagValues object through a static getter, all routed through one shared
 * instance. The public constructor wraps a DefaultFlagValues with ValueSources.of, and the private
 * one then wraps that with ValueSources.cached. get returns whatever the cached source yields,
 * cast to FlagValues. Every static method calls get on the shared instance and reads exactly one
 * value, so all callers go through the same source.
 */
package app.ui;

/**
 * Static accessors that read each setting from the current flag values.
 */
public final class SaveStateDelegate implements ValueSource {
    /**
     * Built at class load by the public no-argument constructor, and every static getter reads
     * through this one object.
     */
    private static SaveStateDelegate instance = new SaveStateDelegate();
    /**
     * Holds only the cached wrapper, because the private constructor never stores the source it
     * receives unwrapped.
     */
    private final ValueSource<FlagValues> delegate;

    /**
     * Each static getter fetches FlagValues from instance on every call and then reads one field;
     * only the seventh, eighth and eleventh settings return String, and all others return long.
     */
    public static long secondSetting() {
        return ((FlagValues) instance.get()).secondSetting();
    }

    public static long tenthSetting() {
        return ((FlagValues) instance.get()).tenthSetting();
    }

    /**
     * Returns a String, unlike the long getters around it, so callers must not treat it as
     * numeric.
     */
    public static java.lang.String eighthSetting() {
        return ((FlagValues) instance.get()).eighthSetting();
    }

    /**
     * Also a String getter; a change to its FlagValues type must be matched here.
     */
    public static java.lang.String eleventhSetting() {
        return ((FlagValues) instance.get()).eleventhSetting();
    }

    public static long twelfthSetting() {
        return ((FlagValues) instance.get()).twelfthSetting();
    }

    public static long thirteenthSetting() {
        return ((FlagValues) instance.get()).thirteenthSetting();
    }

    public static long fifteenthSetting() {
        return ((FlagValues) instance.get()).fifteenthSetting();
    }

    public static long fourteenthSetting() {
        return ((FlagValues) instance.get()).fourteenthSetting();
    }

    public static long twentiethSetting() {
        return ((FlagValues) instance.get()).twentiethSetting();
    }

    public static long nineteenthSetting() {
        return ((FlagValues) instance.get()).nineteenthSetting();
    }

    public static long seventeenthSetting() {
        return ((FlagValues) instance.get()).seventeenthSetting();
    }

    public static long eighteenthSetting() {
        return ((FlagValues) instance.get()).eighteenthSetting();
    }

    public static long sixteenthSetting() {
        return ((FlagValues) instance.get()).sixteenthSetting();
    }

    public static long twentyFirstSetting() {
        return ((FlagValues) instance.get()).twentyFirstSetting();
    }

    public static long twentyFifthSetting() {
        return ((FlagValues) instance.get()).twentyFifthSetting();
    }

    public static long twentySecondSetting() {
        return ((FlagValues) instance.get()).twentySecondSetting();
    }

    public static long twentyThirdSetting() {
        return ((FlagValues) instance.get()).twentyThirdSetting();
    }

    public static long twentyFourthSetting() {
        return ((FlagValues) instance.get()).twentyFourthSetting();
    }

    public static long twentySeventhSetting() {
        return ((FlagValues) instance.get()).twentySeventhSetting();
    }

    public static long thirtiethSetting() {
        return ((FlagValues) instance.get()).thirtiethSetting();
    }

    public static long twentyNinthSetting() {
        return ((FlagValues) instance.get()).twentyNinthSetting();
    }

    public static long thirtyFirstSetting() {
        return ((FlagValues) instance.get()).thirtyFirstSetting();
    }

    public static long twentySixthSetting() {
        return ((FlagValues) instance.get()).twentySixthSetting();
    }

    public static long twentyEighthSetting() {
        return ((FlagValues) instance.get()).twentyEighthSetting();
    }

    public static long thirtySecondSetting() {
        return ((FlagValues) instance.get()).thirtySecondSetting();
    }

    public static long thirtyThirdSetting() {
        return ((FlagValues) instance.get()).thirtyThirdSetting();
    }

    public static long firstSetting() {
        return ((FlagValues) instance.get()).firstSetting();
    }

    public static long thirdSetting() {
        return ((FlagValues) instance.get()).thirdSetting();
    }

    public static long fourthSetting() {
        return ((FlagValues) instance.get()).fourthSetting();
    }

    public static long fifthSetting() {
        return ((FlagValues) instance.get()).fifthSetting();
    }

    public static long sixthSetting() {
        return ((FlagValues) instance.get()).sixthSetting();
    }

    /**
     * The third String getter; it follows the same fetch-then-read path as the long ones.
     */
    public static java.lang.String seventhSetting() {
        return ((FlagValues) instance.get()).seventhSetting();
    }

    public static long ninthSetting() {
        return ((FlagValues) instance.get()).ninthSetting();
    }

    /**
     * Every delegate passes through ValueSources.cached here, so both construction paths end with
     * a cached source.
     */
    private SaveStateDelegate(ValueSource<FlagValues> delegate) {
        this.delegate = ValueSources.cached(delegate);
    }

    /**
     * Default path: a DefaultFlagValues is wrapped as a source and then cached by the private
     * constructor.
     */
    public SaveStateDelegate() {
        this(ValueSources.of(new DefaultFlagValues()));
    }

    @Override
    public final Object get() {
        return (FlagValues) this.delegate.get();
    }
}
