package g5

/** kotlinx.coroutines.channels.ClosedReceiveChannelException under its compiled name. */
typealias t_2 = kotlinx.coroutines.channels.ClosedReceiveChannelException
