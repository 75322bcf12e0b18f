/*
 * Declares a writer of numbered fields. Apart from beginHeader, which takes nothing and returns an
 * int, every method takes an int first and then the value, and declares ParcelWriteException.
 * Values cover primitives, strings, Elements, objects with or without a Serializer, maps via a
 * MapEncoder, and lists, most typed lists taking a trailing boolean. Four methods are deprecated.
 */
package app.ui;

import java.util.List;
import java.util.Map;

interface ParcelWriter {
  int beginHeader();

  /**
   * writeIntValue, writeIntPair, writeIntSize, writeIntTag and writeInt share this (int, int)
   * signature, as the long writers share (int, long), so only the method name selects the
   * behaviour.
   */
  void writeIntField(int arg0, int arg1) throws ParcelWriteException;

  void writeLongField(int arg0, long arg1) throws ParcelWriteException;

  void writeLongList(int arg0, List<Long> arg1, boolean arg2) throws ParcelWriteException;

  void writeIntValue(int arg0, int arg1) throws ParcelWriteException;

  void writeLongValue(int arg0, long arg1) throws ParcelWriteException;

  /**
   * Deprecated; writeList has the same parameter types.
   */
  @Deprecated
  void writeObjectList(int arg0, List<?> arg1, Serializer<?> arg2) throws ParcelWriteException;

  void writeIntList(int arg0, List<Integer> arg1, boolean arg2) throws ParcelWriteException;

  void writeIntListNullable(int arg0, List<Integer> arg1, boolean arg2) throws ParcelWriteException;

  void writeIntListPart(int arg0, List<Integer> arg1, boolean arg2) throws ParcelWriteException;

  void writeDoubleList(int arg0, List<java.lang.Double> arg1, boolean arg2) throws ParcelWriteException;

  void writeLongListExtra(int arg0, List<Long> arg1, boolean arg2) throws ParcelWriteException;

  void writeIntPair(int arg0, int arg1) throws ParcelWriteException;

  void writeFloatList(int arg0, List<java.lang.Float> arg1, boolean arg2) throws ParcelWriteException;

  void writeBooleanList(int arg0, List<Boolean> arg1, boolean arg2) throws ParcelWriteException;

  void writeLongListValue(int arg0, List<Long> arg1, boolean arg2) throws ParcelWriteException;

  void writeIntListKey(int arg0, List<Integer> arg1, boolean arg2) throws ParcelWriteException;

  void writeIntListRating(int arg0, List<Integer> arg1, boolean arg2) throws ParcelWriteException;

  /**
   * Deprecated; this and writeTag are the only methods taking just the int.
   */
  @Deprecated
  void writeEmpty(int arg0) throws ParcelWriteException;

  void writeIntSize(int arg0, int arg1) throws ParcelWriteException;

  void writeLongSize(int arg0, long arg1) throws ParcelWriteException;

  void writeObject(int arg0, java.lang.Object arg1) throws ParcelWriteException;

  void writeObjectWithSerializer(int arg0, java.lang.Object arg1, Serializer<?> arg2) throws ParcelWriteException;

  /**
   * String, Element, object and generic lists take no trailing boolean, unlike the numeric and
   * boolean lists.
   */
  void writeStringList(int arg0, List<java.lang.String> arg1) throws ParcelWriteException;

  void writeLongListOpt(int arg0, List<Long> arg1, boolean arg2) throws ParcelWriteException;

  void writeBoolean(int arg0, boolean arg1) throws ParcelWriteException;

  @Deprecated
  void writeTag(int arg0) throws ParcelWriteException;

  void writeIntTag(int arg0, int arg1) throws ParcelWriteException;

  void writeLongTag(int arg0, long arg1) throws ParcelWriteException;

  /**
   * Deprecated; writeObjectWithSerializer has the same parameter types.
   */
  @Deprecated
  void writeObjectTag(int arg0, java.lang.Object arg1, Serializer<?> arg2) throws ParcelWriteException;

  void writeString(int arg0, java.lang.String arg1) throws ParcelWriteException;

  void writeElementList(int arg0, List<Element> arg1) throws ParcelWriteException;

  void writeLongListTag(int arg0, List<Long> arg1, boolean arg2) throws ParcelWriteException;

  void writeDouble(int arg0, double arg1) throws ParcelWriteException;

  void writeFloat(int arg0, float arg1) throws ParcelWriteException;

  void writeInt(int arg0, int arg1) throws ParcelWriteException;

  void writeLong(int arg0, long arg1) throws ParcelWriteException;

  void writeList(int arg0, List<?> arg1, Serializer<?> arg2) throws ParcelWriteException;

  void writeIntListPlain(int arg0, List<Integer> arg1, boolean arg2) throws ParcelWriteException;

  <K, V> void writeMap(int arg0, MapEncoder<K, V> arg1, Map<K, V> arg2) throws ParcelWriteException;

  /**
   * Writes a single Element; writeElementList takes a list of them.
   */
  void writeElement(int arg0, Element arg1) throws ParcelWriteException;
}
