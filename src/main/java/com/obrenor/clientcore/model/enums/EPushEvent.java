/*
 * Classifies a push event string. A string that begins with the CUSTOM_MESSAGE prefix and is
 * longer than it becomes CUSTOM_MESSAGE. Other strings are matched case-insensitively against each
 * constant's value, with a logged warning and UNKNOWN when none fits.
 */
package com.obrenor.clientcore.model.enums;

import com.obrenor.utils.logger.Log;

public enum EPushEvent {
    INCOMING_TEXT_MESSAGE("text"),
    INCOMING_IMAGE_MESSAGE("image"),
    MEMBER_INVITED("member:invited"),
    CUSTOM_MESSAGE("custom:"),
    UNKNOWN("");

    private final static String TAG=EPushEvent.class.getName();

    private final String pushEvent;

    EPushEvent(String id){
        this.pushEvent =id;
    }

    private String getPushEvent() {
        return pushEvent;
    }

    /**
     * The prefix test is case-sensitive but the loop is not: "custom:ring" gives CUSTOM_MESSAGE
     * and "CUSTOM:ring" gives UNKNOWN. A bare "custom:" skips the prefix branch and matches
     * CUSTOM_MESSAGE in the loop. A null state throws NullPointerException.
     */
    public static EPushEvent getPushEvent(final String state){
        if(state.startsWith(EPushEvent.CUSTOM_MESSAGE.getPushEvent()) && state.length()>EPushEvent.CUSTOM_MESSAGE.getPushEvent().length()){
           return EPushEvent.CUSTOM_MESSAGE;
        }
        for(EPushEvent pushEvent: EPushEvent.values()){
            if(pushEvent.getPushEvent().equalsIgnoreCase(state)){
                return pushEvent;
            }
        }

        Log.w(TAG,"EPushEvent:getPushEvent() unknown pushEvent:"+state);
        return EPushEvent.UNKNOWN;
    }
}
