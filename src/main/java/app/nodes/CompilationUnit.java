package app.nodes;

import ast.Node;

public class CompilationUnit extends Node {
}
