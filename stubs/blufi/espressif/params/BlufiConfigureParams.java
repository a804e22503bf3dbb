// Stand-in for the BluFi library's configure parameters (library not served); only passed through.
package blufi.espressif.params;

/**
 * Has none of the library's fields or setters, such as setOpMode.
 */
public class BlufiConfigureParams {
}
