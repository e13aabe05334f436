/*
 * Loads a JSON object from a classpath resource for tests. Hamcrest asserts that the resource
 * exists and that parsing produced an object, so failures surface as AssertionError.
 */
package com.obrenor.clientcore.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.json.JSONObject;

public class EventProcessorUtil {

    public static JSONObject getTestJSON(String resourcePath, ClassLoader classLoader) throws Exception {
        InputStream inputStream = classLoader.getResourceAsStream(resourcePath);
        MatcherAssert.assertThat(inputStream, Matchers.notNullValue());
        JSONObject result = getPayload(inputStream);
        MatcherAssert.assertThat(result, Matchers.notNullValue());
        return result;
    }

    public static JSONObject getPayload(final InputStream inputStream) throws Exception {
        return new Object() {
            JSONObject invoke() throws Exception {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String str;
                // Lines are joined without separators, so a newline inside a JSON string value is
                // lost; outside strings the JSON stays valid.
                while ((str = in.readLine()) != null) {
                    sb.append(str);
                }

                inputStream.close();
                // Invalid text throws JSONException, which propagates through getTestJSON.
                JSONObject result = new JSONObject(sb.toString());
                MatcherAssert.assertThat(result, Matchers.notNullValue());
                return result;
            }
        }.invoke();
    }
}
