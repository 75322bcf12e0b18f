/*
 * Exposes two boolean state queries: pressed and hovered.
 */
package app.ui;

public interface Pressable {
  boolean isPressed();

  boolean isHovered();
}
