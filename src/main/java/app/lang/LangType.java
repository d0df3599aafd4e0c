/*
 * Type contract that yields a TypeKind and a LangType copy; its comparator sorts types.Type by
 * kind string, then by name.
 */
package app.lang;

import app.typesystem.TypeKind;

import java.util.Comparator;

public interface LangType {
    /**
     * Orders types by kind, then by name.
     */
    Comparator<types.Type> COMPARATOR = Comparator.comparing((types.Type type) -> type.getTypeKind().toString())
            .thenComparing(type -> type.name);

    LangType copyAsLang();

    TypeKind getTypeKind();
}
