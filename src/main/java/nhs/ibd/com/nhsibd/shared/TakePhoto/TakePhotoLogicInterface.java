/*
 * Contract for starting a photo capture and handling its activity result.
 */
package nhs.ibd.com.nhsibd.shared.TakePhoto;

public interface TakePhotoLogicInterface {

    void takePhoto(TakePhotoResponseInterface takePhotoResponseInterface);

    void onActivityResult(int requestCode, int resultCode);
}
