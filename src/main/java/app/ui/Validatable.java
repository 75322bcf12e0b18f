/*
 * Single query of whether an implementing object is valid.
 */
package app.ui;

public interface Validatable {
  boolean isValid();
}
