package nhs.ibd.com.nhsibd.DataTypes.shared;

/**
 * Outcome of a view-model request, posted through LiveData to the screen: a Status and, for an
 * error, the message to show. Not a network response.
 */
public class Response {

    private final Status status;

    private final String error;

    private Response(Status status, String error) {
        this.status = status;
        this.error = error;
    }

    public static Response success() {
        return new Response(Status.SUCCESS, null);
    }

    /**
     * A plain error is an INVALID_FIELD_ERROR, the status screens show as a message.
     */
    public static Response error(String error) {
        return new Response(Status.INVALID_FIELD_ERROR, error);
    }

    /**
     * An error with its own status, so a screen can mark the field the error belongs to.
     */
    public static Response error(String error, Status status) {
        return new Response(status, error);
    }

    public Status getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

}
