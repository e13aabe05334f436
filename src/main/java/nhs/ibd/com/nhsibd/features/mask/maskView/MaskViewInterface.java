/*
 * Callbacks through which mask overlays report next and skip taps and typing progress.
 */
package nhs.ibd.com.nhsibd.features.mask.maskView;

public interface MaskViewInterface {

    void maskNextClicked();
    void maskSkipClicked();
    void typingFinished();
    void setNextAnimatedTexts(String eventToCall);
}
