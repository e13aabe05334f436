/*
 * Activity that marks one source as disconnected as soon as it opens, before the user picks any
 * button. The type extra chooses which boolean connection flag in shared preferences is set to
 * false, and an unrecognised type changes no flag. The continue button also saves the type string
 * under the "type" key before finishing, while the close and cancel buttons only finish.
 */
package nhs.ibd.com.nhsibd.features.stats.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity
import nhs.ibd.com.nhsibd.shared.Utils

class RevokeAccessDialogActivity : NhsBaseActivity() {
    var type: String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.revoke_access_dialoag)
        // Callers must supply this extra: if it is missing, the !! throws NullPointerException and
        // onCreate aborts.
        type=intent.getStringExtra("type")!!
        when (type) {
            "fitbit"-> {
                Utils.putBooleanSharedPreferences(
                    applicationContext,
                    "is_fitbit_connected",
                    false
                )
            }
            "oura"-> {
                Utils.putBooleanSharedPreferences(
                    applicationContext,
                    "is_oura_connected",
                    false
                )
            }
            "googleFit"-> {
                Utils.putBooleanSharedPreferences(
                    applicationContext,
                    "is_googlefit_connected",
                    false
                )
            }
        }

        val tVConitune= findViewById<TextView>(R.id.tvContinue)
        // Saving happens only here, so whatever screen resumes afterwards can read "type" to learn
        // which source the user confirmed.
        tVConitune.setOnClickListener {
            Utils.putStringSharedPreferences(
                applicationContext,
                "type",
                type
            )
            this@RevokeAccessDialogActivity.finish()
        }
        val closeBtn = findViewById<ImageView>(R.id.close_btn)
        closeBtn.setOnClickListener {
            this@RevokeAccessDialogActivity.finish()
        }
        val tVCancelBtn = findViewById<TextView>(R.id.tvCancelBtn)
        tVCancelBtn.setOnClickListener {
            this@RevokeAccessDialogActivity.finish()
        }
    }
}
