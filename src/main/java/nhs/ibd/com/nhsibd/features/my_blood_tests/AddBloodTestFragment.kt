/*
 * Lets the user add a blood test, or edit an existing one, with a title, a date and up to five
 * attachments that are photos or PDFs. The five pager slots are held in two parallel lists:
 * imageTakenlist for local files and bloodfiles for files already on the server, and a slot counts
 * as empty only when both entries are null. The injected logic object validates, saves and
 * deletes, and calls back into this fragment's overridden view methods to show data, errors and
 * results. onViewCreated must inject dependencies and build the lists and pager before getBundle
 * hands existing data to logic, because showImages writes into those lists. Camera, gallery, file
 * picker and zoom screens return through activityResultLauncher under request codes 1, 20 and 21,
 * and each result updates the lists before the adapter is refreshed.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import id.zelory.compressor.Compressor
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.TodayFragment
import nhs.ibd.com.nhsibd.features.meAndMyTeam.MeAndMyTeamAllActivityParent
import nhs.ibd.com.nhsibd.features.my_blood_tests.BloodZoomDelete.BloodZoomDeleteActivity
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.DownloadFile
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerFragment
import nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup.DatePickerPopupViewInterface
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp
import nhs.ibd.com.nhsibd.shared.ImagePathUtils
import nhs.ibd.com.nhsibd.shared.NhsApplication
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoDIModule
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomImagedButton
import nhs.ibd.com.nhsibd.shared.dialogs.custom_dialog.CustomBottomSheetDialogFragment
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * Serves as the view for AddBloodTestLogicInterface, as the date picker's listener, and as the
 * confirmation popup's listener. It also receives the results of activities launched through
 * ActivityResultLauncherWrapper.
 */
