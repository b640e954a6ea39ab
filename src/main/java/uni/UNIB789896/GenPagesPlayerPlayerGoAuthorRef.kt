/*
 * Zero-argument function object that calls gen_goAuthor_fn on the GenPagesPlayerPlayer it was
 * built with. Its result is whatever that call returns, and a receiver of another type fails the
 * cast.
 */
package uni.UNIB789896

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesPlayerPlayerGoAuthorRef(receiver: Any?): FunctionReferenceImpl(0, receiver, GenPagesPlayerPlayer::class.java, "gen_goAuthor_fn", "gen_goAuthor_fn()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (this.receiver as GenPagesPlayerPlayer).gen_goAuthor_fn()
    }
}
