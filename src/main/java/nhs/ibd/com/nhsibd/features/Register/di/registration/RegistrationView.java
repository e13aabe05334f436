/*
 * Callbacks that registration logic drives on its screen: loading a page set into a pager, moving
 * to a page or to an index, and the two exits intentToComplete and goToStartScreen.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration;

import nhs.ibd.com.nhsibd.features.Register.enums.RegistrationPage;

public interface RegistrationView {
    void setViewPager(RegistrationPage[] registrationPages);
    void navigateToPage(RegistrationPage registrationPage);
    void navigateToPageIndex(int  selectedIndex);
    void intentToComplete();
    void goToStartScreen();
}
