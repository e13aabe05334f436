/*
 * Shows the registration-complete screen by inflating its layout when the activity is created, and
 * holds no other logic or state.
 */
package nhs.ibd.com.nhsibd.features.Register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nhs.ibd.com.nhsibd.R;

public class RegistrationCompleteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_complete);
    }
}
