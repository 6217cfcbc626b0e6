/*
 * Integer codes for the severity of a dialog: error, warning and information.
 */
package misc;

public interface DialogConstants
{
  public static final int DIALOG_ERROR = 0, DIALOG_WARN = 1, DIALOG_INFO = 2;
}
