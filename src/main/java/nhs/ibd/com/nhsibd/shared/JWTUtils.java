/*
 * Takes the second dot-separated segment of a JWT and decodes it from URL-safe Base64 into UTF-8
 * text.
 */
package nhs.ibd.com.nhsibd.shared;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class JWTUtils {
  public String decoded(String JWTEncoded) throws Exception {
    String json = null;
    try {
      String[] split = JWTEncoded.split("\\.");
      // Index 1 is the payload segment; a string without a dot throws
      // ArrayIndexOutOfBoundsException, which passes out uncaught.
      json = getJson(split[1]);
    } catch (UnsupportedEncodingException e) {
      throw e;
    }
    return json;
  }

  public String getJson(String strEncoded) throws UnsupportedEncodingException {
    byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
    return new String(decodedBytes, "UTF-8");

  }
}
