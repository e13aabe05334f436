/*
 * Shows the GDPR screen and toggles a network-status banner as connectivity changes. onCreate sets
 * the layout, clears the application's opening-from-background flag, gets a FirebaseAnalytics
 * instance and registers this activity as the application's connectivity listener. From then on,
 * onNetworkConnectionChanged shows the banner when disconnected and hides it when connected,
 * through showLayout and hideLayout.
 */
package nhs.ibd.com.nhsibd.features.GDPR

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.ConnectivityReceiver
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

class GdprActivity : NhsBaseActivity(), ConnectivityReceiver.ConnectivityReceiverListener {
    private lateinit var mFirebaseAnalytics : FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr_layout)
        NhsApplication.getInstance().setOpeningFromBackgroundState(false)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        NhsApplication.getInstance().setConnectivityListener(this)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            showLayout()
        } else {
            hideLayout()
        }
    }

    override fun showLayout() {
        // The safe call skips the change when the current layout has no networklayout view.
        findViewById<View>(R.id.networklayout)?.let {
            it.visibility = View.VISIBLE
        }
    }

    override fun hideLayout() {
        findViewById<View>(R.id.networklayout)?.let {
            it.visibility = View.GONE
        }
    }
}
