/*
 * Dagger component that injects RegisterHospitalFragment, taking network bindings from
 * NetComponent and NHS validation bindings from HospitalNhsValidationDIModule.
 */
package nhs.ibd.com.nhsibd.features.Register.selectHospital

import dagger.Component

import nhs.ibd.com.nhsibd.features.Register.registration_pages.selectHospital.RegisterHospitalFragment
import nhs.ibd.com.nhsibd.shared.components.NetComponent
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface
import nhs.ibd.com.nhsibd.shared.select_hospital_validation.HospitalNhsValidationDIModule

/**
 * Scoped bindings live as long as one instance of this component.
 */
@CustomScopeInterface.CustomScope
@Component(dependencies = [NetComponent::class], modules = [HospitalNhsValidationDIModule::class])
interface RegisterHospitalComponent {
    fun inject(fragment: RegisterHospitalFragment)
}
