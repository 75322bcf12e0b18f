/*
 * Serializable route detail with descriptive text, pricing, timing, flags and several nested
 * lists, including lists of itself. The copy constructor copies every scalar field and shares most
 * lists with the source, but gives the shipments list its own Shipment copies.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteDetail implements Serializable {
  public String name;
  public String code;
  public String id;
  public String description;
  public String sku;
  public String category;
  public String unit;
  public String color;
  public String size;
  public String owner;
  public int quantity;
  public double price;
  public double discount;
  public long startTime;
  public long timestamp;
  public boolean enabled;
  public boolean skipSteps;
  public boolean popup;
  public String note;
  public String imagePath;
  public String title;
  public String iconUrl;
  public List<java.lang.String> tags;
  public List<Shipment> shipments;
  public List<Contact2> contacts;
  public List<RouteDetail> subItems;
  public List<RouteDetail> children;

  public RouteDetail() {
  }

  /** Copy constructor with nested shipments list deep copy */
  public RouteDetail(RouteDetail other) {
    this.name = other.name;
    this.description = other.description;
    this.skipSteps = other.skipSteps;
    this.imagePath = other.imagePath;
    this.popup = other.popup;
    this.title = other.title;
    this.price = other.price;
    this.discount = other.discount;
    this.category = other.category;
    this.code = other.code;
    this.startTime = other.startTime;
    this.iconUrl = other.iconUrl;
    this.enabled = other.enabled;
    this.quantity = other.quantity;
    this.note = other.note;
    this.timestamp = other.timestamp;
    this.id = other.id;
    this.sku = other.sku;
    this.unit = other.unit;
    this.color = other.color;
    this.size = other.size;
    // These list references are shared, not copied, so adding to or removing from contacts,
    // children, tags or subItems on either object changes both.
    this.contacts = other.contacts;
    this.owner = other.owner;
    this.children = other.children;
    this.tags = other.tags;
    this.subItems = other.subItems;
    this.shipments = other.shipments;
    // Builds a new list with each element passed through Shipment's copy constructor, so edits to
    // the copy's shipment list leave other's list untouched.
    shipments = new ArrayList<>();
    for (int i = 0; i < other.shipments.size(); i++) {
      shipments.add(new Shipment(other.shipments.get(i)));
    }
  }
}
