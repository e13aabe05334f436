/*
 * Sets the fragment's logic field. injectMembers takes a value from the provider on each call,
 * while the static injectLogic, which the component calls directly, assigns the instance it is
 * given.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactHospitalFragment_MembersInjector
    implements MembersInjector<ContactHospitalFragment> {
  private final Provider<ContactHospitalLogicInterface> logicProvider;

  public ContactHospitalFragment_MembersInjector(
      Provider<ContactHospitalLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<ContactHospitalFragment> create(
      Provider<ContactHospitalLogicInterface> logicProvider) {
    return new ContactHospitalFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(ContactHospitalFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(
      ContactHospitalFragment instance, ContactHospitalLogicInterface logic) {
    // Writes the package-private field directly, which works only because this class is in the
    // fragment's package.
    instance.logic = logic;
  }
}
