/*
 * Contract for storing a "don't show" flag for each screen type and the last version name recorded
 * for the update prompt.
 */
package nhs.ibd.com.nhsibd.shared.Storage.LoadScreen;

import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

public interface LoadScreenStorageInterface {
    void saveDontShowValue(LoadScreen loadScreen);
    String getDontShowValue(String screenType);
    String getLastVersionUpdateShown();
    void setLastVersionUpdateShown(String versionName);

}
