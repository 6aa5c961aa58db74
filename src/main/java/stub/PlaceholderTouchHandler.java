/*
 * Declares a final class that implements TouchHandler and adds no members of its own.
 */
package stub;

public final class PlaceholderTouchHandler implements TouchHandler {
}
