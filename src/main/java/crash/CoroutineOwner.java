package crash;

/**
 * The owner of a suspend execute() that SuspendResultContinuation re-enters; its result is a
 * kotlin.Result. Nothing in the app implements it.
 */
public interface CoroutineOwner {
    Object execute(kotlin.coroutines.Continuation<?> continuation);
}
