/*
 * Turns a REST error body into an ErrorResponse that holds a status code and one readable message.
 * parseErrorDetails reads status and message when both are present; otherwise it treats the whole
 * object as field errors. Either way the text passes through getError, which flattens JSON into a
 * string.
 */
package com.valvato.avon.utility;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvato.avon.data.rest.error.ErrorResponse;

import java.util.Map;

public class RestErrorHandler {

    public static ErrorResponse parseErrorDetails(String errorBody) {

        String errorMessage;

        int errorCode;

        // The body must be a JSON object; anything else makes getAsJsonObject throw here, outside
        // any catch.
        JsonObject jsonObject = new JsonParser().parse(errorBody).getAsJsonObject();
        if (jsonObject.get("status") != null && jsonObject.get("message") != null) {
            errorCode = jsonObject.get("status").getAsInt();
            // toString keeps the JSON quoting, so "Bad login" arrives with its quotes, and
            // getError parses it back to the plain text Bad login.
            errorMessage = RestErrorHandler.getError(jsonObject.get("message").toString());
        } else {
            // Without both fields the status defaults to 422, and a body such as
            // {"email":["taken"]} becomes the message taken followed by a newline.
            errorCode = 422;
            errorMessage = RestErrorHandler.getError(jsonObject.toString());
        }

        return new ErrorResponse(errorCode, errorMessage);
    }

    public static String getError(String jsonString) {

        String errorMessage = "";

        try {
            JsonParser parser = new JsonParser();
            JsonElement root = parser.parse(jsonString);

            Log.i("getError", "getError: " + root);

            if (root.isJsonObject()) {
                JsonObject rootobj = root.getAsJsonObject();

                // Only the first entry of the error object is reported
                for (Map.Entry<String, JsonElement> entry : rootobj.entrySet()) {
                    // A primitive value is appended as text, an array contributes only its first
                    // element, and any other type adds nothing before the newline.
                    if (rootobj.get(entry.getKey()).isJsonPrimitive()) {

                            errorMessage += rootobj.get(entry.getKey()).getAsString();

                    } else if (rootobj.get(entry.getKey()).isJsonArray()) {

                        JsonArray jsonArray = rootobj.get(entry.getKey()).getAsJsonArray();
                        if (jsonArray.size() > 0) {
                            errorMessage += jsonArray.get(0).getAsString();
                        }
                    }
                    errorMessage += "\n";
                    break;
                }
            } else {

                // A top-level primitive, such as a quoted string, is returned as its plain text.
                errorMessage = root.getAsString();
            }

            return errorMessage;
        } catch (Exception e) {

            // Any parse or conversion failure, such as an array element that is not a primitive,
            // returns the input unchanged.
            return jsonString;
        }
    }
}
