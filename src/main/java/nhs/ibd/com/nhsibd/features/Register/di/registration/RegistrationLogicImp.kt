/*
 * Moves the registration wizard between pages by telling RegistrationView what to show, based on
 * which page just finished and which entry button began the flow. From
 * Constants.LOGIN.REGISTRATION the flow can jump straight to GDPR. Otherwise it goes hospital
 * data, then personal data, then GDPR. The class holds no state beyond the view.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration

import nhs.ibd.com.nhsibd.features.Register.enums.RegistrationPage
import nhs.ibd.com.nhsibd.features.Register.events.UserAction
import nhs.ibd.com.nhsibd.shared.Constants

class RegistrationLogicImp(
    private val view: RegistrationView
) : RegistrationLogic {

    /**
     * fromWhichButton is not used. Every RegistrationPage value is passed to the view in
     * declaration order.
     */
    override fun calculateRegistrationPages(fromWhichButton: String){
        val pages = RegistrationPage.values()
        this.view.setViewPager(pages)
    }

    /**
     * For example, index 2 moves back to index 1, while index 0 leaves the wizard for the start
     * screen.
     */
    override fun manageOnBackPressed(currentItem: Int){
        if(currentItem > 0){
            this.view.navigateToPageIndex(currentItem - 1)
        }else{
            this.view.goToStartScreen()
        }
    }

    override fun conditionDataFilled(fromWhichButton: String) {
        val btnZero = Constants.LOGIN.REGISTRATION
        if (btnZero == fromWhichButton) {
            this.navigateToGdpr()
        } else {
            this.view.navigateToPage(RegistrationPage.HOSPITAL_DATA)
        }
    }

    override fun personalDataFilled(){
        this.navigateToGdpr()
    }

    /**
     * For any other button value nothing happens, and the view stays on the GDPR page.
     */
    override fun gdprDataFilled(fromWhichButton: String){
        val btnZero = Constants.LOGIN.REGISTRATION
        val btnOne = Constants.LOGIN.REGISTRATION_BY_HOSPITAL
        if (btnZero == fromWhichButton || btnOne == fromWhichButton) {
            this.view.intentToComplete()
        }
    }

    override fun hospitalDataFilled() {
        this.view.navigateToPage(RegistrationPage.PERSONAL_DATA)
    }

    /**
     * The non-short-circuit `and` always evaluates both comparisons. A null fromBtn never matches
     * the constant, so it goes to hospital data, as PROCEED does.
     */
    override fun registrationDataFilled(action: UserAction, fromBtn: String?) {
        if ((action == UserAction.SKIP) and (Constants.LOGIN.REGISTRATION == fromBtn)) {
            this.navigateToGdpr()
        } else {
            this.view.navigateToPage(RegistrationPage.HOSPITAL_DATA)
        }
    }

    private fun navigateToGdpr(){
        this.view.navigateToPage(RegistrationPage.GDPR_DATA)
    }


}
