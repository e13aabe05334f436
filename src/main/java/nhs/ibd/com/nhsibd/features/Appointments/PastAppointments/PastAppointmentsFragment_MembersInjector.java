/*
 * Supplies a PastAppointmentsFragment with its logic object: injectMembers takes a value from the
 * provider on each call and assigns it to the fragment's logic field, which therefore cannot be
 * private. The static injectLogic lets the same assignment be made with an instance already in
 * hand.
 */
package nhs.ibd.com.nhsibd.features.Appointments.PastAppointments;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsLogicInterface;

public final class PastAppointmentsFragment_MembersInjector
    implements MembersInjector<PastAppointmentsFragment> {
  private final Provider<ViewAppointmentsLogicInterface> logicProvider;

  public PastAppointmentsFragment_MembersInjector(
      Provider<ViewAppointmentsLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<PastAppointmentsFragment> create(
      Provider<ViewAppointmentsLogicInterface> logicProvider) {
    return new PastAppointmentsFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(PastAppointmentsFragment instance) {
    // One get() per injection; whether it returns a new or shared object depends on the provider's
    // scope.
    injectLogic(instance, logicProvider.get());
  }

  @Named("pastAppointmentLogic")
  public static void injectLogic(PastAppointmentsFragment instance,
      ViewAppointmentsLogicInterface logic) {
    instance.logic = logic;
  }
}
