/*
 * Lets the user view, page through and delete the blood-test images and PDFs that arrive in the
 * launching intent's "BUNDLE" extra, then hands the edited list back as the activity result.
 * onCreate merges the two incoming lists, local Files and BloodFile URLs, into imageTakenlist,
 * with one path or URL string per slot. The selected slot is shown in the large ImageView: local
 * and remote pictures load through Picasso, local PDFs go to fileDownloaded, and remote PDFs are
 * first fetched by DownloadFile. Deleting a slot sets it to null. Done, the toolbar tick and back
 * all compare the edited list with the original and either return at once or ask for confirmation
 * first. okButtonClicked then uses backclicked to decide whether the edited list or the original
 * one is returned.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.BloodZoomDelete

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodFile
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.my_blood_tests.ZoomInZoomOut
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.DownloadFile
import nhs.ibd.com.nhsibd.features.my_blood_tests.filemanageforpdf.FileDownloadedInterface
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationListener
import nhs.ibd.com.nhsibd.features.popUps.confirmationPopup.ConfirmationPopUp
import nhs.ibd.com.nhsibd.shared.ImagePathUtils
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.custom_views.CustomToolbarLayout

class BloodZoomDeleteActivity : NhsBaseActivity(), ConfirmationListener, FileDownloadedInterface{
    var context: Context? = null
    /**
     * One entry per slot, in incoming order: a local path, a URL, or null once the slot has been
     * deleted.
     */
    var imageTakenlist:MutableList<String?> = arrayListOf()
    /**
     * Result list built by createArrayListWithChanegs, using the string "null" for empty slots; it
     * must be built before sendbackToActivity reads it.
     */
    lateinit var selectedItems:ArrayList<String>
    internal var resulturls: ArrayList<BloodFile>? = null
    internal var arraylistOfImages: ArrayList<File>? = null
    private lateinit var adapter: BloodZoomDeleteAdapter
    lateinit var areyousure:String
    private val MY_BLOOD_POPUP_TAG = "blood_delete_tag"
    /**
     * Set by back and cleared by Done, so okButtonClicked knows whether confirming means
     * discarding the deletions or keeping them.
     */
    var backclicked = false
    private var position = 0
    lateinit var blood_popup_description:String
    lateinit var proceed:String
    lateinit var blood_cancel_Description:String
    /**
     * Copied from the "editable" extra; when true, enableDisableEdit collapses the delete bar.
     */
    var disableediting = false
    internal var matrix: Matrix = Matrix()
    internal var savedMatrix: Matrix = Matrix()
    internal var mode = ZoomInZoomOut.NONE
    internal var start = PointF()
    internal var mid = PointF()
    internal var oldDist = 1f
    /**
     * Kept so that the previous PDF can be closed when another one opens, and so that onDestroy
     * can close it.
     */
    private var pdfRenderer: PdfRenderer? = null
    /**
     * Kept only so that onDestroy can cancel a download still in flight.
     */
    private var downloadTask: DownloadFile? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_zoom_delete)
        context = this
        setupToolbar()
        // The adapter is created here, before createFileforImages uses it; running these the other
        // way round would hit an uninitialised lateinit.
        setupRecyclerView()
        areyousure = getString(R.string.areyousure)
        blood_popup_description = getString(R.string.blood_changes_description)
        proceed = getString(R.string.proceed)
        blood_cancel_Description = getString(R.string.blood_cancel_description)
        val extras = intent?.getBundleExtra("BUNDLE")
        // The bundle must carry both lists; a missing bundle or list makes these casts or the !!
        // below throw.
        arraylistOfImages = extras?.getSerializable("result") as ArrayList<File>
        resulturls = extras?.getSerializable("resulturls") as ArrayList<BloodFile>
        position = extras?.getInt("position")!!
        disableediting = extras?.getBoolean("editable")!!
        createFileforImages()
        initOnClickListener()
        enableDisableEdit()
        setUpFireBase("(Me & My Team) Blood Gallery")
    }

    private fun enableDisableEdit() {
        if (disableediting){
            // Zero width and height collapse the delete bar without changing its visibility.
            findViewById<RelativeLayout>(R.id.rldelete).layoutParams.height = 0
            findViewById<RelativeLayout>(R.id.rldelete).layoutParams.width = 0
        }
    }

    private fun initOnClickListener() {
            findViewById<TextView>(R.id.tvdone).setOnClickListener{
                doneWithImagesDelete()
            }
            findViewById<ImageView>(R.id.ivdelete).setOnClickListener {
                // Only the current slot is cleared; its index stays in the list, so the other
                // slots keep their positions.
                imageTakenlist[position] =null
                adapter.clearImageList()
                // The adapter's list is emptied first and then refilled with the edited one.
                adapter.setImagesList(imageTakenlist)
                // Move to the nearest remaining image, looking backwards first, then forwards
                var result= false
                // Example: with 3 selected and slot 2 still filled, position drops to 2 and result
                // becomes true. From 0 or 1, position is set to 0 and only the forward scan runs.
                if (position - 1 > 0) {
                    position--
                    for (i in 0 until position) {
                        if (imageTakenlist[position] == null) {
                            position--
                        } else {
                            result = true
                            break
                        }
                    }
                } else {
                    position = 0
                }
                if (!result) {
                    // The forward scan reads indices up to 4, so it expects at least five slots.
                    // Example: deleting slot 0 while slot 2 is filled selects slot 2.
                    for (i in position..4) {
                        if (imageTakenlist[i] != null) {
                            position = i
                            result = true
                            break
                        }
                    }
                }

                if (result) {
                    findViewById<RelativeLayout>(R.id.rlallimages).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvdone).setVisibility(View.INVISIBLE)
                    findViewById<ImageView>(R.id.ivdelete).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tvuploaded).setVisibility(View.INVISIBLE)
                    findViewById<ImageView>(R.id.ivselectedimage).setScaleType(ImageView.ScaleType.CENTER_CROP)
                    showMainImage(position)
                    adapter.setSelectedPosition(position)
                    // Setting the adapter again rebinds the strip, so the new selection highlight
                    // is drawn.
                    findViewById<RecyclerView>(R.id.rvimages).adapter = adapter

                } else {
                    // No slot is left, so the empty-state image and the Done text replace the
                    // delete controls.
                    findViewById<RelativeLayout>(R.id.rlallimages).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tvdone).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivdelete).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tvuploaded).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivselectedimage).setScaleType(ImageView.ScaleType.CENTER)
                    findViewById<ImageView>(R.id.ivselectedimage).setImageDrawable(resources.getDrawable(R.drawable.blood_no_image))
                }
            }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rvimages).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = BloodZoomDeleteAdapter(this)
        findViewById<RecyclerView>(R.id.rvimages).adapter = adapter
    }

        private fun showMainImage(position: Int) {
            if (imageTakenlist.size != 0) {
                // Entries starting with "http" (which includes "https") reach the remote branch.
                // Everything else is opened as a local path.
                if (!imageTakenlist[position]!!.startsWith("http")) {
                    // The slot must not be null here; a null entry makes the !! above throw.
                    val imgFile = File(imageTakenlist[position])
                    // If the local file is missing, the main view is left as it was.
                    if (imgFile.exists()) {
                        val myUri = Uri.fromFile(imgFile)
                        val mimetype =   ImagePathUtils.getMimeType(myUri.path)
                        if (mimetype != null){
                            if (mimetype.matches("application/pdf".toRegex())){
                                // A local PDF is rendered directly, with no download step.
                                fileDownloaded(findViewById<ImageView>(R.id.ivselectedimage),imgFile)
                            } else{
                                Picasso.get().load("file://" + imgFile.path).into(findViewById<ImageView>(
                                    R.id.ivselectedimage
                                ))
                                // Page arrows apply only to PDFs, so they are hidden for pictures.
                                findViewById<RelativeLayout>(R.id.rlarrows).visibility = View.GONE
                            }
                        } else {
                            // With no MIME type, a png or jpeg extension goes to Picasso; any other
                            // file is opened as a PDF.
                            val s = Utils.getlast3char(myUri.path!!)
                            if (s.matches("(?i)png|jpg|peg".toRegex())){
                                Picasso.get().load("file://" + imgFile.path).into(
                                    findViewById<ImageView>
                                        (
                                        R.id.ivselectedimage
                                        ))
                            }  else{
                                fileDownloaded(findViewById<ImageView>(R.id.ivselectedimage),imgFile)
                            }

                        }
                    }
                } else {
                        if (imageTakenlist[position] != null){
                            if (!imageTakenlist[position]!!.endsWith(".pdf")) {
                                findViewById<RelativeLayout>(R.id.rlarrows).setVisibility(View.GONE)
                                // Remote pictures are scaled to a 360 by 360 dp square, converted
                                // to pixels for this device.
                                Picasso.get().load(imageTakenlist[position]).resize(Utils.convertdptoPx(context, 360f),Utils.convertdptoPx(context, 360f)).into(findViewById<ImageView>(
                                    R.id.ivselectedimage
                                ))
                            } else{
                                findViewById<RelativeLayout>(R.id.rlarrows).setVisibility(View.VISIBLE)
                                // This activity is passed to DownloadFile as its
                                // FileDownloadedInterface.
                                download(findViewById<ImageView>(R.id.ivselectedimage),imageTakenlist[position]!!)
                            }

                        }

                }
            } else {
                // With no slots at all, the screen returns straight away.
                sendbackToActivity()
            }
        }


    fun download(iv: ImageView,url: String) {
        val fileName = url.substring(url.lastIndexOf('/') + 1)
        val task = DownloadFile(iv,this,context)
        downloadTask = task
        // The thread-pool executor lets this download run alongside other AsyncTasks instead of
        // queuing behind them on the serial default.
        task.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOf(url, fileName)
        )
    }
    private fun sendbackToActivity() {
        val bundle = Bundle()
        val intent = Intent()
        // Callers must have run createArrayListWithChanegs first, because selectedItems is
        // lateinit.
        bundle.putSerializable("result", selectedItems)
        intent.putExtra("BUNDLE", bundle)
        setResult(RESULT_OK, intent)
        finish()
    }
    private fun createArrayListWithChanegs() {
        selectedItems = arrayListOf()
        for (i in 0 until imageTakenlist.size) {
            if (imageTakenlist[i] != null) {
                if (!imageTakenlist[i]!!.startsWith("http")) {
                    // Passing local paths through File gives the same path form that
                    // checkifChangedListIsSameAsInitialList uses.
                    val file = File(imageTakenlist[i])
                    selectedItems.add(file.path)
                }else{
                    selectedItems.add(imageTakenlist[i]!!)
                }
            } else {
                selectedItems.add("null")
            }
        }
    }
    private fun createFileforImages() {
        // The list has to exist before showMainImage indexes into it and before it is given to the
        // adapter.
        createSingleArrayFromUrlsAndPath()
        showMainImage(position)
        adapter.setSelectedPosition(position)
        adapter.setImagesList(imageTakenlist)
        adapter.notifyDataSetChanged()
    }
    private fun createSingleArrayFromUrlsAndPath() {
        imageTakenlist = arrayListOf()
        for (i in arraylistOfImages!!.indices) {
            // A local File takes precedence over the URL at the same index. resulturls must be at
            // least as long as arraylistOfImages.
            if (arraylistOfImages!![i] != null) {
                val file: File = arraylistOfImages!![i]
                imageTakenlist.add(file.path)
            } else if (resulturls!![i] != null) {
                val file: String? = resulturls!![i].file
                imageTakenlist.add(file)
            } else {
                imageTakenlist.add(null)
            }
        }
    }
    /**
     * Public hook for selecting a slot; it moves the strip highlight and then redraws the main
     * image.
     */
    fun setSelectedPosition(bloodimageposition: Int){
        position = bloodimageposition
        adapter.setSelectedPosition(position)
        adapter.notifyDataSetChanged()
        showMainImage(position)
    }
    override fun onBackPressed() {
        backclicked = true
        cancelbuttonclicked()
    }
    private fun cancelbuttonclicked() {
        // The edited list is built first, because the comparison reads selectedItems.
        createArrayListWithChanegs()
        val samelist = checkifChangedListIsSameAsInitialList()
        if (samelist) {
            // The lists are rebuilt from the incoming data, so the result matches what the
            // activity received.
            createSingleArrayFromUrlsAndPath()
            createArrayListWithChanegs()
            sendbackToActivity()
        } else{
            // Back with unsaved deletions asks for confirmation, using the cancel wording.
            displayPopUp(proceed,areyousure,blood_cancel_Description)
        }
    }
    private fun doneWithImagesDelete() {
        // Cleared so that confirming the popup returns the edited list instead of restoring the
        // original.
        backclicked = false
            createArrayListWithChanegs()
            val samelist = checkifChangedListIsSameAsInitialList()
            if (samelist){
                sendbackToActivity()
            } else {
                displayPopUp(proceed,areyousure, blood_popup_description)
            }
    }
    /**
     * Rebuilds the incoming list in the same form as selectedItems and compares element by
     * element. Example: deleting slot 1, "/b.jpg", changes that entry to "null", so this returns
     * false and the popup is shown.
     */
    private fun checkifChangedListIsSameAsInitialList(): Boolean {
        // This local list shadows the field, so the slots being edited are left untouched.
        val imageTakenlist = ArrayList<String?>(5)
        for (i in arraylistOfImages!!.indices) {
            if (arraylistOfImages!![i] != null) {
                val file: File = arraylistOfImages!![i]
                imageTakenlist.add(file.path)
            } else if (resulturls!![i] != null) {
                val file: String? = resulturls!![i].file
                imageTakenlist.add(file)
            } else {
                imageTakenlist.add("null")
            }
        }
        return imageTakenlist == selectedItems
    }

    private fun setupToolbar() {
        findViewById<CustomToolbarLayout?>(R.id.custom_toolbar)?.setTitle(getString(R.string.bloodDeleteTitle))
        // The tick button does the same as the Done text.
        findViewById<CustomToolbarLayout?>(R.id.custom_toolbar)?.setTopRightActionButton(R.drawable.icn_tick_black) {
            doneWithImagesDelete()
        }
    }
    fun setTitle(tilte: String) {
        if (supportActionBar != null) {
            supportActionBar!!.title = tilte
        }
    }

    //  ----------------------------Pop up--------------------------------------
    fun displayPopUp(buttontext: String,header: String,description: String){
        // The second button uses the platform's own Cancel string.
        val confirmationPopUp =ConfirmationPopUp.newInstance(buttontext,getString(android.R.string.cancel),header,description)
         confirmationPopUp.setConfirmationListener(this)
        confirmationPopUp.show(supportFragmentManager, MY_BLOOD_POPUP_TAG)
    }

    override fun okButtonClicked(popupTag: String) {
        // After back, confirming throws the deletions away: the lists are rebuilt from the
        // incoming data before returning. After Done, confirming returns the edited list.
        if (backclicked){
            createSingleArrayFromUrlsAndPath()
            createArrayListWithChanegs()
            sendbackToActivity()
        } else{
            sendbackToActivity()
        }
    }

    /**
     * Nothing changes here; the user stays on this screen with the edits still in place.
     */
    override fun cancelButtonClicked() {

    }

    override fun fileDownloaded(iv: ImageView?,pdfFile: File?) {
        var currentpage = 0
        try {
            // The file is opened read-only. The old renderer is closed only after the new one
            // opens, so a failed open leaves the current one in place.
            val renderer = PdfRenderer(ParcelFileDescriptor.open(
                File(pdfFile?.path),
                ParcelFileDescriptor.MODE_READ_ONLY))
            pdfRenderer?.close()
            pdfRenderer = renderer
            val pagecount = renderer.pageCount
            openFilePages(currentpage,renderer, iv, pdfFile)
            setUpArrowsUI(currentpage,pagecount)

            // Both arrow listeners share the captured currentpage. setUpArrowsUI hides the arrow
            // at each end, which keeps the index between 0 and pagecount - 1. Each call replaces
            // the listeners, so the arrows always act on the newest PDF.
            findViewById<ImageView>(R.id.ivright).setOnClickListener {
                currentpage++
                openFilePages(currentpage,renderer, iv, pdfFile)
                setUpArrowsUI(currentpage,pagecount)
            }
            findViewById<ImageView>(R.id.ivleft).setOnClickListener {
                currentpage--
                openFilePages(currentpage,renderer, iv, pdfFile)
                setUpArrowsUI(currentpage,pagecount)

            }
        } catch (e: IOException) {
            e.printStackTrace()
            // If the PDF cannot be opened, the arrows are hidden and the no-image placeholder is
            // shown.
            findViewById<RelativeLayout>(R.id.rlarrows).visibility = View.GONE
            iv?.setImageDrawable(resources.getDrawable(R.drawable.blood_no_image))
        }
    }

    /**
     * Example with 4 pages: on page 1 both arrows show, and on page 3 only the left arrow shows.
     */
    private fun setUpArrowsUI(currentpage:Int,pagecount:Int) {
        // For a single page, the arrows are hidden. With 3 pages, page 0 shows
        // only the right arrow and page 2 only the left.
        if (pagecount > 1) {
            findViewById<RelativeLayout>(R.id.rlarrows).visibility =
                View.VISIBLE
            if (currentpage < pagecount - 1) {
                findViewById<ImageView>(R.id.ivright).visibility =
                    View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivright).visibility =
                    View.GONE
            }
            if (currentpage > 0) {
                findViewById<ImageView>(R.id.ivleft).visibility =
                    View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivleft).visibility =
                    View.GONE
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlarrows).visibility = View.GONE
        }
    }

    private fun openFilePages(currentpage:Int,renderer:PdfRenderer,iv: ImageView?,pdfFile: File?) {
        val page = renderer.openPage(currentpage)
        // The bitmap takes the page's own width and height.
        val bitmap = Bitmap.createBitmap(
            page.width,
            page.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A new ARGB bitmap starts transparent, so it is filled white to give the rendered page a
        // solid background.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        page?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        iv?.setImageBitmap(bitmap)
        // PdfRenderer allows only one open page at a time, so the page is closed before the next
        // arrow tap opens another.
        page?.close()
        if (renderer.pageCount == currentpage){
            renderer.close()
            pdfFile?.deleteOnExit()
        }
    }

    /**
     * Required by FileDownloadedInterface; download progress is not shown on this screen.
     */
    override fun showProgressDialog() {

    }
    override fun settProgress(i: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The download is cancelled and handed a null view, so it no longer refers to this
        // activity's ImageView.
        downloadTask?.cancel(true)
        downloadTask?.setView(null)
        // Closing the renderer here also releases the PDF that was open.
        pdfRenderer?.close()
        pdfRenderer = null
    }

    private fun setUpFireBase(name: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(
            context!!
        )
        // The same text is sent as both the screen name and the screen class override.
        mFirebaseAnalytics.setCurrentScreen(this, name, name)
    }
}
