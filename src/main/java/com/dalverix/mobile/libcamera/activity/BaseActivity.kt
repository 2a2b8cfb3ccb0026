/*
 * Gives subclass activities shared helpers for writing image bytes to disk, hiding system
 * navigation, alerting the user and handing a Uri back to the launching activity.
 */
package com.dalverix.mobile.libcamera.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowInsets

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.dalverix.mobile.libcamera.R

import java.io.FileNotFoundException
import java.io.FileOutputStream

abstract class BaseActivity: AppCompatActivity() {

	fun writeToFile(photoFilePath: String, bs: ByteArray?) {
		// Only a file that cannot be opened is caught here; other write failures reach the caller.
		try {
			FileOutputStream(photoFilePath).use { out ->
				out.write(bs)
			}
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
		}
	}

	fun hideNavigationBars() {
		// API 30 and later use the insets controller, while older versions fall back to the
		// deprecated visibility flags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			window.insetsController?.hide(WindowInsets.Type.navigationBars())
		} else {
			@Suppress("DEPRECATION")
			window.decorView.systemUiVisibility =
				(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
		}
	}

    fun showAlert(message: String, callback: () -> Unit = { }) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(message)
                .setPositiveButton(R.string.dialog_confirm) { di, _ ->
                    di.cancel()
                    // The callback runs only after the positive button closes the dialog.
                    callback()
                }
        // Create the AlertDialog object and show it
        builder.create().show()
    }

	fun onResult(resultImages: Uri) {
		val intent = Intent()
		intent.data = resultImages
		// The result must be set before finish so the caller receives RESULT_OK with the Uri as
		// intent data.
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	fun onClose() {
		finish()
	}
}
