/*
 * Sets up a voice-calling screen: on creation it shows its layout, asks for microphone permission
 * if it is missing, and registers a listener on the shared NexmoClient that logs each connection
 * change. It then logs in with a token and reads the current user.
 */
package nhs.ibd.com.nhsibd.features.nexmo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.obrenor.client.NexmoClient
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

class NexmoActivity : NhsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nexmo_layout)

        // The permission request is asynchronous, so the client setup below runs whether or not
        // the user has answered it yet.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        )
                // Request user to grant permissions.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                123
            )

        // Registering before login means connection changes caused by the login reach this
        // listener.
        NexmoClient.get().setConnectionListener { connectionStatus, reason ->
            Log.d("TAG", "Connection status changed: $connectionStatus $reason")
        }

        NexmoClient.get().login("YOUR_NEXMO_JWT")

        var user = NexmoClient.get().getUser()
    }
}
