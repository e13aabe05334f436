/*
 * Shares constants and the Callback contract through which data classes report a response, a plain
 * failure, a failure with a message, or no network.
 */
package nhs.ibd.com.nhsibd.shared.interfaces;

public interface DataInterface {
    public static final String NETWORK_ERROR = "NETWORK";

    public static final String AppID = "IBD321";

    public interface Callback<T> {
        void onResponse(T response);

        void onFailure();

        void onFailureWithMessage(String message);

        void onNoNetworkFailure();

    }

}
