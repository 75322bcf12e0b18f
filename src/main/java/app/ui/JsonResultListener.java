package app.ui;

import org.json.JSONArray;

/**
 * Callback for a JSON array request.
 */
interface JsonResultListener {

   void onSuccess(JSONArray json, JsonResponse response);

   /**
    * Takes no arguments, so no error detail reaches the caller.
    */
   void onFailure();
}
