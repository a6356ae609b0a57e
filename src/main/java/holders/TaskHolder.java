package holders;

import tasks.TaskMode;

/**
 * A holder made with a task mode; its only subclass, app.login.DefaultTaskHolder, has no users.
 */
public abstract class TaskHolder {

    public final TaskMode mode;

    protected TaskHolder(TaskMode mode) {
        this.mode = mode;
    }
}
