/*
 * Contract for handing a newly issued push token to the logic layer.
 */
package nhs.ibd.com.nhsibd.features.fcm;

public interface FcmLogicInterface {
    void savedeviceID(String token);
}
