/*
 * One-argument function object that forwards a Boolean to gen_report_fn of the
 * GenPagesPlayerPlayer it holds. A receiver of any other type fails the cast when the reference is
 * invoked.
 */
package uni.UNIB789896

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesPlayerPlayerReportRef(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesPlayerPlayer::class.java, "gen_report_fn", "gen_report_fn(Z)V", 0), Function1<Boolean, Any?> {
    override fun invoke(p1: Boolean): Any? {
        return (this.receiver as GenPagesPlayerPlayer).gen_report_fn(p1)
    }
}
