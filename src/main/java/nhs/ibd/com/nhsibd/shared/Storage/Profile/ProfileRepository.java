/*
 * Runs ProfileDAO work away from the caller's thread. Each save and get method posts its DAO calls
 * to the disk-IO executor of AppExecutors, and the two getters post their callback to the
 * main-thread executor. saveProfile replaces the stored profile with a delete followed by an
 * insert, and can set an AI-waitlist flag in SharedPreferences. getProfile reports a stored
 * profile that has no email as no profile.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Profile;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRepository {
    ProfileDAO profileDAO;
   private AppExecutors mAppExecutors;
    private SharedPreferences sharedPreferences;

    /** A profile callback for getProfile that names its method onProfileSingleLoaded. */
    public interface ProfileRepositoryCallback extends LoginDataInterface.Profilecallback {
        void onProfileSingleLoaded(Profile profile);

        /**
         * Sends the inherited onProfileLoaded to onProfileSingleLoaded, so an implementer writes
         * only the one method and still receives getProfile's results.
         */
        @Override
        default void onProfileLoaded(Profile profile) {
            onProfileSingleLoaded(profile);
        }
    }

    public ProfileRepository(SharedPreferences sharedPreferences, AppExecutors mAppExecutors, ProfileDAO profileDAO){
        this.profileDAO = profileDAO;
        this.mAppExecutors = mAppExecutors;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Both DAO calls run in the same disk task, so the table ends with only this profile. They are
     * still two separate transactions, not one.
     */
    public void saveProfile(Profile profile) {
      Runnable saveTask = new Runnable() {
          @Override
          public void run() {
              profileDAO.deleteProfile();
              profileDAO.saveProfile(profile);
              // The flag is only ever set to true here, never cleared. A profile whose aiWaitlist
              // is null or not 1 leaves an earlier true in place. apply writes the preference in
              // the background.
              if (profile != null && profile.getAiWaitlist() != null && profile.getAiWaitlist() == 1) {
                  SharedPreferences.Editor editor = sharedPreferences.edit();
                  editor.putBoolean("danu_ai_waitlist_joined", true);
                  editor.apply();
              }
          }
      };
      mAppExecutors.diskIO().execute(saveTask);
    }

    public void getProfile(LoginDataInterface.Profilecallback callback) {
      Runnable getTask = new Runnable() {
          @Override
          public void run() {
              final Profile profile = profileDAO.getProfile();
              // The callback runs on the main thread whether or not a profile was found.
              mAppExecutors.mainThread().execute(() -> {
              if (profile != null) {
                      // A stored profile without an email is reported as no profile
                      String jsonObject = new Gson().toJson(profile);
                      JSONObject profileJsonObject;
                    try {
                        profileJsonObject = new JSONObject(jsonObject);
                      // Gson leaves null fields out of its JSON by default, so a profile whose
                      // email is null yields no email key and is passed on as null.
                      if (profileJsonObject.has("email")) {
                          callback.onProfileLoaded(profile);
                      } else {
                          callback.onProfileLoaded(null);
                      }
                    } catch (JSONException e) {
                          e.printStackTrace();
                    }
              } else {
                  callback.onProfileLoaded(null);
              }
              });
          }
      };
      mAppExecutors.diskIO().execute(getTask);
    }

    /**
     * Fire-and-forget: the write runs on the disk executor, and no callback reports when it has
     * finished.
     */
    public void saveGenders(List<GenderResponse> genderslist) {
        Runnable saveGendersTask = new Runnable() {
            @Override
            public void run() {
                profileDAO.saveGenders(genderslist);
            }
        };
        mAppExecutors.diskIO().execute(saveGendersTask);
    }

    /**
     * The list, which is empty if no genders are stored, is read on the disk executor and handed
     * to the callback on the main thread.
     */
    public void getGenders(LoginDataInterface.Gendercallback callback) {
        Runnable getGendersTask = new Runnable() {
            @Override
            public void run() {
                final List<GenderResponse> genders = profileDAO.getGenders();
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                            callback.onGendersLoaded(genders);
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(getGendersTask);
    }
}
