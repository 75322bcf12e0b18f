/*
 * Mutable site record whose fields are mostly annotated with @JsonName for mapping to serialized
 * keys. equals, hashCode and toString each cover the same twenty fields, starting with type and
 * id; timeZone, email and website are left out of all three. Because the fields are public and
 * writable, changing one after the object is placed in a hash-based collection changes its hash.
 */
package app.ui;

public final class Site {

    /**
     * Primitive int, so an unset id is 0 and is compared with == rather than through
     * Checks.areEqual.
     */
    public int id;
    @JsonName("partner_identifier")
    public String partnerIdentifier;
    public String type;
    @JsonName("name")
    public String name;
    @JsonName("address")
    public String fullAddress;
    @JsonName("street_address")
    public String streetAddress;
    @JsonName("locality")
    public String locality;
    @JsonName("region")
    public String region;
    @JsonName("country")
    public String country;
    @JsonName("postal_code")
    public String postalCode;
    @JsonName("longitude")
    public String longitude;
    @JsonName("latitude")
    public String latitude;
    @JsonName("instructions")
    public String instructions;
    @JsonName("description")
    public String description;
    @JsonName("cover_photo_url")
    public String coverPhotoUrl;
    // Read by Site2 when it copies a site; not part of equals and hashCode.
    public String timeZone;
    /**
     * email and website are ignored by equals, hashCode and toString, so two sites differing only
     * in them count as equal.
     */
    public String email;
    public String website;

    /**
     * phone is package-private (Site2 copies it); the other three are private, unlike the other
     * fields, but all four still take part in equals, hashCode and toString.
     */
    @JsonName("phone")
    String phone;
    @JsonName("display_name")
    private String displayName;
    @JsonName("project_accent_color")
    private String projectAccentColor;
    @JsonName("project_accent_text_color")
    private String projectAccentTextColor;
    @JsonName("project_logo_url")
    public String projectLogoUrl;

    @Override
    public final int hashCode() {
        // Type is hashed first, then id; Integer.valueOf(id).hashCode() is just id, so with type
        // null this starts at id.
        int hashCode = ((type != null ? type.hashCode() : 0) * 31) + Integer.valueOf(id).hashCode();
        // Each following step multiplies by 31 and adds the next field's hash, or 0 for null, in
        // declaration order; with every string null the result is id times 31 eighteen times,
        // wrapping on int overflow.
        int hashCode2 = hashCode * 31 + (partnerIdentifier != null ? partnerIdentifier.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (name != null ? name.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (fullAddress != null ? fullAddress.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (streetAddress != null ? streetAddress.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (locality != null ? locality.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (region != null ? region.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (country != null ? country.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (postalCode != null ? postalCode.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (longitude != null ? longitude.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (latitude != null ? latitude.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (instructions != null ? instructions.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (description != null ? description.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (coverPhotoUrl != null ? coverPhotoUrl.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (phone != null ? phone.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (displayName != null ? displayName.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (projectAccentColor != null ? projectAccentColor.hashCode() : 0);
        hashCode2 = hashCode2 * 31 + (projectAccentTextColor != null ? projectAccentTextColor.hashCode() : 0);
        // Fields here must stay in step with equals; adding one to equals but not here would still
        // be consistent, while the reverse would break the equals and hashCode contract.
        hashCode2 = hashCode2 * 31 + (projectLogoUrl != null ? projectLogoUrl.hashCode() : 0);
        return hashCode2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Site) {
                Site site = (Site) object;
                // The chain checks type and id first and stops at the first mismatch; all twenty
                // fields must match for true.
                if (Checks.areEqual(type, (Object) site.type) && id == site.id && Checks.areEqual(partnerIdentifier, (Object) site.partnerIdentifier) && Checks.areEqual(name, (Object) site.name) && Checks.areEqual(fullAddress, (Object) site.fullAddress) && Checks.areEqual(streetAddress, (Object) site.streetAddress) && Checks.areEqual(locality, (Object) site.locality) && Checks.areEqual(region, (Object) site.region) && Checks.areEqual(country, (Object) site.country) && Checks.areEqual(postalCode, (Object) site.postalCode) && Checks.areEqual(longitude, (Object) site.longitude) && Checks.areEqual(latitude, (Object) site.latitude) && Checks.areEqual(instructions, (Object) site.instructions) && Checks.areEqual(description, (Object) site.description) && Checks.areEqual(coverPhotoUrl, (Object) site.coverPhotoUrl) && Checks.areEqual(phone, (Object) site.phone) && Checks.areEqual(displayName, (Object) site.displayName) && Checks.areEqual(projectAccentColor, (Object) site.projectAccentColor) && Checks.areEqual(projectAccentTextColor, (Object) site.projectAccentTextColor) && Checks.areEqual(projectLogoUrl, (Object) site.projectLogoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String toString() {
        // The output lists fields in hashCode order, starting "Site(type=..., id=...".
        StringBuilder append = new StringBuilder().append("Site(").append("type=").append(type).append(", id=").append(id).append(", partnerIdentifier=");
        String str = partnerIdentifier;
        StringBuilder append2 = append.append(str).append(", name=");
        str = name;
        append2 = append2.append(str).append(", fullAddress=");
        str = fullAddress;
        append2 = append2.append(str).append(", streetAddress=");
        str = streetAddress;
        append2 = append2.append(str).append(", locality=");
        str = locality;
        append2 = append2.append(str).append(", region=");
        str = region;
        append2 = append2.append(str).append(", country=");
        str = country;
        append2 = append2.append(str).append(", postalCode=");
        str = postalCode;
        append2 = append2.append(str).append(", longitude=");
        str = longitude;
        append2 = append2.append(str).append(", latitude=");
        str = latitude;
        append2 = append2.append(str).append(", instructions=");
        str = instructions;
        append2 = append2.append(str).append(", description=");
        str = description;
        // The labels coverPhotoURL and, further down, projectLogoURL differ in case from the field
        // names.
        append2 = append2.append(str).append(", coverPhotoURL=");
        str = coverPhotoUrl;
        append2 = append2.append(str).append(", phone=");
        str = phone;
        append2 = append2.append(str).append(", displayName=");
        str = displayName;
        append2 = append2.append(str).append(", projectAccentColor=");
        str = projectAccentColor;
        append2 = append2.append(str).append(", projectAccentTextColor=");
        str = projectAccentTextColor;
        append2 = append2.append(str).append(", projectLogoURL=");
        str = projectLogoUrl;
        // Null fields print as "null" through StringBuilder.append.
        return append2.append(str).append(")").toString();
    }
}
