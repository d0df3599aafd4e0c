package app.core;

public final class ElementType {
}
