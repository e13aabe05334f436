/*
 * Final registration page that sends the user either to fingerprint setup or to the main screen,
 * through the button or a left swipe. It picks the destination by checking for fingerprint
 * hardware and enrolled prints. It then closes the registration activity.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity
import nhs.ibd.com.nhsibd.shared.utils.SwipeGestureListener

class RegistrationCompleteFragment : RegistrationPageFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_registration_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.loginIntentBTN).setOnClickListener { intentToLogin() }
    }

    /**
     * A left swipe, routed here by RegistrationPageFragment, acts the same as tapping the login
     * button.
     */
    override fun intentToNextPage() {
        intentToLogin()
    }

    override fun intentToPreviousPage() {
        requireActivity().onBackPressed()
    }

    private fun intentToLogin() {
        // Open the fingerprint screen only when the device has a sensor with enrolled fingerprints
        val fPmanager = requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        val intent = if (fPmanager != null && fPmanager.isHardwareDetected && fPmanager.hasEnrolledFingerprints())
            Intent(requireActivity().application, FingerPrintActivity::class.java)
        else
            Intent(requireActivity().application, NavDrawerActivity::class.java)
        // CLEAR_TOP with NEW_TASK, followed by finish, leaves the registration activity off the
        // back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    override fun setOnSwipeListener(listener: SwipeGestureListener) {
        requireView().findViewById<RelativeLayout>(R.id.wrapper)?.setOnTouchListener(listener)
    }
}
