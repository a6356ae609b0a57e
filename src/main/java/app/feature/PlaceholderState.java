package app.feature;

/**
 * Declares no members of its own; only the supertype's behaviour applies.
 */
public final class PlaceholderState extends l3.j_2 {}
