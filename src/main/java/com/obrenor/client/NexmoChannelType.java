package com.obrenor.client;

import com.obrenor.clientcore.model.enums.EChannelType;

/**
 * This enum contains all channel types the client supports.
 *
 */
public enum NexmoChannelType {
    /**App channel type*/
    APP,
    /**Phone channel type*/
    PHONE,
    /**SIP channel type*/
    SIP,
    /**Websocket channel type*/
    WEBSOCKET,
    /**VBC channel type*/
    VBC,
    /**Unknown channel type*/
    UNKNOWN;

    /**
     * Convert a string representation of the NexmoChannelType to the object.
     *
     * @param channelType the enum type which represents the Channel type.
     * @return NexmoChannelType
     */
    public static NexmoChannelType fromString(String channelType) {
        // Matches enum names ignoring case, e.g. "phone" gives PHONE. channelType must not be
        // null. Returns null, not UNKNOWN, when nothing matches.
        for (NexmoChannelType type : NexmoChannelType.values()) {
            if (channelType.equalsIgnoreCase(type.name())) {
                return type;
            }
        }
        return null;
    }

    /**
     * Convert a core EChannelType type to the NexmoChannelType type.
     *
     * @param eChannelType EChannelType object
     * @return NexmoChannelType
     */
    public static NexmoChannelType fromCoreChannelType(EChannelType eChannelType) {
        // eChannelType must not be null, since switching on null throws. Any core type without its
        // own case here maps to UNKNOWN.
        switch (eChannelType) {
            case APP:
                return NexmoChannelType.APP;
            case PHONE:
                return NexmoChannelType.PHONE;
            case SIP:
                return NexmoChannelType.SIP;
            case WEBSOCKET:
                return NexmoChannelType.WEBSOCKET;
            case VBC:
                return NexmoChannelType.VBC;
            default:
                return NexmoChannelType.UNKNOWN;
        }
    }
}
