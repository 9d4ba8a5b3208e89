// Compile-only stand-in for a library internal that TypedWrapper names: a key made of three classes.
package keys;

public class ClassTripleKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
