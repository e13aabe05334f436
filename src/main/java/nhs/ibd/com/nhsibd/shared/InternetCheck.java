package nhs.ibd.com.nhsibd.shared;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

/**
 * Checks once whether the device is online and hands the answer to the consumer on the main
 * thread. The check starts as soon as the object is created; callers only pass the consumer.
 * Online means the active network is connected; a network that is still connecting counts as
 * offline, so the login falls back to the offline path instead of waiting on a dead request.
 */
public class InternetCheck extends AsyncTask<Void, Void, Boolean> {

    /**
     * Receives the result of one check: true when the device is online.
     */
    public interface Consumer {
        void accept(boolean internet);
    }

    private final Consumer consumer;

    public InternetCheck(Consumer consumer) {
        this.consumer = consumer;
        execute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        NhsApplication application = NhsApplication.getInstance();
        if (application == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    protected void onPostExecute(Boolean internet) {
        consumer.accept(internet != null && internet);
    }
}
