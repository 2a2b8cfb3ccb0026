/*
 * A Runnable that stores an untyped target, payload and extra, plus an index and a kind tag set by
 * whichever constructor built it. run() switches on kind and casts the three slots back to the
 * types that branch expects. Kinds 0 and 1 forward an index, message string and throwable to
 * EncoderImpl static methods. Kind 2 shows a loading message on the broker contact screen,
 * registers a layout listener and refreshes the broker adapter. Any other kind, including the 3
 * set by the first constructor, records an event, checks connectivity and then either calls
 * target.a directly or submits an s02 to the event store.
 */
package ixravio

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity
import java.util.Objects

internal class DispatchRunnable3 : Runnable {

    /**
     * The default of 2 is always overwritten by each constructor; the value picks the branch in
     * run().
     */
    private var kind: Int = 2
    private var index: Int = 0
    /**
     * These three slots are typed Any? and only cast in run(), so a kind that does not match the
     * stored objects fails there with ClassCastException.
     */
    private var payload: Any?
    private var extra: Any?
    private var target: Any?

    constructor(
        target: u02,
        payload: jc, index: Int, extra: Runnable
    ) {
        this.kind = 3
        this.target = target
        this.payload = payload
        this.index = index
        this.extra = extra
    }

    constructor(
        index: Int,
        target: MoreFunctionBrokerContactActivity,
        payload: BrokerGroups,
        extra: mf1
    ) : super() {
        kind = 2
        this.target = target
        this.payload = payload
        this.extra = extra
        this.index = index
    }

    /**
     * The caller chooses kind; the string and throwable casts are only made by branches 0 and 1,
     * while 2 or any other value takes the branches that cast to different types.
     */
    constructor(target: Any?, index: Int, payload: String?, extra: Throwable?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.payload = payload
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            0 -> EncoderImpl.j(
                target as EncoderCallback,
                index,
                payload as String?,
                extra as Throwable?
            )

            1 -> EncoderImpl.d(
                target as EncoderImpl,
                index,
                payload as String?,
                extra as Throwable?
            )

            2 -> {
                val target: MoreFunctionBrokerContactActivity =
                    target as MoreFunctionBrokerContactActivity
                val extra: mf1 = extra as mf1
                // The `!!` throws NullPointerException if getString yields null, before any
                // listener is added.
                val string = target.getString(StringIds2.more_qa_loading)
                target.showLoadingMessage(target, string!!)
                // A new listener is added on every run, carrying the same index, screen, groups
                // and extra as this runnable.
                target.binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    BrokerListLayoutListener(
                        index,
                        target,
                        payload as BrokerGroups,
                        extra
                    )
                )
                // The adapter is updated only when it is a ContactBrokersAdapter; the payload is
                // read as a list and the entry at extra.a is used, so extra.a = 1 gives the second
                // list.
                if (target.binding.recyclerView.adapter is ContactBrokersAdapter) {
                    val adapter: RecyclerView.Adapter<*>? = target.binding.recyclerView.adapter
                    (adapter as ContactBrokersAdapter).setBrokers(
                        (payload as List<*>)[extra.a] as List<*>
                    )
                }
            }

            else -> {
                val payload: ez1 = payload as ez1
                val extra: Runnable = extra as Runnable
                val target: u02 = target as u02
                val eventStore: kw1 = target.f
                try {
                    val store: s80 = target.c
                    // A null store throws NullPointerException, which the iw1 catch does not
                    // handle, though finally still runs extra.
                    Objects.requireNonNull(store)
                    (eventStore as wk1).n(
                        yl1(
                            store,
                            8
                        )
                    )
                    // The `!!` throws if the connectivity service is unavailable.
                    val activeNetworkInfo: NetworkInfo? =
                        (target.a.getSystemService("connectivity") as ConnectivityManager?)!!.activeNetworkInfo
                    // When connected, payload and index go straight to target.a; otherwise the
                    // same pair is wrapped in s02 and submitted to the event store.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        target.a(payload as jc, index)
                    } else {
                        (eventStore as wk1).n(
                            s02(
                                target,
                                payload as jc, index
                            )
                        )
                    }
                } catch (e: iw1) {
                    // On iw1 the index is passed on incremented, so index 2 is reported as 3,
                    // along with false.
                    target.d.a(
                        payload,
                        index + 1,
                        false
                    )
                } finally {
                    // extra runs after the success path, the iw1 path or any other exception.
                    extra.run()
                }
            }
        }
    }
}
