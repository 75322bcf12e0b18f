/*
 * Checked exception that keeps its message and also the configuration key involved, in a public
 * field.
 */
package app.ui;

public final class ConfigException extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;

    public String key;

    public ConfigException(String message, String key) {
        super(message);
        this.key = key;
    }

}
