@file:JvmName("TextListDialogFragmentKt")

package nhs.ibd.com.nhsibd.shared.dialogs.text_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.utils.SetDataUtils

/**
 * Tag string under which the text list dialog is looked up.
 * Compile-time constant, visible to Java as TextListDialogFragmentKt.TEST_LIST_FRAGMENT_TAG.
 */
const val TEST_LIST_FRAGMENT_TAG = "TextListDialogFragment.TAG"

/**
 * Dialog that lists the texts of the given items under a title. Tapping a row hands its position
 * in [items] and its text to [onItemSelected], then closes the dialog.
 *
 * The no-argument form is the one the framework uses when it recreates the fragment; it shows an
 * empty list with no title.
 */
class TextListDialogFragment @JvmOverloads constructor(
    private val title: String? = null,
    private val items: List<TextProvidable> = emptyList(),
    private val onItemSelected: TextListAdapter.OnTextListItemClickListener? = null
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.tdl_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SetDataUtils.setTextOrHide(view.findViewById<TextView>(R.id.tld_title), title)

        view.findViewById<RecyclerView>(R.id.tld_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = TextListAdapter(items, object : TextListAdapter.OnTextListItemClickListener {
                override fun onItemClicked(position: Int, text: String) {
                    // The adapter reports the click 500 ms late; by then the dialog may already
                    // have been closed, and then the choice is dropped.
                    if (!isAdded) return
                    onItemSelected?.onItemClicked(position, text)
                    dismissAllowingStateLoss()
                }
            })
        }
    }
}
