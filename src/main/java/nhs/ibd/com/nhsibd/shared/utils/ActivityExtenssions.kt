/*
 * Activity helpers that open another screen and then finish the current one, optionally passing a
 * Bundle of extras, and that open a video URL in an external player.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

fun AppCompatActivity.startIntentAndFinish(destinationClass: Class<out AppCompatActivity>) {
    startActivity(Intent(this, destinationClass))
    finish()
}

fun AppCompatActivity.startIntentWithExtrasAndFinish(destinationClass: Class<AppCompatActivity>,
                                                     extras: Bundle = Bundle()) {
    val intent = Intent(this, destinationClass)
    intent.putExtras(extras)
    startActivity(intent)
    finish()
}

fun FragmentActivity.showVideo(url: String) {
    // Calls dontKillApp on the base activity before handing control to the external player.
    if (this is NhsBaseActivity) {
        this.dontKillApp()
    }

    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), "video/*")

    // If no installed app can play the video, a toast shows the no_available_players string
    // instead of starting the intent.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        MessagesDisplayer.displayInfo(this, resources.getString(R.string.no_available_players))
    }

}
