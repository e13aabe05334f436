/*
 * Calls the API service through RxJava Singles, running each request on the io scheduler and
 * delivering results on the Android main thread. Posting ignores success, error and the
 * disposable, so nothing is reported back to the caller. Fetching reduces the response list to its
 * first entry. It reports null for an empty or missing list and for any error, so the callback
 * runs exactly once per completed fetch.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.data

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminder
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminderListData
import nhs.ibd.com.nhsibd.DataTypes.dtx_reminder.DtxReminderSingleObjectData
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase
import nhs.ibd.com.nhsibd.shared.Api.ApiService

class DtxReminderDataImpl(private val apiService: ApiService) : DtxReminderData{
  override fun postReminder(reminder: DtxReminder) {
    apiService.postDtxReminder(reminder)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : SingleObserver<DtxReminderSingleObjectData> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: DtxReminderSingleObjectData) {
        }

        override fun onError(e: Throwable) {
        }
      })
  }

  override fun fetchReminder(loaded: DtxReminderUseCase.OnDtxReminderLoaded) {
    apiService.dtxReminder
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : SingleObserver<DtxReminderListData> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(response: DtxReminderListData) {
          val remindersList : List<DtxReminder?>? = response.data
          // Only element 0 is used, and that element may itself be null, because the list type
          // allows null entries.
          val reminder = if(remindersList != null
            && remindersList.isNotEmpty()
          ) response.data?.get(0) else null
          loaded.onDtxReminderLoaded(reminder)
        }

        override fun onError(e: Throwable) {
          // Errors are not passed on, so a failed request looks the same to the caller as having
          // no reminder.
          loaded.onDtxReminderLoaded(null);
        }
      })
  }
}
