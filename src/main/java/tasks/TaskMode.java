package tasks;

/**
 * The mode a holders.TaskHolder is built with (unidentified; DefaultTaskHolder, which nothing
 * uses, passes DEFAULT).
 */
public enum TaskMode {
    DEFAULT
}
