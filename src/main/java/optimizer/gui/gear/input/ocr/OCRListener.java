/*
 * Callback receiving an identified gear piece together with one of the three status codes below.
 */
package optimizer.gui.gear.input.ocr;

import optimizer.data.ingame.GearPiece;

public interface OCRListener {
	
	public static final int STATUS_OK = 0;
	public static final int STATUS_CHECK = 1;
	public static final int STATUS_ERROR = 2;
	
	/**
	 * The status argument is expected to be STATUS_OK, STATUS_CHECK or STATUS_ERROR.
	 */
	public void pieceIdentified(GearPiece piece, int status);

}
