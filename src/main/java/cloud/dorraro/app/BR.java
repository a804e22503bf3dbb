/*
 * Integer ids 0, 1 and 2 for the binding names _all, activity and fragment.
 */
package cloud.dorraro.app;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;
}
