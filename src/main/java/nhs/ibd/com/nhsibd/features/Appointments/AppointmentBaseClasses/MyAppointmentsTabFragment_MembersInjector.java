/*
 * Sets the activity's logic field from a provider: injectMembers asks the provider on each call,
 * while the static injectLogic assigns a value given directly.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Appointments.MyAppointmentLogicInterface;

public final class MyAppointmentsTabFragment_MembersInjector implements MembersInjector<MyAppointmentsTabFragment> {
    private final Provider<MyAppointmentLogicInterface> logicProvider;

    public MyAppointmentsTabFragment_MembersInjector(Provider<MyAppointmentLogicInterface> logicProviderParam) {
        this.logicProvider = logicProviderParam;
    }

    public static MembersInjector<MyAppointmentsTabFragment> create(Provider<MyAppointmentLogicInterface> logicProviderParam) {
        return new MyAppointmentsTabFragment_MembersInjector(logicProviderParam);
    }

    @Override
    public void injectMembers(MyAppointmentsTabFragment instance) {
        injectLogic(instance, logicProvider.get());
    }

    public static void injectLogic(MyAppointmentsTabFragment instance, MyAppointmentLogicInterface logic) {
        // The field has package access, so only code in this package, such as this class, can
        // assign it this way.
        instance.logic = logic;
    }
}
