// Stand-in for the shrunk Kotlin runtime's reference holders, which no registry serves under this
// name. a_2 holds one shared object in its field element.
package a.a.d.b;

public final class l {
    public static final class a_2 {
        public Object element;
    }
}
