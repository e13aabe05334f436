/*
 * Fills an UpcomingAppointmentsFragment's injected fields from three providers. It calls get on
 * each provider once per injection. Base-fragment and base-FHIR-fragment fields are set before the
 * fragment's own logic.
 */
package nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;

public final class UpcomingAppointmentsFragment_MembersInjector implements MembersInjector<UpcomingAppointmentsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<FhirManager> fhirManagerProvider;

  private final Provider<ViewAppointmentsLogicInterface> logicProvider;

  public UpcomingAppointmentsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider,
      Provider<ViewAppointmentsLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.fhirManagerProvider = fhirManagerProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<UpcomingAppointmentsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<FhirManager> fhirManagerProvider,
      Provider<ViewAppointmentsLogicInterface> logicProvider) {
    return new UpcomingAppointmentsFragment_MembersInjector(clickListenersFactoryProvider, fhirManagerProvider, logicProvider);
  }

  @Override
  public void injectMembers(UpcomingAppointmentsFragment instance) {
    // Superclass fields are set first through their own injectors, then the fragment's own field.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, fhirManagerProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  @Named ("upcomingAppointmentLogic")
  public static void injectLogic(UpcomingAppointmentsFragment instance,
      ViewAppointmentsLogicInterface logic) {
    // Plain field assignment, which works only because logic has package access and this class is
    // in the same package. Making the field private would break this.
    instance.logic = logic;
}}
