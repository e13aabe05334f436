/*
 * Callback that receives the captured photo file for display.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

import java.io.File;

public interface TakePhotoResponseInterface {
    void displayTakenPhoto(File photo);

}
