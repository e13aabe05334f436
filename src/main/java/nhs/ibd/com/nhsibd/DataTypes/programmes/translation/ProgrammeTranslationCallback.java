/*
 * Callback for programme-detail translation: success gets the translated data plus its language,
 * and failure gets no cause.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import nhs.ibd.com.nhsibd.GetProgrammeDetailsQuery;

public interface ProgrammeTranslationCallback {
    void onTranslated(GetProgrammeDetailsQuery.Data translatedData, String language);
    void onTranslationFailed();
}
