// Stand-in for the Facebook SDK's com.facebook.Profile, the signed-in Facebook user's profile (the
// Facebook SDK is a host service): no Facebook login happens here, so there is no current profile.
package com.facebook;

public final class Profile {
    private static Profile current;

    private String name;
    private String firstName;
    private String lastName;

    private Profile() {
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
