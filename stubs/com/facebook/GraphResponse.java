// Stand-in for the Facebook SDK's com.facebook.GraphResponse, the answer of a Graph API request
// (the Facebook SDK is a host service).
package com.facebook;

public final class GraphResponse {
    private GraphResponse() {
    }
}
