/*
 * Callback the popup invokes when its continue button is tapped.
 */
package nhs.ibd.com.nhsibd.features.Register;

public interface HospitalNotRegisteredPopUpListener {
    void onContinue();
}
