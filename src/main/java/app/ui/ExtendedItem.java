package app.ui;

import java.io.Serializable;

/**
 * {@link VariantItem} subtype that implement {@link Serializable}.
 */
public final class ExtendedItem extends VariantItem implements Serializable {
  private static final long serialVersionUID = 1L;

  public ExtendedItem() { /* default constructor */ }

  /**
   * Through VariantItem this also takes other's credentials array, shared rather than copied.
   */
  public ExtendedItem(VariantItem other) {
    super(other);
  }
}
