/*
 * Holds string constants grouped in nested classes, with no behaviour; for example,
 * HttpTemplates.GET_USER is "get_user".
 */
package com.obrenor.clientcore.utils;

@SuppressWarnings("WeakerAccess")
public class IntegrationUtils {


    /**
     * The nested classes are inner, not static, but their fields are compile-time constants, so
     * callers read them as IntegrationUtils.Keywords.CID without creating any instance.
     */
    public class Keywords {
        public static final String TEMPLATE = "template";
        public static final String TIMES = "times";
        public static final String WAIT = "wait";
        public static final String CHANNEL_TYPE = "channel_type";
        public static final String CID = "cid";
    }

    /**
     * These values use colon-separated names such as "session:success", unlike the underscore keys
     * in the other groups.
     */
    public class SocketTemplates {
        public static final String SESSION_SUCCESS = "session:success";
        public static final String MEMBER_INVITED = "member:invited";
    }

    /**
     * SocketMappings holds nothing but the nested SessionSuccess class.
     */
    public class SocketMappings {

        /**
         * Values here mix underscores and hyphens, such as "system_error_invalid-token", so they
         * must be matched exactly as written.
         */
        public class SessionSuccess {
            public static final String DEFAULT = "default";
            /**
             * LOGIN_SUCCESS holds the same value as DEFAULT, so a string comparison cannot tell
             * the two apart.
             */
            public static final String LOGIN_SUCCESS = "default";
            public static final String SESSION_INVALID = "session_invalid";
            public static final String SYSTEM_INVALID_TOKEN = "system_error_invalid-token";
            public static final String SYSTEM_EXPIRED_TOKEN = "system_error_expired-token";
            public static final String SESSION_TERMINATED = "session_terminated";
            public static final String SESSION_ERROR = "session_error";
            public static final String SESSION_EXPIRED_TOKEN = "session_error_expired-token";

        }
    }

    /**
     * Each constant's value is its own name in lower case, e.g. DELETE_KNOCKING is
     * "delete_knocking" and ADD_USER_PRESENCE is "add_user_presence".
     */
    public class HttpTemplates {
        public static final String ADD_CONVERSATION = "add_conversation";
        public static final String ADD_EVENT = "add_event";
        public static final String ADD_KNOCKING = "add_knocking";
        public static final String ADD_MEMBER = "add_member";
        public static final String ADD_USER = "add_user";
        public static final String ADD_USER_PRESENCE = "add_user_presence";
        public static final String DELETE_CONVERSATION = "delete_conversation";
        public static final String DELETE_DEVICE = "delete_device";
        public static final String DELETE_EVENT = "delete_event";
        public static final String DELETE_KNOCKING = "delete_knocking";
        public static final String DELETE_MEMBER = "delete_member";
        public static final String GET_CONVERSATION = "get_conversation";
        public static final String GET_CONVERSATIONS = "get_conversations";
        public static final String GET_EVENT = "get_event";
        public static final String GET_EVENTS = "get_events";
        public static final String GET_MEMBER = "get_member";
        public static final String GET_MEMBERS = "get_members";
        public static final String GET_USER = "get_user";
        public static final String GET_USERS = "get_users";
        public static final String GET_USER_CONVERSATIONS = "get_user_conversations";
        public static final String UPDATE_CONVERSATION = "update_conversation";
        public static final String UPDATE_DEVICE = "update_device";
        public static final String UPDATE_MEMBER = "update_member";
        public static final String UPDATE_USER = "update_user";
    }
}
