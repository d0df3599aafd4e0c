/*
 * Class with no members beyond those inherited from Object.
 */
package app.model;

public class ImportList {
}
