/*
 * Static holder of the shared Mainframe; assign it before launcher code reads it.
 */
package launcher.data;

import launcher.application.Mainframe;

public final class Data {
	public static Mainframe mainframe;
	
	
}
