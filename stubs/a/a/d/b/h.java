// Stand-in for the shrunk Kotlin runtime's lambda base class, which no registry serves under this
// name. Only the constructor that ReadLineTask calls.
package a.a.d.b;

public abstract class h {
    protected h(int arity) {
    }
}
