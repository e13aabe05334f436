/*
 * Turns a failed API call's Throwable into a callback on a DataInterface.Callback, logging the
 * details to Logcat under the ApiFailure tag first. onApiFailure branches on the Throwable's type.
 * For an HTTP error it parses the error body for a server message. An Apollo error passes on its
 * own message. Connection and unknown-host errors map to the no-network callback, and anything
 * else maps to the generic failure callback.
 */
package nhs.ibd.com.nhsibd.shared.Api;

import android.util.Log;

import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ApiFailure {

    public void onApiFailure(DataInterface.Callback callback, Throwable t) {
        // Log to console for the developer
        Log.e("ApiFailure", "========================================");
        Log.e("ApiFailure", "\u274c API FAILURE DETECTED");
        Log.e("ApiFailure", "========================================");

        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            int responseCode = httpException.code();
            // The request URL and method are read from the raw OkHttp response only so they can be
            // logged.
            String url = httpException.response().raw().request().url().toString();
            String method = httpException.response().raw().request().method();

            Log.e("ApiFailure", "\ud83c\udf10 HTTP Exception Details:");
            Log.e("ApiFailure", "   Status Code: " + responseCode);
            Log.e("ApiFailure", "   Method: " + method);
            Log.e("ApiFailure", "   URL: " + url);
            Log.e("ApiFailure", "   Message: " + httpException.message());

            ResponseBody body = httpException.response().errorBody();
            ErrorResponse errorResponse = null;
            JSONObject jsonObject = null;
            try {
                // string() consumes the body stream, so it is read once here, and the same text
                // feeds the log line, the JSONObject and the Gson parse.
                String responseBody = body.string();
                Log.e("ApiFailure", "   Response Body: " + responseBody);

                jsonObject = new JSONObject(responseBody);
                // get throws JSONException when the body has no "errors" key, which sends control
                // to the JSONException handler and onFailure. So the "error" string path runs only
                // when "errors" exists but is not an array. Example: {"errors":[{...}]} goes to
                // Gson, while {"errors":{},"error":"Bad"} reports "Bad".
                Object errorsObject = jsonObject.get("errors");
                if (errorsObject instanceof JSONArray) {
                    // A default Gson is used here rather than the module's snake-case Gson, so
                    // ErrorResponse fields are matched with Gson's default naming.
                    errorResponse = new Gson().fromJson(responseBody, ErrorResponse.class);
                } else {
                    String errorMessage = jsonObject.getString("error");
                    Log.e("ApiFailure", "   Error Message: " + errorMessage);
                    callback.onFailureWithMessage(errorMessage);
                }
            } catch (IOException e) {
                Log.e("ApiFailure", "   IOException parsing error body", e);
                e.printStackTrace();
                callback.onFailure();
            } catch (JSONException e) {
                Log.e("ApiFailure", "   JSONException parsing error body", e);
                e.printStackTrace();
                callback.onFailure();
            }
            // errorResponse is non-null only after the array path succeeded, so the string path
            // and both exception paths never reach this block; only the first error's message is
            // reported.
            if (errorResponse != null) {
                if (errorResponse.getError().get(0).getErrorMessage() != null) {
                    String message = errorResponse.getError().get(0).getErrorMessage();
                    Log.e("ApiFailure", "   Error Model Message: " + message);
                    callback.onFailureWithMessage(message);
                } else {
                    callback.onFailure();
                }
            }
        } else if (t instanceof ApolloException) {
            Log.e("ApiFailure", "\ud83d\udd37 Apollo Exception:");
            Log.e("ApiFailure", "   Message: " + t.getMessage());
            if (t.getMessage() != null) {
                callback.onFailureWithMessage(t.getMessage()); }

        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            Log.e("ApiFailure", "\ud83d\udce1 Network Exception:");
            Log.e("ApiFailure", "   Type: " + t.getClass().getSimpleName());
            Log.e("ApiFailure", "   Message: " + t.getMessage());
            // Both a refused connection and a failed host lookup count as no network; other IO
            // errors, such as socket timeouts, fall through to the generic branch below.
            callback.onNoNetworkFailure();

        } else {
            Log.e("ApiFailure", "\u2753 Unknown Exception:");
            Log.e("ApiFailure", "   Type: " + t.getClass().getName());
            Log.e("ApiFailure", "   Message: " + t.getMessage());
            t.printStackTrace();
            callback.onFailure();
        }

        Log.e("ApiFailure", "========================================");
    }

}
