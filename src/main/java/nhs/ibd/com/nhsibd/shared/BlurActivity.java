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
     * Overrides only the PersistableBundle overload; the plain onCreate(Bundle) is inherited
     * unchanged.
     */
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
