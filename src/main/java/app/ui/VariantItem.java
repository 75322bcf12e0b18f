/*
 * Adds a ClientCredentials array to BaseItem; the copy constructor shares the source's array
 * reference rather than cloning it.
 */
package app.ui;

import java.io.Serializable;

/**
 * {@link BaseItem} subtype that implement {@link Serializable}.
 */
public class VariantItem extends BaseItem implements Serializable {
  private static final long serialVersionUID = 1L;
  public ClientCredentials[] credentials;

  public VariantItem() { /* default constructor */ }

  public VariantItem(BaseItem other) {
    super(other);
    // A plain BaseItem source has no credentials, so the field stays null.
    if (other instanceof VariantItem) {
      this.credentials = ((VariantItem) other).credentials;
    }
  }
}
