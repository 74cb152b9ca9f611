/*
 * Success callback that does nothing with its Void result.
 */
package `in`.brileren.latomapp

object ZoomMeetingSuccessNoOp : (Void?) -> Unit { override fun invoke(v: Void?) {} }
