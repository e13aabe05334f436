package com.obrenor.client;

/**
 * Order in which a page of results is requested: oldest first or newest first.
 */
public enum NexmoPageOrder {
    /** Ascending order, oldest first. */
    NexmoMPageOrderAsc("asc"),
    /** Descending order, newest first. */
    NexmoPageOrderDesc("desc");

    private final String value;

    NexmoPageOrder(String value) {
        this.value = value;
    }

    /**
     * Returns the order whose value matches, ignoring case ("asc" or "desc"). A null or unmatched
     * value gives null.
     */
    public static NexmoPageOrder fromString(String value) {
        for (NexmoPageOrder order : NexmoPageOrder.values()) {
            if (order.value.equalsIgnoreCase(value)) {
                return order;
            }
        }
        return null;
    }

    /**
     * @return The value sent as the "order" query parameter.
     */
    public String getValue() {
        return value;
    }
}
