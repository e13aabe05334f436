/*
 * Dagger module that wires the hospital validation logic to one view. The view is fixed when the
 * module is constructed and handed to every HospitalDataLogicImpl it provides. The condition data
 * source that the logic needs is also provided here, from ApiService and ApiFailure, while profile
 * storage and SharedPreferences must be supplied by the rest of the graph.
 */
package nhs.ibd.com.nhsibd.shared.select_hospital_validation

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataImpl
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface

@Module
class HospitalNhsValidationDIModule(var nhsValidationView: HospitalNhsValidationViewInterface) {

    @Provides
    fun provideRegisterHospitalLogic(
        profileStorage: RegisterProfileStorageInterface,
        conditionData: SelectMedicalConditionDataInterface,
        sharedPreferences: SharedPreferences
    ): HospitalDataLogic {
        return HospitalDataLogicImpl(
            nhsValidationView,
            profileStorage,
            conditionData,
            sharedPreferences
        )
    }

    @Provides
    fun provideMyMedicalHistoryDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): SelectMedicalConditionDataInterface {

        return SelectMedicalConditionDataImpl(
            apiService,
            apiFailure
        )

    }

}
