package tasks;

/**
 * The mode a holders.TaskHolder is built with (not identified; DefaultTaskHolder, which nothing
 * uses, passes DEFAULT).
 */
public enum TaskMode {
    DEFAULT
}
