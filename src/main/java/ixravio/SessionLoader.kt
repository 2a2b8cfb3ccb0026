/*
 * Builds an ONNX Runtime session from model bytes read on the IO dispatcher; when the holder has
 * no environment it returns null without reading the model.
 */
package ixravio

import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLoader(private val holder: LoaderState) {
    suspend fun load(): OrtSession? {
        val env: OrtEnvironment = holder.environment ?: return null
        val bytes = withContext(Dispatchers.IO) { holder.loadModelBytes() }
        return env.createSession(bytes)
    }
}
