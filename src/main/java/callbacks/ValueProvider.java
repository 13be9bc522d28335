/*
 * Declares one generic provide method that takes the nested Supplier and returns its type T.
 */
package callbacks;

public interface ValueProvider {

    interface Supplier<T> {
        T get();
    }

    <T> T provide(Supplier<T> supplier);
}
