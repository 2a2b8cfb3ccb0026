/*
 * Turns a raw JSON element into a ResponseQRSign and publishes it as a success on the view model's
 * _qrSignResult flow.
 */
package ixravio

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.network.dataModule.ResponseQRSign
import com.dalverix.android.forms.ui.activity.declaration.viewmodel.DeclarationInfoViewModel

class QrSignResultCollector(private val model: DeclarationInfoViewModel) : suspend (JsonElement?) -> Unit {
    override suspend fun invoke(value: JsonElement?) {
        // A response that fails to parse is published as a success with no data
        val entity: ResponseQRSign? = runCatching {
            // Gson returns null for a null element, so a missing body also yields Success(null).
            Gson().fromJson<ResponseQRSign>(value, object : TypeToken<ResponseQRSign>() {}.type)
        }.getOrNull()
        model._qrSignResult.emit(ServerApiResponse.Success(entity))
    }
}
