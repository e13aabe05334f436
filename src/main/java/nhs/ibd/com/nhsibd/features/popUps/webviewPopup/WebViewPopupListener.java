/*
 * Callback pair, hide and OK, that WebviewPopup accepts through setLoadScreenListener.
 */
package nhs.ibd.com.nhsibd.features.popUps.webviewPopup;

public interface WebViewPopupListener {
    void hidePopUp();

    void okPressed();
}
