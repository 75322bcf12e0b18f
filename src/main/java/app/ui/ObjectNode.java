/*
 * JSON object node whose equals and hashCode depend only on its ordered map of member names to
 * elements.
 */
package app.ui;

public final class ObjectNode extends JsonElement {
  public final OrderedMap<String,JsonElement> members = new OrderedMap<>();

  @Override
  public final boolean equals (Object object) {
    return object == this || object instanceof ObjectNode && ((ObjectNode) object).members.equals(this.members);
  }

  @Override
  public final int hashCode () {
    return members.hashCode();
  }
}
