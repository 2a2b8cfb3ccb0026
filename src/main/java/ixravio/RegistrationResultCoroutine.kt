/*
 * Runs the final registration request and publishes its progress and outcome through the view
 * model's _finalRegResult.
 */
package ixravio

import com.dalverix.android.forms.R
import com.dalverix.android.forms.model.ServerApiResponse
import com.dalverix.android.forms.model.UiText
import com.dalverix.android.forms.ui.activity.viewmodel.SeExpiredConfirmViewModel
import kotlinx.coroutines.CoroutineScope

/** 最終註冊 */
class RegistrationResultCoroutine(
	val viewModel: SeExpiredConfirmViewModel,
	val action: String,
	val params: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			// Progress is set before the suspending call so observers see loading while
			// finalRegister runs.
			viewModel._finalRegResult.value = ServerApiResponse.Progress
			val result = viewModel.repository.finalRegister(
				action,
				params,
			)
			viewModel._finalRegResult.value = result
		} catch (e: Exception) {
			// Any exception becomes Fail with response_error, so the result never stays at
			// Progress.
			viewModel._finalRegResult.value = ServerApiResponse.Fail(UiText.StringResource(R.string.response_error))
		}
	}
}
