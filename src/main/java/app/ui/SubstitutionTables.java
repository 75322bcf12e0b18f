package app.ui;

/**
 * The substitution boxes of IntegrityChecker's string decoder. Their contents are hidden in the
 * build and are not held here: the boxes are empty, and the decoder stops at SubkeyOrder before
 * it reads them.
 */
public final class SubstitutionTables {

    public static final SubstitutionTables INSTANCE = new SubstitutionTables();

    public final int[][] boxes = new int[4][0];

    private SubstitutionTables() {
    }
}
