/*
 * Drives the care plan screen: it inflates the layout, builds its Dagger graph, asks CarePlanLogic
 * for the care plan info model, fills a horizontal dates strip and lets the title toggle a detail
 * section. CarePlanLogic answers through setProvidedInfoModel, which hands the title and model to
 * BaseFragment's toolbar. The injected logic field is usable only after initDependencies has run
 * in onViewCreated.
 */
package nhs.ibd.com.nhsibd.features.carePlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.BaseFragment
import nhs.ibd.com.nhsibd.shared.NhsApplication

class CarePlanFragment : BaseFragment(), CarePlanViewInterface {

    /**
     * Set by initDependencies; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logic: CarePlanLogic

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_care_plan, container, false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the next line, which uses the lateinit logic field.
        initDependencies()
        logic.provideInfoModel()
        // Runs after onCreateView has returned a view, so the view!! lookups inside do not fail.
        setUpDatesReyclerView()
        // Tapping the title hides or shows the description, progress bar and adherence text
        // together and swaps the end chevron to match; INVISIBLE keeps their space in the layout.
        view.findViewById<TextView>(R.id.careplans_title).setOnClickListener {
          if (view.findViewById<TextView>(R.id.careplans_description).visibility == View.VISIBLE){
              view.findViewById<TextView>(R.id.careplans_description).visibility = View.INVISIBLE
              view.findViewById<ProgressBar>(R.id.progressbar).visibility = View.INVISIBLE
              view.findViewById<TextView>(R.id.care_plan_adherence).visibility = View.INVISIBLE
              (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
          }else {
              view.findViewById<TextView>(R.id.careplans_description).visibility = View.VISIBLE
              view.findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
              view.findViewById<TextView>(R.id.care_plan_adherence).visibility = View.VISIBLE
              (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
          }
        }
    }

    private fun setUpDatesReyclerView() {
            view!!.findViewById<RecyclerView>(R.id.care_plan_dates)
                    .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The strip shows this fixed list of twelve entries, not data from the info model.
            val datesList = mutableListOf(
                    CarePlanDate("Sun", "2"),
                    CarePlanDate("Mon", "3"),
                    CarePlanDate("Thu", "5"),
                    CarePlanDate("Sun", "2"),
                    CarePlanDate("Mon", "3"),
                    CarePlanDate("Thu", "5"),
                    CarePlanDate("Sun", "2"),
                    CarePlanDate("Mon", "3"),
                    CarePlanDate("Thu", "5"),
                    CarePlanDate("Sun", "2"),
                    CarePlanDate("Mon", "3"),
                    CarePlanDate("Thu", "5")
            )
            view!!.findViewById<RecyclerView>(R.id.care_plan_dates)
                    .adapter = CarePlanDatesAdapter(datesList)
    }

    private fun initDependencies() {
        // The module receives this fragment, so CarePlanLogic calls back into it as its view.
        DaggerCarePlanComponent
                .builder()
                .netComponent((requireActivity().applicationContext as NhsApplication).getNetComponent())
                .carePlanDIModule(CarePlanDIModule(this))
                .build()
                .inject(this)
    }


    /**
     * Called back by CarePlanLogic.provideInfoModel; a null model is passed on unchanged.
     */
    override fun setProvidedInfoModel(providedInfoModel: InfoModel?) {
        titleResId = R.string.care_plan
        infoModel = providedInfoModel
        applyToolbarData()
    }
}
