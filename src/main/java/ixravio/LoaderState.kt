package ixravio

import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import android.graphics.RectF
import com.dalverix.mobile.recognition.model.AnalyzerBox
import com.dalverix.mobile.recognition.model.DetectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The detection model of one card type (res/raw, read by RawResourceLoader) in an ONNX session, its input
 * shape (DimensionProvider), and the reading of its outputs: the card mask and the card's box.
 */
class LoaderState(@JvmField val context: Context, @JvmField val environment: OrtEnvironment?, @JvmField var cardType: DetectType) {
    @JvmField var session: OrtSession? = null
    @JvmField val batch = 1L
    @JvmField val channels = 3L
    @JvmField var heightLazy = createLazyValue(DimensionProvider(this, 0))
    @JvmField var widthLazy = createLazyValue(DimensionProvider(this, 1))
    @JvmField var shape = createLazyValue(DimensionProvider(this, 2))
    @JvmField var shapeLazy = createLazyValue(DimensionProvider(this, 3))
    private var loadedType: DetectType? = null

    fun loadModelBytes(): ByteArray = RawResourceLoader(this, null).invokeSuspend(Unit) as ByteArray

    /** Loads the card type's model when another one (or none) is loaded, then hands this state to the callback on the main thread. */
    fun attach(callback: Function1<Any?, Any?>?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (loadedType != cardType) {
                val type = cardType
                heightLazy = createLazyValue(DimensionProvider(this@LoaderState, 0))
                widthLazy = createLazyValue(DimensionProvider(this@LoaderState, 1))
                shape = createLazyValue(DimensionProvider(this@LoaderState, 2))
                shapeLazy = createLazyValue(DimensionProvider(this@LoaderState, 3))
                val newSession = SessionLoader(this@LoaderState).load()
                session?.close()
                session = newSession
                loadedType = type
            }
            callback?.invoke(this@LoaderState)
        }
    }

    /**
     * mask: the card probability of each input pixel; box: left, top, right, bottom of the card in input pixels.
     * The box comes back as a fraction of the image that segmentBitmap scaled (ShapeHolder's scaled size), with
     * its score the mean card probability inside it. A card fills its box (score above 0.8) and at least a
     * fifth of the image: then it is found for the automatic capture; a box whose score passes 0.5 for the
     * manual one.
     */
    fun decodeOutput(mask: FloatArray, box: LongArray): AnalyzerResult {
        val result = AnalyzerResult()
        val holder = shape.value as ShapeHolder
        val width = (widthLazy.value as Number).toInt()
        if (box.size < 4 || holder.scaledWidth <= 0 || holder.scaledHeight <= 0) return result
        val left = box[0].toInt(); val top = box[1].toInt(); val right = box[2].toInt(); val bottom = box[3].toInt()
        if (right < left || bottom < top) return result
        var sum = 0.0
        for (y in top..bottom) for (x in left..right) sum += mask[y * width + x]
        val score = (sum / ((right - left + 1) * (bottom - top + 1))).toFloat()
        val rect = RectF(left.toFloat() / holder.scaledWidth, top.toFloat() / holder.scaledHeight,
            (right + 1).toFloat() / holder.scaledWidth, (bottom + 1).toFloat() / holder.scaledHeight)
        rect.intersect(0f, 0f, 1f, 1f)
        result.score = score
        result.manualSuccess = score > 0.5f
        result.autoSuccess = score > 0.8f && rect.width() * rect.height() >= 0.2f
        result.box = listOf(AnalyzerBox(score, rect, cardType.ordinal.toLong(), null))
        return result
    }
}
