// The rest of ComponentFactory3 (ComponentFactory3.kt), not in the build: its interfaces
// (ContextKey, ValueProvider, StreamEncoder, CipherBlockTransform, CipherFactory, ValueProvider2),
// getComponentInstance and the members that implement them, which need classes not compiled yet
// (ComponentHolder.secondInstance/getObject/getSet, ClassPairKey, ExecutorMarker, SetProvider,
// SetEntry, ResourceCleaner, MlInstanceIdProvider, EventStoreConfig). They go back into the class,
// the interfaces after its constructor, when those are in the build.

import android.content.Context
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.BufferedOutputStream
import java.security.Provider
import java.util.Arrays
import java.util.concurrent.Executor
import javax.crypto.Mac

// class ComponentFactory3(@JvmField val kind: Int) : ContextKey, ValueProvider,
//	StreamEncoder, CipherBlockTransform, CipherFactory, ValueProvider2 {

		@JvmStatic
		fun getComponentInstance(): ComponentHolder {
			ComponentHolder.secondInstance =
				ComponentHolder.secondInstance ?: ComponentHolder(null as CharArray?, null as CharArray?)
			return ComponentHolder.secondInstance!!
		}



	override fun get(): Any {
		return EventStoreConfig.DEFAULT_CONFIG
	}

	override fun getId(): String? {
		return ""
	}

	override fun createInstance(algorithm: String, provider: Provider?): Any {
		// A null provider uses the default provider lookup.
		return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(
			algorithm,
			provider
		)
	}

	override fun provide(holder: ComponentHolder): Any {
		when (kind) {
			2 -> return (holder.getObject(ClassPairKey(ExecutorMarker::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
			3 -> return (holder.getObject(ClassPairKey(Tag::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
			18 -> return SetProvider(holder.getSet(SetEntry::class.java))
			19 -> {
				holder[ResourceCleaner::class.java]
				return Validators(0)
			}
		}
		return MlInstanceIdProvider(holder[Context::class.java] as Context)
	}

	/**
	 * Copies length bytes from offset. Offset 4 and length 16 take indices 4 to 19.
	 */
	override fun transform(offset: Int, length: Int, bytes: ByteArray): ByteArray {
		return Arrays.copyOfRange(bytes, offset, length + offset)
	}

	override fun encodeTo(value: Any, stream: BufferedOutputStream): Boolean {
		// Always reports that nothing was encoded.
		return false
	}
