/*
 * Mutable result of an API call. Most string fields default to empty, options starts null, tags
 * starts as an empty list, and success starts false.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ApiResponse {
    public String errorCode;
    public String errorMessage;
    public String url = "";
    public int statusCode;
    public List<OptionsBundle> options = null;
    public String city = "";
    public String name = "";
    public String type = "";
    public String token = "";
    public String description = "";
    public List<String> tags = new ArrayList<>();
    public boolean success = false;

    public ApiResponse() {

    }


}
