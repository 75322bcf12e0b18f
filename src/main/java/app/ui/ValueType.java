package app.ui;

/**
 * Enum of two constants, DEFAULT and STRING, whose constant bodies are empty.
 */
public enum ValueType {
    DEFAULT {
    },
    STRING {
    };

    private ValueType() {
    }
}
