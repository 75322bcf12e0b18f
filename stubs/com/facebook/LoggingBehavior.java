// Stand-in for the Facebook SDK's log categories (com.facebook.LoggingBehavior), the one the app names.
package com.facebook;

public enum LoggingBehavior {
    REQUESTS
}
