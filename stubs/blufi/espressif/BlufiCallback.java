// Stand-in for the BluFi library's callback (library not served). Nothing here calls it.
package blufi.espressif;

/**
 * Declares none of the library's callback methods, such as onError.
 */
public abstract class BlufiCallback {
}
