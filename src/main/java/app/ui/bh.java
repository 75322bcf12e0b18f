package app.ui;

/**
 * The token kinds under their short name, as the short-named reader bb reports them.
 */
public enum bh {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
