/*
 * Stand-in for jna-platform's com.sun.jna.platform.win32.User32, with only the members that the screenshot job of
 * the gear input (optimizer.gui.gear.input.ocr.ScreenshotButton) calls. jna-platform's User32 is a
 * StdCallLibrary, whose calling convention JNA refuses off Windows; this one is a plain Library that loads
 * user32 (libuser32.so from ../../../../../../user32.c, found through -Djna.library.path) with the Windows
 * API options, so FindWindow binds FindWindowW and its strings go as wide strings (4-byte wchar_t on Linux).
 * It goes ahead of jna-platform on the optimizer's classpath for the screenshot run only (stubs/ocr/run.sh).
 */
package com.sun.jna.platform.win32;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.win32.W32APIOptions;

public interface User32 extends Library {

	User32 INSTANCE = Native.load("user32", User32.class, W32APIOptions.DEFAULT_OPTIONS);

	/**
	 * @return the window whose class name and title match, or null when there is none.
	 */
	WinDef.HWND FindWindow(String lpClassName, String lpWindowName);

	boolean GetClientRect(WinDef.HWND hWnd, WinDef.RECT rect);
}
