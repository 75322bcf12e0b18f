/*
 * Serializable record that carries shipment tracking fields and also option-group limits, subItems
 * and a list of Item2. Its copy constructor copies every field and rebuilds the items list, so the
 * copy can have items added or removed without touching the source's list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class Shipment implements java.io.Serializable {

    // Fields that the generated JSON adapters read and write.
    public int disallowBackEnd;
    public int disallowFrontEnd;
    public String inputType;
    public String maxQuantity;
    public String maxSelections;
    public String minQuantity;
    public String minSelections;
    public String name;
    public int sequence;
    public java.util.List<ItemOption> subItems;
    public java.lang.String reference;
    public java.lang.String carrier;
    public int parcels;
    public int quantity;
    public java.lang.String trackingNumber;
    public java.lang.String status;
    public java.lang.String origin;
    public java.lang.String destination;
    public long shipDate;
    public long deliveryDate;
    public List<Item2> items;
    /** What the catering extras screen has selected in this group so far (not parsed). */
    public int selectedQuantity;

    public Shipment() {

    }

    /**
     * Scalar and string fields are copied by value. subItems is shared by reference, so changes to
     * that list show in both objects.
     */
    public Shipment(Shipment shipment) {
        carrier = shipment.carrier;
        quantity = shipment.quantity;
        shipDate = shipment.shipDate;
        deliveryDate = shipment.deliveryDate;
        trackingNumber = shipment.trackingNumber;
        status = shipment.status;
        origin = shipment.origin;
        destination = shipment.destination;
        reference = shipment.reference;
        parcels = shipment.parcels;
        name = shipment.name;
        sequence = shipment.sequence;
        inputType = shipment.inputType;
        maxQuantity = shipment.maxQuantity;
        maxSelections = shipment.maxSelections;
        minQuantity = shipment.minQuantity;
        minSelections = shipment.minSelections;
        subItems = shipment.subItems;
        disallowBackEnd = shipment.disallowBackEnd;
        disallowFrontEnd = shipment.disallowFrontEnd;
        selectedQuantity = shipment.selectedQuantity;
        // A new list holds a fresh Item2 for each source item. For example, three source items
        // give three new objects. Each Item2 copy still shares its tags, variants, shipments and
        // photos lists with the original, and it drops the Item2 fields that Item2's copy
        // constructor skips.
        items = new ArrayList<Item2>();
        // If shipment.items is null, size() throws NullPointerException. An empty list gives an
        // empty copy.
        for(int i =0; i < shipment.items.size(); i++) {
            items.add(new Item2(shipment.items.get(i)));
        }
    }
}
