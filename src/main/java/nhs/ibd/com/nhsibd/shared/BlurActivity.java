package nhs.ibd.com.nhsibd.shared;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

import nhs.ibd.com.nhsibd.R;

/**
 * Shows the splash layout and finishes right away.
 */
public class BlurActivity extends Activity {
    /**
     * Overrides the plain onCreate(Bundle) and the PersistableBundle overload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_sreen_layout);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.splash_sreen_layout);
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();

    }
}
