/*
 * Shows the settings screen, whose rows open the terms, privacy, account and notification screens,
 * share a flavor-specific link, manage the Play subscription and log out. When the view is
 * created, Dagger injects the fields first, then the view model is fetched and its three LiveData
 * streams are observed, and only then are click handlers attached. Reordering these steps touches
 * lateinit fields before they are set. Logout runs from the logout text to a confirmation popup,
 * then through okButtonClicked to the view model, and ends in the logged-out observer, which
 * restarts the app at the splash screen. The progress bar shown during logout is hidden by
 * whichever response handler runs next.
 */
package nhs.ibd.com.nhsibd.features.settings

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import nhs.ibd.com.nhsibd.BuildConfig
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse
import nhs.ibd.com.nhsibd.DataTypes.shared.Response
import nhs.ibd.com.nhsibd.DataTypes.shared.Status
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.SplashScreen.SplashScreenActivity
import nhs.ibd.com.nhsibd.features.TermsAndPolicies.TermsAndPoliciesActivity
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.DaggerSettingsNotificationComponent
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationActivity
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationDIModule
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModel
import nhs.ibd.com.nhsibd.features.settings.settingsnotification.SettingsNotificationViewModelFactory
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer

class SettingsFragment : BaseFragment(), ConfirmationListener {

  /**
   * Assigned in setUpViewModel; reading it earlier, for example from a click before onViewCreated,
   * throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: SettingsNotificationViewModel

  /**
   * Filled by initDependencies and needed by setUpViewModel, so injection must come first.
   */
  @Inject
  lateinit var viewModelFactory: SettingsNotificationViewModelFactory

