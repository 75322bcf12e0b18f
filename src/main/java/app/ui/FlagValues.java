package app.ui;

/**
 * The current values of a group of feature flags, as the static flag accessors read them.
 */
public interface FlagValues {

    long secondSetting();

    long tenthSetting();

    String eighthSetting();

    String eleventhSetting();

    long twelfthSetting();

    long thirteenthSetting();

    long fifteenthSetting();

    long fourteenthSetting();

    long twentiethSetting();

    long nineteenthSetting();

    long seventeenthSetting();

    long eighteenthSetting();

    long sixteenthSetting();

    long twentyFirstSetting();

    long twentyFifthSetting();

    long twentySecondSetting();

    long twentyThirdSetting();

    long twentyFourthSetting();

    long twentySeventhSetting();

    long thirtiethSetting();

    long twentyNinthSetting();

    long thirtyFirstSetting();

    long twentySixthSetting();

    long twentyEighthSetting();

    long thirtySecondSetting();

    long thirtyThirdSetting();

    long firstSetting();

    long thirdSetting();

    long fourthSetting();

    long fifthSetting();

    long sixthSetting();

    String seventhSetting();

    long ninthSetting();

    boolean isEnabled();

    boolean isEnabledByDefault();
}
