/*
 * Single-method contract for objects that hand out a TaskHandle producing a TaskResult.
 */
package app.state;

import tasks.TaskHandle;

public interface TaskProvider {
    TaskHandle<TaskResult> getTask();
}
