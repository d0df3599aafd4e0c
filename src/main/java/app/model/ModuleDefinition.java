/*
 * Empty class; its instances carry no state.
 */
package app.model;

public class ModuleDefinition {
}
