/*
 * Supplies a Result wrapping ItemAttributes, plus its SourceId.
 */
package app.ui;

public interface ItemSource {
    Result<ItemAttributes> getResult();

    SourceId getSourceId();
}
