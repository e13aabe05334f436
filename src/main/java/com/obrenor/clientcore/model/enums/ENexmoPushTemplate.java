/*
 * Maps a push template name to DEFAULT or CUSTOM with a case-insensitive match.
 */
package com.obrenor.clientcore.model.enums;

public enum ENexmoPushTemplate {

    DEFAULT("default"),
    CUSTOM("custom");

    private String pushTemplate;

    ENexmoPushTemplate(String pushTemplate){
        this.pushTemplate = pushTemplate;
    }

    /**
     * Unlike the other lookups, this returns null when nothing matches. A null argument also
     * yields null rather than throwing, because equalsIgnoreCase is called on the constant's
     * string.
     */
    public static ENexmoPushTemplate getPushTemplate(String pushTemplate){
        for(ENexmoPushTemplate type : ENexmoPushTemplate.values()){
            if(type.getPushTemplate().equalsIgnoreCase(pushTemplate)){
                return type;
            }
        }
        return null;
    }

    public String getPushTemplate() {
        return pushTemplate;
    }



}
