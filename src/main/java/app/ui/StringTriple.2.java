package app.ui;

/** Holder for three strings. */
public class StringTriple {
    /**
     * Package-private with no defaults; each field is null until assigned.
     */
    String first;
    String second;
    String third;
}
