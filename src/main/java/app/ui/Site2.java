/*
 * Holds a site record whose address, contact details and coordinates are all kept as strings,
 * built either field by field or from a Site. The Site constructor renames several fields:
 * fullAddress becomes address, locality becomes city, region becomes state and coverPhotoUrl
 * becomes imageUrl. coordinates() turns the two coordinate strings into an Android Location on
 * demand.
 */
package app.ui;

import android.location.Location;

import app.ui.bjr;

public final class Site2 {
    public final int id;
    public final String name;
    public final String address;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String country;
    public final String phone;
    public final String timeZone;
    /**
     * Coordinates stay as raw strings here and are converted only when coordinates() is called.
     */
    public final String latitude;
    public final String longitude;
    public final String email;
    public final String website;
    public final String description;
    public final String imageUrl;
    public final String instructions;

    public Site2(final int id, final String name, final String address, final String city, final String state, final String postalCode, final String country, final String phone, final String timeZone, final String latitude, final String longitude, final String email, final String website, final String description, final String imageUrl, final String instructions) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.phone = phone;
        this.timeZone = timeZone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.email = email;
        this.website = website;
        this.description = description;
        this.imageUrl = imageUrl;
        this.instructions = instructions;
    }

    public Site2(final Site site) {
        this(site.id, site.name, site.fullAddress, site.locality, site.region, site.postalCode, site.country, site.phone, site.timeZone, site.latitude, site.longitude, site.email, site.website, site.description, site.coverPhotoUrl, site.instructions);
    }

    // returns null unless both coordinates parse as numbers
    public final Location coordinates() {
        // Each coordinate string is converted separately through bjr, and a null string skips the
        // conversion and leaves its value null.
        final String latitude = this.latitude;
        Number longitudeValue = null;
        Number latitudeValue;
        if (latitude != null) {
            latitudeValue = bjr.MediaBrowserCompat$CustomActionResultReceiver(latitude);
        }
        else {
            latitudeValue = null;
        }
        final String longitude = this.longitude;
        if (longitude != null) {
            longitudeValue = bjr.MediaBrowserCompat$CustomActionResultReceiver(longitude);
        }
        if (latitudeValue != null && longitudeValue != null) {
            // Nothing is cached, so each call builds a new Location from the current strings and
            // callers can change the returned object without affecting later calls.
            final Location location = new Location("");
            location.setLatitude(latitudeValue.doubleValue());
            location.setLongitude(longitudeValue.doubleValue());
            return location;
        }
        return null;
    }
}
