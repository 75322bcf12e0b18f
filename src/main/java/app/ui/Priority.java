/*
 * Three priority levels. Declaration order, and so ordinal, is DEFAULT, VERY_LOW, HIGHEST.
 */
package app.ui;

public enum Priority {
  DEFAULT, VERY_LOW, HIGHEST
}
