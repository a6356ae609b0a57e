package callbacks;

/**
 * A marker interface of objects that refer to a fragment; it has no members.
 */
public interface FragmentCallback {
}
