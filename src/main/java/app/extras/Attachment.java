/*
 * Marker interface with no methods; Node.attach casts any Attachment to a Comment.
 */
package app.extras;

public interface Attachment {
}
