/*
 * Callbacks SkipTutorialPopup sends for OK, cancel and checkbox changes.
 */
package nhs.ibd.com.nhsibd.features.popUps.SkipTutorialPackage;

public interface SkipTutorialListener {
    void okskipButtonClicked();
    void cancelskipButtonClicked();
    void skipallTutorials(boolean donotShowCB);
}
