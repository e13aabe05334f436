/*
 * View callbacks for token registration, adding a success notice to the shared view contract.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface FcmViewInterface extends ViewInterface {
    void deviceIdRegisteredSuccesfuly();
}
