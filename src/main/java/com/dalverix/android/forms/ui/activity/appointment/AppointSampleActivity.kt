/*
 * Inflates the sample layout, shows it, then wires the back button and loads sample.jpg from the
 * app's assets into the image view, all once in onCreate.
 */
package com.dalverix.android.forms.ui.activity.appointment

import android.os.Bundle
import com.dalverix.android.forms.databinding.ActivityAppointSampleBinding
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import ixravio.NavigationClickListener

/** The appointment form's sample: the filled-in sample image (asset sample.jpg) with a back button. */
class AppointSampleActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view is used; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAppointSampleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointSampleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appointSampleBack.setOnClickListener(NavigationClickListener(this, 0))
        // The asset is looked up by file name only when loading, so a renamed asset fails here at
        // run time.
        binding.sample.setImage(ImageSource.asset("sample.jpg"))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
