/*
 * Set of (Uri, flag) entries whose equality and hash code are those of the backing HashSet, so two
 * sets holding the same entries compare equal whatever order they were added in.
 */
package app.ui;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriSet {
    /**
     * Public and mutable: adding to it changes hashCode, so a UriSet must not change while it sits
     * in a hashed collection.
     */
    public final Set<UriEntry> entries = new HashSet<>();

    @Override
    public final boolean equals(java.lang.Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            UriSet that = (UriSet)other;
            return this.entries.equals(that.entries);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public static final class UriEntry {
        public final Uri uri;
        public final boolean flag;

        public UriEntry(Uri uri, boolean flag) {
            this.uri = uri;
            this.flag = flag;
        }

        @Override
        public final boolean equals(java.lang.Object other) {
            if(this == other) {
                return true;
            } else if(other != null && this.getClass() == other.getClass()) {
                UriEntry that = (UriEntry)other;
                // Entries match only when both flag and Uri are equal; a null uri throws
                // NullPointerException here and in hashCode.
                return this.flag != that.flag?false:this.uri.equals(that.uri);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // For example, a Uri hashing to 7 with flag true gives 7*31+1 = 218, and with flag
            // false gives 217.
            return this.uri.hashCode() * 31 + (this.flag?1:0);
        }
    }
}
