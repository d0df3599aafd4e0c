/*
 * Empty class: no fields and no methods, only the default constructor.
 */
package app.model;

public class ExportList {
}
