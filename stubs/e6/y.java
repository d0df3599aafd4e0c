// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package e6;

/** RepoManager. */
public final class y {
    public static w a(Object config, String repoInfo) {
        return new w(repoInfo);
    }
}
