/*
 * Emits Progress on _qrSignResult, runs an EccsRequest, then has callAPI publish the result
 * through QrSignResultCollector.
 */
package ixravio

import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.ui.activity.declaration.viewmodel.DeclarationInfoViewModel

suspend fun DeclarationInfoViewModel.submitDeclarationInfo(key: String, params: Map<String, Any>) {
    _qrSignResult.emit(ServerApiResponse.Progress)
    val baseResult = runRequest(EccsRequest(key, params, 3)) as ServerApiResponse
    callAPI<Any>(_qrSignResult, baseResult = baseResult, collector = QrSignResultCollector(this, null))
}
