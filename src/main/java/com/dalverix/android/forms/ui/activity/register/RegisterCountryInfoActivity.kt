package com.dalverix.android.forms.ui.activity.register

import android.content.Intent
import android.os.Bundle

import com.dalverix.android.forms.databinding.ActivityRegisterCountryBinding

import ixravio.ActivityCallback2
import ixravio.CountryInfoClickListener
import ixravio.IdType
import ixravio.RegionType
import ixravio.StringIds2

/**
 * The first register step, started by the home's register button and the login screen's register
 * link: the member picks the region (ROC or another), for another region the document (resident
 * certificate or another), and for a resident certificate whether a Hong Kong or Macau citizen.
 * CountryInfoClickListener does each pick; its confirm case stores "citizen" and calls
 * setupRegisterViews, which opens the member info step for the chosen document.
 */
class RegisterCountryInfoActivity : RegisterBaseActivity() {

    lateinit var binding: ActivityRegisterCountryBinding

    /** Null until a region is picked. */
    var region: RegionType? = null

    /** Null until a document is picked; picking ROC sets IDCARD. */
    var idType: IdType? = null

    /** Null until the Hong Kong question is answered. */
    var chinaCitizen: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.registerBack.setOnClickListener(CountryInfoClickListener(this, 0))
        binding.btnRegisterROC.setOnClickListener(CountryInfoClickListener(this, 1))
        binding.btnRegisterOther.setOnClickListener(CountryInfoClickListener(this, 2))
        binding.btnCertificateResident.setOnClickListener(CountryInfoClickListener(this, 3))
        binding.btnCertificateOther.setOnClickListener(CountryInfoClickListener(this, 4))
        binding.btnHkYes.setOnClickListener(CountryInfoClickListener(this, 5))
        binding.btnHkNo.setOnClickListener(CountryInfoClickListener(this, 6))
        binding.btnConfirmSend.setOnClickListener(CountryInfoClickListener(this, 7))
        // The name white list is kept under "whiteListName" for the name checks of later steps.
        checkWhitelist(ActivityCallback2(this, 25))
    }

    /**
     * Opens the member info step with the chosen document as its "regiserIDType" extra, once the
     * region, the document of another region and a resident certificate's Hong Kong answer are
     * given; otherwise asks for the missing one.
     */
    override fun setupRegisterViews() {
        val type = idType
        when {
            region == null -> showErrorMessage(getString(StringIds2.register_check_citizen_msg))
            type == null -> showErrorMessage(getString(StringIds2.register_idno_type))
            type == IdType.MRZ && chinaCitizen == null ->
                showErrorMessage(getString(StringIds2.register_country_citizen_msg))
            else -> {
                val intent = Intent(this, RegisterMemberInfoActivity::class.java)
                intent.putExtra("regiserIDType", type.name)
                startActivityWithAnim(intent)
            }
        }
    }
}
