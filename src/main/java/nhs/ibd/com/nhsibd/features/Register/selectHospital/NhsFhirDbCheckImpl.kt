/*
 * Runs the two FHIR lookups for the selected hospital through ApiService and turns each
 * Completable outcome into a yes-or-no answer on the caller's NhsValidationCallback. Requests run
 * on the io scheduler, and the callback is invoked on the Android main thread once per call.
 */
package nhs.ibd.com.nhsibd.features.Register.selectHospital

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import nhs.ibd.com.nhsibd.DataTypes.fhir.NhsDobCheckPost
import nhs.ibd.com.nhsibd.shared.Api.ApiService

class NhsFhirDbCheckImpl(private val apiService: ApiService) : NhsFhirDbCheck {

    override fun checkNhs(selectedHospitalId: String, nhsNumber: String,callback: NhsValidationCallback) {
        apiService.getNhsNumberAvailability(selectedHospitalId, nhsNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        callback.isNhsFoundInFhirDb(true)
                    }

                    // Any error reports false, whether the server rejected the number or the
                    // request itself failed; the two cases are not told apart.
                    override fun onError(e: Throwable) {
                        callback.isNhsFoundInFhirDb(false)
                    }
                })
    }

    override fun checkFhirDateOfBirth(selectedHospitalId: String, nhsDobCheckPost: NhsDobCheckPost,callback: NhsValidationCallback) {
        apiService.checkNhsDateOfBirth(selectedHospitalId, nhsDobCheckPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        callback.isNhsFoundInFhirDb(true)
                    }

                    // As in checkNhs, completion means found and any error means not found.
                    override fun onError(e: Throwable) {
                        callback.isNhsFoundInFhirDb(false)
                    }
                })
    }
}
