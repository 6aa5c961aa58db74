/*
 * A marker interface that declares no methods.
 */
package stub;

public interface TouchHandler {
}
