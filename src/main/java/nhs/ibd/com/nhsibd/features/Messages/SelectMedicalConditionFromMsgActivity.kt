/*
 * Hosts the medical-condition picker fragment for the messages flow and reports back to the caller
 * through the activity result. If the launching intent carries DONE_KEY, onCreate sets that int as
 * the result and calls finish(). finish() does not end onCreate, so the layout, fragment and
 * toolbar setup still run. Otherwise SelectMedicalConditionFragmentNew is placed with FROM_KEY set
 * to FROM_MSG_CODE, and the toolbar back arrow finishes with RESULT_CANCELED.
 */
@file:JvmName("SelectMedicalConditionFromMsgActivityKt")

package nhs.ibd.com.nhsibd.features.Messages

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionFragmentNew
import nhs.ibd.com.nhsibd.shared.Constants
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

const val DONE_KEY = "done"
/**
 * Sent to the fragment under Constants.FROM_KEY to mark the messages entry point.
 */
const val FROM_MSG_CODE = -11

class SelectMedicalConditionFromMsgActivity: NhsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            if (it.hasExtra(DONE_KEY))
                setRequestAndFinish(it.getIntExtra(DONE_KEY, 0))
        }
        setContentView(R.layout.select_contidion_activity)
        supportFragmentManager.beginTransaction().replace(R.id.select_medical_condition_frag_holder, SelectMedicalConditionFragmentNew().apply {
            arguments = Bundle().apply {
                putInt(Constants.FROM_KEY, FROM_MSG_CODE)
            }
        }).commitAllowingStateLoss()
        intiToolbar()
    }

    private fun intiToolbar() {
        findViewById<View>(R.id.toolbar)!!
            .findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { setRequestAndFinish(RESULT_CANCELED) }
        findViewById<View>(R.id.toolbar)!!
            .findViewById<TextView>(R.id.tvtitle)
            .setText(getString(R.string.myMedicalHistory))
    }

    private fun setRequestAndFinish(result: Int){
        setResult(result)
        finish()
    }
}