@Suppress("SameParameterValue")
class AddBloodTestFragment :
    Fragment(),
    AddBloodTestViewInterface,
    DatePickerPopupViewInterface, ConfirmationListener, ActivityResultLauncherWrapper.OnActivityResultListener {

    /**
     * Set by initDependencies in onViewCreated, so it must not be touched before that point.
     */
    @Inject
    lateinit var logic: AddBloodTestLogicInterface
    /**
     * Built over the same list instances as this fragment, so in-place edits to the lists appear
     * after notifyDataSetChanged; showImages replaces it with a new instance.
     */
    private lateinit var pagerAdapter: AddBloodTestPhotoAdapternew
    /**
     * Set to the host activity in onCreateView and passed to the ImagePathUtils and
     * Utils.hideEditTextError calls.
     */
    internal var context: Context? = null
    /**
     * Stays 0; setViewPager copies it once for each of the five pages into pagenumbercolorList.
     */
    private var pagenumbercolor: Int = 0
    /**
     * Given to each adapter at construction; showImageError sets it to true and showValidImage
     * sets it to false.
     */
    var showerror: Boolean = false
    private var menu: Menu? = null
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] and [1], which match
     * READ_EXTERNAL_STORAGE and CAMERA here.
     */
    private var permissionArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Filled in setViewPager with VISIBLE for page 0 and INVISIBLE for pages 1 to 4.
     */
    private val visibilityStatusList = ArrayList<Int>(5)
    private val pagenumbercolorList = ArrayList<Int>(5)
    /**
     * Set when the delete-photo popup opens, so that okButtonClicked treats the confirmation as a
     * request to remove a photo.
     */
    private var imagepopupDisplayed: Boolean = false
    /**
     * Becomes true once disableEditingUnlessEditable(false) runs. It blocks adding attachments but
     * still lets the zoom screen open for slots that are filled.
     */
    var disabledediting = false
    /**
     * Read from the arguments in getBundle, where a missing key gives 0. It is passed to
     * validation and returned to the caller after a care-plan upload.
     */
    var carePlanActionId = 0
    @Inject
    lateinit var activityResultLauncher: ActivityResultLauncherWrapper
    /**
     * This and the other description strings are resolved in onCreateView, before any popup can
     * use them.
     */
    lateinit var areyousure : String
    private lateinit var blood_delete_description : String
    /**
     * Five entries, one for each pager page, created in setViewPager; an entry holds a picked or
     * captured file, or null.
     */
    lateinit var imageTakenlist: MutableList<File?>
    /**
     * Parallel to imageTakenlist; an entry holds a server file from an existing test, or null.
     */
    lateinit var bloodfiles: MutableList<BloodFile?>
    private lateinit var blood_image_delete_description : String
    lateinit var delete: String
    /**
     * Uses !! on the value, so a null from logic throws NullPointerException.
     */
    override fun disableEditing(b: Boolean?) {
        disableEditingUnlessEditable(b!!)
    }

    /**
     * Only a false value has any effect, and nothing here turns editing back on. It hides the
     * photo delete and save controls, hides the menu's delete group when a menu exists, and locks
     * the title and date fields.
     */
    fun disableEditingUnlessEditable(isPatientEditable: Boolean) {
        if (!isPatientEditable) {
            disabledediting = true
            requireView().findViewById<TextView>(R.id.ivdelete).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.btsave).visibility = View.GONE
            menu?.setGroupVisible(R.id.delete_group, false)
            requireView().findViewById<EditText>(R.id.blood_title).isEnabled = false
            requireView().findViewById<TextView>(R.id.selectedDateTV).isEnabled = false
        }
    }

    /**
     * Sets the "add" title first; getBundle overwrites it once it knows whether an existing test
     * was passed in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.blood_test_add_activity_, container, false)
       context = activity
        (requireActivity() as MeAndMyTeamAllActivityParent).setTitles(requireActivity().resources.getString(R.string.add_blood_test_results))
        areyousure = getString(R.string.delete_blood_test)
        blood_image_delete_description = getString(R.string.blood_delete_image_description)
        delete = getString(R.string.delete)
        blood_delete_description = getString(R.string.blood_details_delete_description)

return view
    }

    /**
     * Order matters: dependencies first, then the lists and adapter, then the listeners. getBundle
     * runs last so that any data it loads finds the lists ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDependencies()
        setViewPager()
        setViewPagerPagination()
        initOnclickListener()
        getBundle()
    }

    /**
     * requireArguments throws when the fragment has no arguments. A "bloodDetails" entry switches
     * the screen to edit mode and gives the data to logic.
     */
    private fun getBundle() {
        val stringResourceValue: Int
        if (requireArguments().getSerializable("bloodDetails") != null){
            val bloodresults= requireArguments().getSerializable("bloodDetails")as BloodAddedResponse
            logic.setBloodData(bloodresults)
            stringResourceValue = R.string.edit_blood_test_result
        }
        else{
            stringResourceValue = R.string.add_blood_test_results
        }
        (requireActivity() as MeAndMyTeamAllActivityParent).setTitles(requireActivity().resources.getString(stringResourceValue))
        // getInt returns 0 when the care-plan key is missing.
        carePlanActionId = requireArguments().getInt(TodayFragment.CARE_PLAN_ACTION_ID)
    }

    /**
     * Wires the screen's controls to their actions: deleting the test, picking a date, saving, and
     * removing the photo on the current page.
     */
    private fun initOnclickListener() {
        requireView().findViewById<CustomImagedButton>(R.id.delete_blood_test_btn).setOnClickListener { deleteBloodTest() }
        requireView().findViewById<TextView>(R.id.selectedDateTV).setOnClickListener {
            val fm = DatePickerFragment()
            fm.show(childFragmentManager, "DATE_PICKER_POPUP_TAG")
        }

        requireView().findViewById<AppCompatButton>(R.id.btsave).setOnClickListener {
            // The progress bar is hidden later by the error callbacks, by displayMessage or by the
            // upload-success path.
            displayProgressBar()
            logic.validateNewBloodTest(requireView().findViewById<EditText>(R.id.blood_title).text.toString(),imageTakenlist,bloodfiles,carePlanActionId)
        }
        requireView().findViewById<TextView>(R.id.ivdelete).setOnClickListener {
            // Marks the popup as a photo delete, so okButtonClicked clears the current slot on
            // confirmation.
            imagepopupDisplayed = true
            displayPopUp(delete, getString(R.string.delete_photo), blood_image_delete_description)
        }
    }

    override fun displayProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.GONE
    }

    /**
     * Acts only while the fragment is added, visible and flagged visible to the user. Otherwise
     * both the message and the hiding of the progress bar are skipped.
     */
    override fun displayMessage(message: String?) {
        if(isAdded&& isVisible&& userVisibleHint) {
            hideProgressBar()
            MessagesDisplayer.displayInfo(requireContext(), message)
        }
    }

    /**
     * The position is a page index from 0 to 4 and is used to index both lists.
     */
    override fun positionClicked(position: Int) {
        setUpPermissions(position)
    }

    /**
     * Builds the Dagger component from the application's netComponent. Both casts throw
     * ClassCastException if the app or host activity is of another type.
     */
    private fun initDependencies() {
        (requireActivity().applicationContext as NhsApplication)
            .netComponent
            .let { DaggerAddBloodTestComponent.builder().netComponent(it) }
            .addBloodTestDIModule(AddBloodTestDIModule(this))
            .takePhotoDIModule(TakePhotoDIModule(activity as MeAndMyTeamAllActivityParent,this))
            .build()
            .inject(this)
    }

    /**
     * Decides what a tap on a page does. If permissions are missing and editing is allowed, an
     * empty slot requests permissions and a filled one opens the zoom screen. If permissions are
     * missing and editing is disabled, only a filled slot opens zoom. If permissions are granted,
     * an empty slot shows the source dialog when editable, and a filled slot opens zoom. For
     * example, tapping an empty page 2 without permissions requests them under code 1.
     */
    private fun setUpPermissions(position: Int) {
        if (!hasPermissions(activity, *permissionArray)) {
            if (!disabledediting) {
                if (imageTakenlist[position] == null && bloodfiles[position] == null) {
                    (activity as MeAndMyTeamAllActivityParent).dontKillApp()
                    // Request code 1 is matched in onRequestPermissionsResult.
                    requestPermissions(permissionArray, 1)
                } else {
                    openBloodZoomDelete()
                }
            } else if (imageTakenlist[position] != null || bloodfiles[position] != null) {
                openBloodZoomDelete()
            }
        } else {
            if (imageTakenlist[position] == null && bloodfiles[position] == null) {
                if (!disabledediting) {
                    showDialogForCameraAndGallery()
                }
            } else {
                openBloodZoomDelete()
            }
        }
    }

    /**
     * Does nothing when the network state is false; no message is shown in that case.
     */
    private fun deleteBloodTest() {
        if (NhsApplication.getInstance().getNetworkState()){
        CustomBottomSheetDialogFragment(areyousure, blood_delete_description, getString(R.string.proceed), getString(R.string.cancel), null, { okDeleteBloodTestClicked()}, null,null, null,null, null).show(childFragmentManager, "Delete_Blood_test")}
    }

    /**
     * Runs as the proceed action of the bottom sheet built in deleteBloodTest.
     */
    internal fun okDeleteBloodTestClicked(){
        logic.deleteBloodTestResult()
    }

    /**
     * Sends both lists and the pager's current page rather than the tapped position. The result
     * returns under code 21 to getResultsAfterDeleteAndDisplay.
     */
    private fun openBloodZoomDelete() {
        val i = Intent(requireActivity(), BloodZoomDeleteActivity::class.java)
        val b = Bundle()
        b.putSerializable("result", imageTakenlist as Serializable)
        b.putSerializable("resulturls",bloodfiles as Serializable)
        b.putInt("position", requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        // The "editable" key carries the value of disabledediting, so true here means editing is
        // disabled.
        b.putBoolean("editable", disabledediting)
        i.putExtra("BUNDLE", b)
        activityResultLauncher.launchIntentForResult(requireActivity(), i, 21, this)
    }

    /**
     * The return inside let is a non-local return, so the first denied permission makes the
     * function return false. Below API 23, or with a null context, it returns true without
     * checking.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean = this.let {
        if (Build.VERSION.SDK_INT >= 23 && context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        true
    }

    /**
     * On Android Q and above the source dialog opens whatever was granted. Below Q, entries 0 and
     * 1 must both be granted. Entry 1 is read only after entry 0 passes, and the third permission
     * is never checked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            val cameraAccepted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            val filesreadaccepted = cameraAccepted && grantResults[1] == PackageManager.PERMISSION_GRANTED
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showDialogForCameraAndGallery()
            } else {
                if (cameraAccepted && filesreadaccepted) {
                    showDialogForCameraAndGallery()
                } else {
                    MessagesDisplayer.displayInfo(requireContext(), getString(R.string.camera_permission_text))
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The host activity hands every result here; those of screens started through the
        // wrapper's startActivityForResult fallback go back to the wrapper.
        activityResultLauncher.handleDeprecatedActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every result first clears the image error state before it is routed by request code.
     */
    override fun onActivityResultFromLauncher(requestCode: Int, resultCode: Int, data: Intent?) {
        showValidImage()
        when (requestCode) {
            // Code 20 comes from both the gallery and the file picker, and is processed only on
            // RESULT_OK.
            20 -> {
                if (resultCode == Activity.RESULT_OK) {
                    getResultsAndDisplay(data)
                }
            }
            // Code 21 comes from the zoom screen and is processed for any result code; a missing
            // bundle is ignored later.
            21 -> {
                getResultsAfterDeleteAndDisplay(data)
            }
            // Code 1 is passed to logic together with its result code.
            1 -> {
                logic.onActivityResult(requestCode, resultCode)
            }
        }
    }

    /**
     * Returns without changes when the zoom screen sends no "BUNDLE" extra.
     */
    private fun getResultsAfterDeleteAndDisplay(data: Intent?) {
        val b = data?.getBundleExtra("BUNDLE")
        if (b != null) {
            val arraylistOfImages = b.getSerializable("result") as ArrayList<String>
            displayPhotosSelectedAfterDelete(arraylistOfImages)
        }
    }

    private fun displayPhotosSelectedAfterDelete(arraylistOfImages: ArrayList<String>) {

        for (i in 0..4) {
            if (arraylistOfImages[i] != "null" && !arraylistOfImages[i].startsWith("http") && !arraylistOfImages[i].startsWith("https")) {
                imageTakenlist[i] = File(arraylistOfImages[i])
            } else {
                imageTakenlist[i] = null
            }
        }
        // Drop server files that were removed in the zoom screen
        for (I in bloodfiles.indices) {
            if (bloodfiles[I] != null) {
                if (!arraylistOfImages.contains(bloodfiles[I]?.file)) {
                    bloodfiles[I] = null
                }
            }
        }
        pagerAdapter.notifyDataSetChanged()
        // Rechecks the delete icon because the current page may have just been emptied.
        checkIfDeleteIconToBeShown(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)

    }

    /**
     * Checks the MIME type for "image" first. PNG files are kept as picked and other image types
     * are compressed: image/jpeg goes the "image" route and image/png the "png" route. Only an
     * exact "application/pdf" is accepted as a PDF, and any other type shows the
     * images-and-PDF-only message.
     */
    private fun getResultsAndDisplay(data: Intent?) {
        val uri = data?.data
        val mimetypems = ImagePathUtils.getMimeType(context, uri)
        when {
            mimetypems.contains("image") -> {
                val path = ImagePathUtils.getPath(context, uri)
                val list = ArrayList<String>()
                list.add(path)
                val format = ImagePathUtils.getMimeType(context, uri)
                if (format.contains("png")) {
                    displayPhotosSelected(list, "png")
                } else {
                    displayPhotosSelected(list, "image")
                }
            }
             ImagePathUtils.getMimeType(context, uri)== "application/pdf" -> {
                val path = ImagePathUtils.getPath(context, uri)
                val list = ArrayList<String>()
                list.add(path)
                displayPhotosSelected(list, "pdf")
            }
            else -> {
                MessagesDisplayer.displayInfo(requireContext(), getString(R.string.only_img_and_pdf))
            }
        }
    }

    /**
     * ViewPager replaces an offscreen limit below 1 with its default of 1. Here the five slots,
     * tabs and per-page lists are created together so that their indexes line up.
     */
    private fun setViewPager() {
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = -1
        requireView().findViewById<ViewPager>(R.id.viewPager).pageMargin = 50
        bloodfiles = ArrayList()
        imageTakenlist = ArrayList()
        for (i in 0..4) {
            // Each tab is labelled with its page number from 1 to 5, padded with spaces.
            requireView().findViewById<TabLayout>(R.id.pages_top_tab_layout).addTab(requireView().findViewById<TabLayout>(R.id.pages_top_tab_layout).newTab().setText("     ${i + 1}     "))
            imageTakenlist.add(null)
            bloodfiles.add(null)
            if (i == 0) {
                visibilityStatusList.add(View.VISIBLE)
            } else {
                visibilityStatusList.add(View.INVISIBLE)
            }
            pagenumbercolorList.add(pagenumbercolor)
        }
        // The adapter receives the same list objects, so later writes to the lists need only
        // notifyDataSetChanged.
        pagerAdapter = AddBloodTestPhotoAdapternew(activity as Context,this,imageTakenlist,bloodfiles, showerror)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        setPagesChangeListeners()
    }

    /**
     * Keeps the tabs and the pager in step in both directions: swiping selects the matching tab,
     * and a tab tap scrolls the pager. A null tab falls back to page 0.
     */
    private fun setPagesChangeListeners() {
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.pages_top_tab_layout)))
        requireView().findViewById<TabLayout>(R.id.pages_top_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(tab?.position ?: 0, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Updates the photo delete icon each time a new page is selected.
     */
    private fun setViewPagerPagination() {
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled( position: Int, positionOffset: Float,positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(position: Int) {}
                override fun onPageSelected(position: Int) {
                    checkIfDeleteIconToBeShown(position)
                }
            })
    }


    /**
     * The icon is enabled only while editing is allowed, and it is visible only when the page's
     * slot holds either a local or a server file.
     */
    private fun checkIfDeleteIconToBeShown(position: Int) {
        requireView().findViewById<TextView>(R.id.ivdelete).isEnabled = !disabledediting
        if (imageTakenlist[position] == null&&bloodfiles[position]==null) {
            requireView().findViewById<TextView>(R.id.ivdelete).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.ivdelete).visibility = View.VISIBLE
        }
    }

    /**
     * Options are matched by their text, so if two labels were equal the first match would win.
     * "Cancel" only dismisses the dialog.
     */
    private fun showDialogForCameraAndGallery() {
        val options = arrayOf<CharSequence>(getString(R.string.take_photo_text), getString(R.string.choose_from_gallery_text), getString(R.string.choose_from_storage_text), getString(R.string.cancel))
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.select_option))
        builder.setItems(options) { dialog, item ->
            when {
                options[item] == options[0] -> {
                    dialog.dismiss()
                    openCamera()
                }
                options[item] == options[1] -> {
                    dialog.dismiss()
                    openGallery()
                }
                options[item] == options[2] -> {
                    dialog.dismiss()
                    openDownloads()
                }
                options[item] == options[3] -> {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    /**
     * Unlike the gallery and file picker paths, there is no free-slot check here; the photo
     * arrives later through displayTakenPhoto.
     */
    private fun openCamera() {
        (activity as MeAndMyTeamAllActivityParent).dontKillApp()
        logic.onTakePhotoButtonClicked()
    }

    /**
     * With no empty slot, shows the limit message filled in with 5; otherwise the result returns
     * under code 20.
     */
    private fun openGallery() {
        if (getNullImagesCount() == 0) {
            MessagesDisplayer.displayInfo(requireContext(), getString(R.string.upload_max_img, 5))
        } else {
            (activity as MeAndMyTeamAllActivityParent).dontKillApp()
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            activityResultLauncher.launchIntentForResult(requireActivity(), i, 20, this)
        }
    }

    /**
     * Same free-slot rule as openGallery, but opens a document picker for PDFs.
     */
    private fun openDownloads() {
        if (getNullImagesCount() == 0) {
            MessagesDisplayer.displayInfo(requireContext(), getString(R.string.upload_max_img, 5))
        } else {
            (activity as MeAndMyTeamAllActivityParent).dontKillApp()
            val i = getFileChooserIntent()
            activityResultLauncher.launchIntentForResult(requireActivity(), i, 20, this)
        }
    }

    private fun  getFileChooserIntent() : Intent
    {
        val mimeTypes = arrayOf("application/pdf")
        val fileSelecterIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileSelecterIntent.addCategory(Intent.CATEGORY_OPENABLE)
        fileSelecterIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fileSelecterIntent.type = "*/*"
            fileSelecterIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        } else {
            var mimeTypesStr = ""

            for (mimeType in mimeTypes) {
                mimeTypesStr += """$mimeType|"""
            }
            fileSelecterIntent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }
        return fileSelecterIntent
    }
    /**
     * Returns a value from 0 to 5, counting slots whose local and server entries are both null.
     */
    private fun getNullImagesCount(): Int {
        var count = 0
        for (i in 0..4) {
            if (imageTakenlist[i] == null&&bloodfiles[i]==null)
                count++
        }
        return count
    }
    /**
     * The new photo always goes to the pager's current page, overwriting any local file that was
     * there.
     */
    override fun displayTakenPhoto(bloodPhoto: File?) {
        imageTakenlist[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] = bloodPhoto
        pagerAdapter.notifyDataSetChanged()
        checkIfDeleteIconToBeShown(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
    /**
     * The first path goes to the current page, uncompressed for PDF and PNG and compressed
     * otherwise. Each further path goes into the first empty slot found. The callers here always
     * pass one path, so the loop body never runs.
     */
    private fun displayPhotosSelected(arraylistOfImages: ArrayList<String>, type:String) {
        if(type=="pdf"||type=="png") {
            imageTakenlist[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] =
                File(arraylistOfImages[0])
        }
        else {
            imageTakenlist[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] =
                compressorFile(File(arraylistOfImages[0]))
        }
            for (i in 1 until arraylistOfImages.size) {
                loop@ for (j in 0..4) {
                    if (imageTakenlist[j] == null&&bloodfiles[j]==null) {
                    if (j != requireView().findViewById<ViewPager>(R.id.viewPager).currentItem) {
                        imageTakenlist[j] = compressorFile(File(arraylistOfImages[i]))
                    }
                    break@loop
                }
            }

        }
        pagerAdapter.notifyDataSetChanged()
        checkIfDeleteIconToBeShown(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
    }
    /**
     * Uses the Compressor library with its default settings and runs on the calling thread.
     */
    override fun compressorFile(actualImage: File?): File = Compressor(requireContext()).compressToFile(actualImage)
    /**
     * Shows the date in display format and sends the sendable format to logic.
     */
    override fun newDateSelected(newDate: Date) {
        requireView().findViewById<TextView>(R.id.selectedDateTV).text = Utils.getdisplayableDate(newDate)
        logic.newSelectedDate(Utils.getSendableDate(newDate))
    }
    /**
     * Hides the progress bar started by save, then marks the title field with the error text.
     */
    override fun showTitleError(titleerror: String?) {
        hideProgressBar()
        Utils.displayEditTextError(activity as Context,requireView().findViewById(R.id.titleerrortext),requireView().findViewById<EditText>(R.id.blood_title),titleerror)

    }
    /**
     * Hides the progress bar, then marks the date field with the error text.
     */
    override fun showDateError(dateerror: String?) {
        hideProgressBar()
        Utils.displayEditTextError(activity as Context,requireView().findViewById(R.id.selectedDateerrortext),requireView().findViewById<TextView>(R.id.selectedDateTV),dateerror)

    }

    override fun showValidTitle() {
        Utils.hideEditTextError(context,requireView().findViewById<EditText>(R.id.blood_title),requireView().findViewById(R.id.titleerrortext))
    }
    override fun showValidDate() {
        Utils.hideEditTextError(context,requireView().findViewById<TextView>(R.id.selectedDateTV),requireView().findViewById(R.id.selectedDateerrortext))
    }

    /**
     * Skips everything when the error view is missing. Otherwise it hides the error, clears the
     * flag and switches the adapter back to its normal drawable.
     */
    override fun showValidImage() {
        if (requireView().findViewById<View>(R.id.selectedimageterrorext)!=null)
        {
            requireView().findViewById<View>(R.id.selectedimageterrorext).visibility = View.INVISIBLE
            showerror = false
            pagerAdapter.changeDrawableAsNormal()
            pagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Delegates with false, so no result is set for a caller.
     */
    override fun bloodTestUploadedSuccessfully() {
        bloodTestUploadedSuccessfully(false)
    }

    /**
     * Shows the text inside the nested error view, sets the flag and switches the adapter to its
     * error drawable.
     */
    override fun showImageError(imageerror: String?) {
        hideProgressBar()
        (requireView().findViewById<View>(R.id.selectedimageterrorext).findViewById<View>(R.id.errortextinslidingerror) as TextView).text = imageerror
        requireView().findViewById<View>(R.id.selectedimageterrorext).visibility = View.VISIBLE
        showerror = true
        pagerAdapter.changeDrawableAsError()
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Always finishes the host activity. Only in the care-plan case does it first set RESULT_OK
     * with the action id.
     */
    override fun bloodTestUploadedSuccessfully(isFromCarePlan: Boolean) {
        hideProgressBar()
        MessagesDisplayer.displayInfo(requireContext(), getString(R.string.blood_test_uploaded))
        if (isFromCarePlan) {
            requireActivity().setResult(Activity.RESULT_OK,Intent().putExtra(TodayFragment.CARE_PLAN_ACTION_ID, carePlanActionId))
        }
        requireActivity().finish()
    }

    override fun setDate(datedisplay: String?) {
        requireView().findViewById<TextView>(R.id.selectedDateTV).text = datedisplay
    }

    override fun setTitle(title: String?) {
        requireView().findViewById<EditText>(R.id.blood_title).setText(title)
    }

    /**
     * Copies server files into slots 0 upward; more than five entries would throw
     * IndexOutOfBoundsException. A new adapter is set, which rebuilds the pager's pages.
     */
    override fun showImages(bloodfilesdata: MutableList<BloodFile>) {
        for(I in bloodfilesdata.indices)
        {
            bloodfiles[I] = bloodfilesdata[I]
        }
        pagerAdapter = AddBloodTestPhotoAdapternew(activity as Context,this,imageTakenlist,bloodfiles, showerror)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        checkIfDeleteIconToBeShown(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    override fun showDeleteButton() {
        requireView().findViewById<CustomImagedButton>(R.id.delete_blood_test_btn).beVisible()
    }

    /**
     * Confirms the deletion and closes the whole screen.
     */
    override fun displayToastBloodDeletedSuccesfuly() {
        MessagesDisplayer.displayInfo(requireContext(), getString(R.string.blood_deleted_successfully))
        requireActivity().finish()
    }

    override fun cancelButtonClicked() {
    }
    /**
     * Used only for the photo delete; confirmation comes back through okButtonClicked.
     */
    fun displayPopUp(buttontext: String, headertext: String, popupdescription: String) {
        val up = ConfirmationPopUp.newInstance(buttontext,getString(android.R.string.cancel), headertext, popupdescription)
        // SETTING UP CONFIRMATION PROPERTIES
        up.setConfirmationListener(this)
        up.show(childFragmentManager,"blood_delete_tag")
    }
    /**
     * The popup tag is ignored. On the current page the local file is cleared first, and the
     * server file is cleared only when no local file is present.
     */
    override fun okButtonClicked(popupTag: String) {
        if (imagepopupDisplayed) {
            val currentPosititon = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
            if (imageTakenlist[currentPosititon] != null) {
                imageTakenlist[currentPosititon] = null
            } else if (bloodfiles[currentPosititon] != null) {
                bloodfiles[currentPosititon] = null
            }
            pagerAdapter.notifyDataSetChanged()
            checkIfDeleteIconToBeShown(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DownloadFile().cancel(true)
        DownloadFile().setView(null)
    }
    /**
     * Logs the analytics screen name only when the fragment becomes visible while attached to an
     * activity.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && activity != null)
            setUpFireBase("(Me & My Team) Edit Blood Test")
    }
    private fun setUpFireBase(screenName: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), screenName, screenName)
    }
}
