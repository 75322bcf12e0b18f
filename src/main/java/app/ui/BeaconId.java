package app.ui;

import java.util.UUID;

/**
 * One beacon identifier: a UUID, or a number such as a major or minor.
 */
final class BeaconId {
    private final String value;

    private BeaconId(String value) {
        this.value = value;
    }

    /**
     * Accepts a UUID ("CAC1B6D1-1C34-…") or a decimal number from 0 to 65535; anything else
     * throws IllegalArgumentException.
     */
    static BeaconId parse(String text) {
        if (text == null) {
            throw new IllegalArgumentException("Identifier may not be null");
        }
        String trimmed = text.trim();
        if (trimmed.matches("[0-9]+")) {
            int number = Integer.parseInt(trimmed);
            if (number > 65535) {
                throw new IllegalArgumentException("Identifier out of range: " + text);
            }
            return new BeaconId(String.valueOf(number));
        }
        return new BeaconId(UUID.fromString(trimmed).toString());
    }

    UUID toUuid() {
        return UUID.fromString(value);
    }

    String asString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BeaconId && ((BeaconId) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
