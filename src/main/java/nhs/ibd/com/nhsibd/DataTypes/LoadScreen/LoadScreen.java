/*
 * Holds a screen type and whether its don't-show option is checked, both as strings; only the
 * constructor sets them, and the class implements Serializable.
 */
package nhs.ibd.com.nhsibd.DataTypes.LoadScreen;

import java.io.Serializable;

public class LoadScreen implements Serializable {

    private String screenType;
    private String isDontShowChecked;

    public LoadScreen(String screenType, String isDontShowChecked) {
        this.screenType = screenType;
        this.isDontShowChecked = isDontShowChecked;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getIsDontShowChecked() {
        return isDontShowChecked;
    }
}
