package tasks;

/**
 * The mode a holders.TaskHolder is built with (DefaultTaskHolder, which nothing uses, passes
 * DEFAULT).
 */
public enum TaskMode {
    DEFAULT
}
