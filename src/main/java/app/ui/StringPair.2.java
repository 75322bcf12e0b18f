package app.ui;

/**
 * Plain holder for two strings; the package-private fields start out null.
 */
public class StringPair {
    java.lang.String first;
    java.lang.String second;
}
