/*
 * A unit of work run with no arguments and no result.
 */
package ads;

public interface Task {
    void run();
}
