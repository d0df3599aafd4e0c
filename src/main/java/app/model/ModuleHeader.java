/*
 * Class declaring no fields or methods.
 */
package app.model;

public class ModuleHeader {
}
