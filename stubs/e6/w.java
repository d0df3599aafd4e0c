// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package e6;

import java.util.ArrayList;
import java.util.List;

/** Repo: runs what it is handed at once and keeps the event registrations added to it. */
public final class w {
    public final String repoInfo;
    public final List<k_2> registrations = new ArrayList<>();

    public w(String repoInfo) {
        this.repoInfo = repoInfo;
    }

    public void h(Runnable task) {
        // Runs at once on the caller's thread; Firebase's Repo queues it on its run loop.
        task.run();
    }
}
