/*
 * Base attribute handler that accepts everything: validation never throws and every value matches.
 */
package app.ui;

public abstract class EmptyHandler implements AttributeHandler {
    @Override
    public void validate(AttributeValue value, AttributeOrigin origin) throws ValidationException {
    }

    @Override
    public boolean matches(AttributeValue value, AttributeOrigin origin) {
        return true;
    }
}
