/*
 * Callback for translating one StrapiActivity: success returns it with its language, and failure
 * passes no cause.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.StrapiActivity;

public interface SingleTranslationCallback
{
    void onTranslated(StrapiActivity activity, String language);
    void onTranslationFailed();
}
