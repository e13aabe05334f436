/*
 * Wraps MedicationsDAO so that each database call runs on the AppExecutors disk-IO executor, while
 * results go back to callbacks on the main thread. Each method builds a Runnable and queues it on
 * diskIO(); where a callback is given, that callback is posted to mainThread() only after the DAO
 * call returns. updateAMedication and deleteAMedication run with no callback. makeMedicationList
 * does no threading: it turns a server JSON array string into Medication objects.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Medications;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedicationsRepository {

  MedicationsDAO medicationDAO;
  /**
   * Gives the diskIO executor for database work and the mainThread executor for callbacks, used in
   * that order so a caller never sees a result before the read or write has finished.
   */
  private AppExecutors mAppExecutors;

  public MedicationsRepository(AppExecutors appExecutors, MedicationsDAO medicationDAO) {
    this.medicationDAO = medicationDAO;
    this.mAppExecutors = appExecutors;
  }

  /**
   * The callback gets the same object that was passed in, after the insert-or-replace completes;
   * it is not told whether a row was added or overwritten.
   */
  public void saveANewMedication(
      final Medication newmedication, final MedicationDataInterface.MedicationSavedCallback callback) {
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            medicationDAO.saveANewMedication(newmedication);

            mAppExecutors
                .mainThread()
                .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        callback.onMedicationSavedCallback(newmedication);
                      }
                    });
          }
        };
    mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * No callback is given, so the caller cannot learn when the update ran or whether any row
   * matched the id.
   */
  public void updateAMedication(Medication updatedMedication) {
     Runnable runnable =
          new Runnable() {
            @Override
            public void run() {
                medicationDAO.updateAMedication(updatedMedication);
            }
          };
      mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * Reports the outcome through onOneMedicationLoaded: the updated medication if at least one row
   * changed, or null if none did; for example 1 row gives the medication and 0 rows gives null.
   */
  public void updateAMedicationWithCallback(Medication updatedMedication, MedicationDataInterface.LoadMedicationCallback callback){
      Runnable runnable =
              new Runnable() {
                  @Override
                  public void run() {
                      int updatedValues = medicationDAO.updateMedicationAndGetResults(updatedMedication);

                      mAppExecutors
                              .mainThread()
                              .execute(
                                      new Runnable() {
                                          @Override
                                          public void run() {
                                              callback.onOneMedicationLoaded((updatedValues <= 0) ? null :updatedMedication);
                                          }
                                      });
                  }
              };
      mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * The callback gets the full list, which may be empty, via onMedicationsLoaded;
   * onMedicationNotAvailable is reached only if the DAO returns null.
   */
  public void getAllMedications(final MedicationDataInterface.MedicationsLoadedCallback callback) {
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            final List<Medication> medicationlist = medicationDAO.getAllMedications();

            mAppExecutors
                .mainThread()
                .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        if (medicationlist != null) {
                          callback.onMedicationsLoaded(medicationlist);
                        } else {
                          callback.onMedicationNotAvailable();
                        }
                      }
                    });
          }
        };
    mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * The row for that id, or null when no row matches, goes straight to onOneMedicationLoaded with
   * no separate not-found branch.
   */
  public void getOneMedication(String medicationsID, final MedicationDataInterface.LoadMedicationCallback callback) {
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            final Medication medication = medicationDAO.getOneMedication(medicationsID);
            mAppExecutors
                .mainThread()
                .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        callback.onOneMedicationLoaded(medication);
                      }
                    });
          }
        };
    mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * Package-private and without a callback, so only code in this package can delete, and it cannot
   * learn when the delete has run.
   */
  void deleteAMedication(final String medicationID) {
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            medicationDAO.deleteAMedication(medicationID);
          }
        };
    mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * Inserts the whole list in one DAO call, replacing rows with matching ids, then signals
   * completion on the main thread.
   */
  public void saveMedications(final List<Medication> list, final MedicationDataInterface.MedicationDoneCallback callback) {

    Runnable runnable = () -> {

      medicationDAO.saveMedications(list);
      mAppExecutors.mainThread().execute(() -> {
        callback.onMedicationOperationDone();
      });
    };

    mAppExecutors.diskIO().execute(runnable);
  }
  /**
   * Parses a JSON array string into Medication objects in array order. A missing required key, a
   * wrong JSON type or a non-numeric string in a number field throws, so one bad entry fails the
   * whole list.
   */
  public List<Medication> makeMedicationList(String serverMedications) throws JSONException {
    List<Medication> listOfMedications = new ArrayList<>();

    JSONArray jsonArray = new JSONArray(serverMedications);
    for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject medicationObject = jsonArray.getJSONObject(i);

      Medication medication = new Medication();
      // The server boolean is stored as an int, so true becomes 1 and false becomes 0.
      medication.setMedicationActive(medicationObject.getBoolean("active") ? 1 : 0);
      medication.setId(medicationObject.getString("id"));
      medication.setName(medicationObject.getString("medication_name"));

      // When the key is absent, reminders are set to null rather than to an empty list, so readers
      // must handle null.
      if (medicationObject.has("medicationReminders")) {

        List<MedicationReminder> medicationReminders = new ArrayList<>();
        JSONArray remindersArray = medicationObject.getJSONArray("medicationReminders");

        for (int j = 0; j < remindersArray.length(); j++) {
          MedicationReminder medicationReminder = new MedicationReminder();

          // Each reminder takes its position and time from the j-th element of the same array
          // already held in remindersArray.
          medicationReminder.setReminderPosition(
              medicationObject
                  .getJSONArray("medicationReminders")
                  .getJSONObject(j)
                  .getInt("reminderPosition"));
          medicationReminder.setReminderTime(
              medicationObject
                  .getJSONArray("medicationReminders")
                  .getJSONObject(j)
                  .getString("reminderTime"));

          medicationReminders.add(medicationReminder);
        }

        medication.setMedicationReminders(medicationReminders);

      } else {
        medication.setMedicationReminders(null);
      }

      Gson gson = new Gson();
      // This field holds a JSON-encoded integer list inside a string, so it is read as text and
      // then parsed by Gson.
      String json = medicationObject.getString("daysOfTheWeekMedicationIsTaken");
      Type listType = new TypeToken<List<Integer>>() {}.getType();
      List<Integer> daysOfTheWeek = gson.fromJson(json, listType);
      // Each day index is raised by one, for example [0, 2, 6] becomes [1, 3, 7], so stored days
      // are one higher than the values the server sends.
      for (int k = 0; k < daysOfTheWeek.size(); k++) {
        daysOfTheWeek.set(k, daysOfTheWeek.get(k) + 1);
      }

      medication.setDaysOfTheWeekMedicationIsTaken(daysOfTheWeek);
      medication.setFrequencyInterval(medicationObject.getString("frequency_interval"));

      if (medicationObject.has("notificationID")) {
        // A key that is present but holds JSON null compares equal to null here, so the
        // notification ID stays unset instead of getLong failing.
        if (!medicationObject.get("notificationID").equals(null)) {
          medication.setNotificationID(medicationObject.getLong("notificationID"));
        }
      }

      medication.setStartDate(medicationObject.getString("startDate"));
      medication.setUnit(medicationObject.getString("unit"));

      // Dosage is read as a string and parsed, so "2.5" gives 2.5f; a missing key leaves the
      // dosage unset.
      if (medicationObject.has("dosage")) {
        medication.setDosage(Float.parseFloat(medicationObject.getString("dosage")));
      }

      // An empty string leaves frequency unset, but the key itself must exist or getString throws.
      if (medicationObject.getString("frequency").length() != 0) {
        medication.setFrequency(Integer.parseInt(medicationObject.getString("frequency")));
      }

      if (medicationObject.getString("frequencyID").length() != 0) {
        medication.setFrequencyID(Integer.parseInt(medicationObject.getString("frequencyID")));
      }

      if (medicationObject.getString("frequencyIntervalID").length() != 0) {
        medication.setFrequencyIntervalID(Integer.parseInt(medicationObject.getString("frequencyIntervalID")));
      }

      // Missing stop data becomes an empty string, not null.
      medication.setStoppedDate(
              medicationObject.has("stoppedDate")
                      ? medicationObject.getString("stoppedDate")
                      : "");

      medication.setStoppedMedicationReason(
              medicationObject.has("stop_reason")
                      ? medicationObject.getString("stop_reason")
                      : "");

      // Follows the same empty-string rule as the frequency fields: "" skips the setter and "3"
      // sets 3.
      if (medicationObject.getString("unitID").length() != 0) {
        medication.setUnitID(Integer.parseInt(medicationObject.getString("unitID")));
      }

      listOfMedications.add(medication);
    }

    return listOfMedications;
  }

  }
