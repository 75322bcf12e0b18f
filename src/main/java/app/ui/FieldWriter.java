package app.ui;

import java.io.Closeable;

/**
 * Writes values to numbered fields.
 *
 */
public interface FieldWriter extends Closeable {

  /**
   * Writes a field without a value.
   *
   * @param field The field number.
   */
  void writeNull(int field);

  /**
   * The serialization method for long.
   *
   * @param field The field number.
   * @param value The long value to be serialized.
   */
  void writeLong(int field, long value);

  /**
   * The serialization method for bytes.
   *
   * @param field The field number.
   * @param value The byte array to be serialized.
   */
  void writeBytes(int field, byte[] value);

  /**
   * The serialization method for double.
   *
   * @param field The field number.
   * @param value The double value to be serialized.
   */
  void writeDouble(int field, double value);

  /**
   * The serialization method for String.
   *
   * @param field The field number.
   * @param value The String value to be serialized.
   */
  void writeString(int field, String value);
}
