/*
 * Presenter contract: the view calls viewReady after its widgets and adapter exist, to start
 * loading.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

public interface BloodsLogicInterface {
    void viewReady();
}
