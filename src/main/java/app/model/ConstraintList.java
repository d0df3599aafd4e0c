/*
 * Raw ArrayList subclass adding nothing, so it holds any object type.
 */
package app.model;

import java.util.ArrayList;

public class ConstraintList extends ArrayList {
}
