/*
 * One-argument function object that passes its String on to gen_handleJbFun2_fn of the
 * GenPagesPlayerPlayer it holds. The name and signature given to FunctionReferenceImpl describe
 * that target method.
 */
package uni.UNIB789896

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesPlayerPlayerHandleJbFun2Ref(receiver: Any?): FunctionReferenceImpl(1, receiver, GenPagesPlayerPlayer::class.java, "gen_handleJbFun2_fn", "gen_handleJbFun2_fn(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p1: String): Any? {
        return (this.receiver as GenPagesPlayerPlayer).gen_handleJbFun2_fn(p1)
    }
}
