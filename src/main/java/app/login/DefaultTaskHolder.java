/*
 * Task holder fixed to TaskMode.DEFAULT, passed to the TaskHolder constructor.
 */
package app.login;

import tasks.TaskMode;

public final class DefaultTaskHolder extends holders.TaskHolder {
    public DefaultTaskHolder() {
        super(TaskMode.DEFAULT);
    }
}
