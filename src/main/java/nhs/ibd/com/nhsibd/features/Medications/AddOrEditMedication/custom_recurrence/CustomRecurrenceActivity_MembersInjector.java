/*
 * Fills the activity's StoredArrays field from a provider. create builds the injector, and
 * injectMembers takes a value from the provider on each call and assigns it through the static
 * helper. The helper can also be called on its own to set the field. It writes the field directly,
 * so it must stay in the activity's package.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.StoredArrays;

@SuppressWarnings("WeakerAccess")
public final class CustomRecurrenceActivity_MembersInjector implements MembersInjector<CustomRecurrenceActivity> {
    private final Provider<StoredArrays> storedArraysProvider;

    public CustomRecurrenceActivity_MembersInjector(Provider<StoredArrays> storedArraysProvider) {
        this.storedArraysProvider = storedArraysProvider;
    }

    public static MembersInjector<CustomRecurrenceActivity> create(Provider<StoredArrays> storedArraysProvider) {
        return new CustomRecurrenceActivity_MembersInjector(storedArraysProvider);
    }

    @Override
    public void injectMembers(CustomRecurrenceActivity instance) {
        // Whether each call returns the same StoredArrays instance depends on the provider's
        // scope.
        injectStoredArrays(instance, storedArraysProvider.get());
    }

    @SuppressWarnings("WeakerAccess")
    public static void injectStoredArrays(CustomRecurrenceActivity instance, StoredArrays storedArrays) {
        instance.storedArrays = storedArrays;
    }
}
