/*
 * Type capture for List<Object>, so the generic argument survives erasure at runtime.
 */
package app.ui;

import java.util.List;

public final class ObjectListType
  extends TypeToken<List<java.lang.Object>>
{}
