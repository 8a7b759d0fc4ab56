// Stand-in for the shrunk Kotlin runtime's function of no arguments, which no registry serves under
// this name. a() is its call.
package a.a.e.a;

public interface a_2 {
    Object a();
}
