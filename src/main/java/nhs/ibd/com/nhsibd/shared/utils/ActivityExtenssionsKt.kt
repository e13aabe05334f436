package nhs.ibd.com.nhsibd.shared.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

/**
 * Finishing after starting removes this screen from the back stack, so Back from the destination
 * does not return here.
 */
fun AppCompatActivity.startIntentAndFinish(
        destinationClass: Class<out AppCompatActivity>
) = run {
    startActivity(Intent(this, destinationClass))
    finish()
}

fun AppCompatActivity.startIntentWithExtrasAndFinish(
        destinationClass: Class<AppCompatActivity>,
        extras: Bundle = Bundle()
) = run {
    val intent = Intent(this, destinationClass).apply {
        putExtras(extras)
    }
    startActivity(intent)
    finish()
}

fun FragmentActivity.showVideo(url: String) {
    (this as? NhsBaseActivity)?.dontKillApp()

    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), "video/*")

    // With no app able to play the video, startActivity would throw, so an info message is shown
    // instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        MessagesDisplayer.displayInfo(
                this,
                resources.getString(R.string.no_available_players)
        )
    }
}