  @Inject
  lateinit var activityResultLauncher: ActivityResultLauncherWrapper

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    val settingsFragment = inflater.inflate(R.layout.settings_fragment, container,false)
    setupUI()
    return  settingsFragment
  }

  private fun setupUI() {
    setTitleResId(R.string.settings_title)
    applyToolbarData()
    setUpFireBase("Settings")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Makes the root focusable in touch mode so the requestFocus call below can take focus.
    view.isFocusableInTouchMode = true
    initDependencies()
    setUpViewModel()
    observeViewModel()
    view.requestFocus()
    initOnclickListener()
    // Subscription and terms entries are only shown for the IBD flavor
    if(BuildConfig.FLAVOR == "nhsibd"){
      requireView().findViewById<RelativeLayout>(R.id.rvsubscription).visibility= View.VISIBLE
      requireView().findViewById<RelativeLayout>(R.id.rvterms).visibility= View.VISIBLE

    }else
    {
      requireView().findViewById<RelativeLayout>(R.id.rvsubscription).visibility= View.GONE
      requireView().findViewById<RelativeLayout>(R.id.rvterms).visibility= View.GONE

    }

  }

  private fun setUpViewModel() {
    viewModel = ViewModelProviders
      .of(this, viewModelFactory)
      .get(SettingsNotificationViewModel::class.java)
    // The name is read once at setup and is not refreshed by any observer here.
    requireView().findViewById<TextView>(R.id.tv_name).text=viewModel.getName()


  }

  private fun initDependencies() {
    // The cast throws ClassCastException if the application object is not an NhsApplication.
    DaggerSettingsNotificationComponent.builder()
      .netComponent((requireActivity().applicationContext as NhsApplication).netComponent)
      .settingsNotificationDIModule(SettingsNotificationDIModule(requireContext()))
      .build()
      .inject(this)
  }

  private fun observeViewModel() {
    viewModel.apiresponse().observe(viewLifecycleOwner,
      Observer<Response> { response ->
        processResponse(response)})

    viewModel.responseloggedout()
      .observe(viewLifecycleOwner, Observer<Response> {
          response -> processLoggedoutResponse(response)
      })

    viewModel.programSubscriptionresponse()
      .observe(viewLifecycleOwner, Observer<ProgramSubscriptionResponse> {
          response ->
      setUpSubscriptionResponse(response)
      })

  }

  /**
   * A null response only hides the progress bar.
   */
  private fun setUpSubscriptionResponse(subscriptionresponse: ProgramSubscriptionResponse?) {
    hideProgressBar()
    if (subscriptionresponse != null) {

      val dateFormatDateFromGooglePlay = Utils.getDateFormatDateFromGooglePlay(subscriptionresponse.expirationDate)

      val currenTimeInUTC = Utils.getCurrenTimeInUTC()
      // The check is strict, so an expiration equal to or earlier than the current UTC time does
      // nothing. A later expiration, even by one second, opens the Play subscriptions page.
      if (dateFormatDateFromGooglePlay.after(currenTimeInUTC)) {
        openPlaystoreAccount()
      }
    }
  }

  private fun processLoggedoutResponse(response: Response?) {
    hideProgressBar()
    // A null response or any status other than SUCCESS only hides the progress bar and leaves the
    // user on settings.
    when (response?.status) {
      Status.SUCCESS -> { val intent = Intent(activity, SplashScreenActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so Back cannot return
        // to settings after logout.
        intent.flags =Intent.FLAG_ACTIVITY_CLEAR_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
      }
      else -> {}
    }

  }

  private fun processResponse(response: Response) {
    hideProgressBar()
    // Only INVALID_FIELD_ERROR is shown to the user, and every other status is ignored.
    when(response.status) {
          Status.INVALID_FIELD_ERROR -> renderErrorState(response.error)
          else -> {}}
    }

  private fun renderErrorState(message: String) {
    hideProgressBar()
    MessagesDisplayer.displayInfo(requireContext(), message)
  }

  private fun initOnclickListener() {
    requireView().findViewById<RelativeLayout>(R.id.rvterms).setOnClickListener {
      val intent = Intent(activity, TermsAndPoliciesActivity::class.java)
      // Both the terms row and the legal row open the same activity and differ only in the URL
      // resource they pass.
      intent.putExtra("from", "settings")
      intent.putExtra("url", getString(R.string.termsandcondition_url))
      openActivity(intent)
    }

    requireView().findViewById<RelativeLayout>(R.id.rvlegal).setOnClickListener {

      val intent = Intent(activity, TermsAndPoliciesActivity::class.java)
      intent.putExtra("from", "settings")
      intent.putExtra("url", getString(R.string.privacy_url))
      openActivity(intent)
    }


    requireView().findViewById<RelativeLayout>(R.id.rvaccount).setOnClickListener {

      openActivity(Intent(activity, SettingsAccountActivity::class.java))
    }

    requireView().findViewById<RelativeLayout>(R.id.rvnotification).setOnClickListener {

      openActivity(Intent(activity, SettingsNotificationActivity::class.java))
    }

    requireView().findViewById<RelativeLayout>(R.id.rvshare).setOnClickListener {
     shareContent()
    }
    requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener {
      // These strings fill the confirmation popup, whose OK action runs okButtonClicked.
      var buttondText = getString(R.string.logout)
      var headerText = getString(R.string.areyousure)
      var popupdescription = getString(R.string.logoutPopupDescription)
      displayPopUp(buttondText, headerText,popupdescription )
    }

    requireView().findViewById<RelativeLayout>(R.id.rvsubscription).setOnClickListener {
      // When getSubscriptionStatus is false, tapping the row has no effect.
      if(viewModel.getSubscriptionStatus()){
        openPlaystoreAccount()
      }
    }
  }

  private fun openPlaystoreAccount() {
    // If no app can handle the VIEW intent, the exception is caught and printed, and nothing is
    // shown to the user.
    try {
      startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/account/subscriptions")
        )
      )
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
    }
  }

  private fun shareContent() {
    val nhsibdShareText="http://app.example/MyIBDCareApp.html"
    val rheumatologyShareText="http://app.example/MyRDApp.html"
    val sendIntent: Intent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      // Flavor "rheumatology" shares the second link and "nhsibd" the first. Any other flavor
      // shares an empty text.
      putExtra(Intent.EXTRA_TEXT, (if(BuildConfig.FLAVOR == "rheumatology") rheumatologyShareText else if(BuildConfig.FLAVOR == "nhsibd") nhsibdShareText else ""))
    }
    val shareIntent = Intent.createChooser(sendIntent, "Share via")
    startActivity(shareIntent)
  }

  private fun openActivity(intent: Intent) {
    // The new screen slides in from the right while this one slides out to the left, and the
    // options travel as a bundle to startActivity.
    val options = ActivityOptions.makeCustomAnimation(activity,
      R.anim.slide_in_right, R.anim.slide_out_left )
    startActivity(intent, options.toBundle())
  }



  fun displayProgressBar() {
    // Shown only when logout is confirmed and hidden by each response handler.
    requireView().findViewById<RelativeLayout>(R.id.progressBarLayout).visibility= View.VISIBLE
  }

  fun hideProgressBar() {
    requireView().findViewById<RelativeLayout>(R.id.progressBarLayout).visibility= View.GONE
  }

  private fun setUpFireBase(screenname: String) {
    // The same name is passed as both the screen name and the screen class override.
    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
    mFirebaseAnalytics.setCurrentScreen(requireActivity(), screenname, screenname)
  }

  fun displayPopUp(buttontext: String, headertext: String, popupdescription: String ) {

    // The cancel label comes from the platform's string resources, not the app's.
    val popup = ConfirmationPopUp.newInstance(buttontext, getString(android.R.string.cancel), headertext, popupdescription)
    popup.setConfirmationListener(this@SettingsFragment)
    // The popup is shown in the child fragment manager, so it is tied to this fragment's
    // lifecycle.
    popup.show(childFragmentManager, POPUP_TAG)

  }

  /**
   * popupTag is ignored because this fragment shows only one kind of popup.
   */
  override fun okButtonClicked(popupTag: String) {
    displayProgressBar()
    viewModel.logOutAccount()
  }

  /**
   * Cancelling leaves the session and the screen unchanged.
   */
  override fun cancelButtonClicked() {
  }

  /**
   * Although it is declared last, this property is initialised during construction, so it is set
   * before any popup is shown.
   */
  private val POPUP_TAG = "popup"

}
