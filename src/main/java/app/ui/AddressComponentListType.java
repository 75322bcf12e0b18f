/*
 * Subclasses TypeToken with List<AddressComponent>, the type of PlaceResult.addressComponents, so
 * it survives erasure.
 */
package app.ui;

import java.util.List;

public final
class AddressComponentListType extends TypeToken<List<AddressComponent>> {
}
