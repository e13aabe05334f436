package nhs.ibd.com.nhsibd.shared.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a failed API call when its "errors" key holds a list:
 * {"errors":[{"error_message":"..."}]}. ApiFailure parses it with a plain Gson (no snake_case
 * policy), so every key is named here.
 */
public class ErrorResponse {

    @SerializedName("errors")
    @Expose
    private List<ErrorDetail> error;

    public List<ErrorDetail> getError() {
        return error;
    }

    /**
     * One entry of the "errors" list.
     */
    public static class ErrorDetail {

        @SerializedName("error_message")
        @Expose
        private String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
