/*
 * Mutable request record holding only a public tagName string field.
 */
package app.core;

public class AdRequestInfo {
    public String tagName;
}
