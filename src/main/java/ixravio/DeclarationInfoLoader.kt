/*
 * Loads declaration info into the view model. It first emits Progress on _result, then runs the
 * repository request built from requestKey and params, and hands the response to callAPI with a
 * DeclarationInfoResponseHandler.
 */
package ixravio

import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.ui.activity.declaration.viewmodel.DeclarationInfoViewModel

class DeclarationInfoLoader(
    private val viewModel: DeclarationInfoViewModel,
    private val requestKey: String,
    private val params: Map<String, String>
) {

    suspend fun load() {
        viewModel._result.emit(ServerApiResponse.Progress)

        // The cast throws a ClassCastException if runRequest returns anything other than a
        // ServerApiResponse.
        val result: ServerApiResponse = HashUtil.runRequest(
            RepositoryRequest(requestKey, params, 4)
        ) as ServerApiResponse

        viewModel.callAPI(viewModel._result, result, DeclarationInfoResponseHandler(viewModel, null))
    }
}
