/*
 * Defines the callbacks that drive the registration wizard: setting up its pages, handling back
 * presses and moving on once each page's data is filled, with the entry button string steering the
 * route.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration

import nhs.ibd.com.nhsibd.features.Register.events.UserAction

interface RegistrationLogic{
    fun calculateRegistrationPages(fromWhichButton: String)
    fun manageOnBackPressed(currentItem: Int)
    fun conditionDataFilled(fromWhichButton: String)
    fun personalDataFilled()
    fun gdprDataFilled(fromWhichButton: String)
    fun hospitalDataFilled()
    fun registrationDataFilled(action: UserAction, fromBtn: String?);
}
