/*
 * Sends an HTTP GET through Volley and passes the response body as a string to the listener.
 * getHeaders builds each request's headers from Volley's own map, adds the caller's map, then sets
 * User-Agent and, when one is given, Content-Type.
 */
package com.jalvivio.client.android.app.P97.model.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import common.AppContextHolder;
import common.R;

public class GetRequest extends StringRequest {
    Map<String, String> apiHeaders;
    String contentType;

    public GetRequest(String url, Map<String, String> headers, String ctype, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.apiHeaders = headers;
        this.contentType = ctype;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> baseHeaders = super.getHeaders();
        // Any empty map, including a read-only one from the base class, is replaced by a new
        // HashMap so the puts below succeed.
        if (baseHeaders == null
                || baseHeaders.equals(Collections.emptyMap())) {
            baseHeaders = new HashMap<String, String>();
        }

        if (this.apiHeaders != null && !this.apiHeaders.equals(Collections.emptyMap())) {
            baseHeaders.putAll(apiHeaders);
        }

        // This is set after the caller's headers, so it overwrites a caller-given User-Agent under
        // the same key. For example, client name "App" and version 2.1 give "App/2.1".
        baseHeaders.put("User-Agent", AppContextHolder.get().getResources().getString(R.string.clientName) +
                "/" + getPxAppVersion(AppContextHolder.get()));

        if(contentType != null) {
            baseHeaders.put("Content-Type", contentType);
        }


        return baseHeaders;

    }

    private static String getPxAppVersion(final Context ctx) {
        try {
            PackageManager packMan = ctx.getPackageManager();
            PackageInfo packInfo = packMan.getPackageInfo(ctx.getPackageName(), 0);
            return packInfo.versionName;
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, and the User-Agent then ends with a bare
        // slash.
        return "";
    }
}
