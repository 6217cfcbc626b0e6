/*
 * Stand-in for the few functions of the Windows user32 library that the screenshot job of the gear input
 * (optimizer.gui.gear.input.ocr.ScreenshotButton) calls through JNA, written on Xlib so that it runs under X
 * (Xvfb). A window handle (HWND) is the X window id. JNA finds this library as libuser32.so through
 * -Djna.library.path; java/com/sun/jna/platform/win32/User32.java is the interface that loads it.
 *
 * Build: gcc -shared -fPIC -o libuser32.so user32.c -lX11   (Debian: libx11-dev)
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <wchar.h>
#include <X11/Xatom.h>
#include <X11/Xlib.h>
#include <X11/Xutil.h>

/* Windows layouts as JNA's WinDef.RECT and WinDef.POINT pass them. */
typedef struct { int32_t left, top, right, bottom; } RECT;
typedef struct { int32_t x, y; } POINT;

/* Windows vanish while the tree is searched: their errors are ignored. */
static int ignoreError(Display *display, XErrorEvent *event) {
	(void) display;
	(void) event;
	return 0;
}

static Display *openDisplay(void) {
	Display *display = XOpenDisplay(NULL);
	if (display != NULL)
		XSetErrorHandler(ignoreError);
	return display;
}

/* Encodes a 4-byte wchar_t string as UTF-8, the form of the X window titles; the caller frees it. */
static char *toUtf8(const wchar_t *text) {
	char *out = malloc(wcslen(text) * 4 + 1), *p = out;
	for (; *text; text++) {
		uint32_t c = (uint32_t) *text;
		if (c < 0x80) {
			*p++ = (char) c;
		} else if (c < 0x800) {
			*p++ = (char) (0xC0 | c >> 6);
			*p++ = (char) (0x80 | (c & 0x3F));
		} else if (c < 0x10000) {
			*p++ = (char) (0xE0 | c >> 12);
			*p++ = (char) (0x80 | (c >> 6 & 0x3F));
			*p++ = (char) (0x80 | (c & 0x3F));
		} else {
			*p++ = (char) (0xF0 | c >> 18);
			*p++ = (char) (0x80 | (c >> 12 & 0x3F));
			*p++ = (char) (0x80 | (c >> 6 & 0x3F));
			*p++ = (char) (0x80 | (c & 0x3F));
		}
	}
	*p = '\0';
	return out;
}

/* True when the window's _NET_WM_NAME or WM_NAME equals the title. */
static int hasTitle(Display *display, Window window, const char *title) {
	int found = 0;
	Atom type;
	int format;
	unsigned long count, after;
	unsigned char *value = NULL;
	if (XGetWindowProperty(display, window, XInternAtom(display, "_NET_WM_NAME", False), 0, 1024, False,
			XInternAtom(display, "UTF8_STRING", False), &type, &format, &count, &after, &value) == Success
			&& value != NULL) {
		found = format == 8 && strlen(title) == count && memcmp(value, title, count) == 0;
		XFree(value);
		if (found)
			return 1;
	}
	XTextProperty name;
	if (XGetWMName(display, window, &name) && name.value != NULL) {
		char **list = NULL;
		int listCount = 0;
		if (Xutf8TextPropertyToTextList(display, &name, &list, &listCount) >= Success && listCount > 0)
			found = strcmp(list[0], title) == 0;
		if (list != NULL)
			XFreeStringList(list);
		XFree(name.value);
	}
	return found;
}

/* Depth-first search below the window for a shown window with the title; 0 when there is none. */
static Window search(Display *display, Window window, const char *title) {
	XWindowAttributes attributes;
	if (XGetWindowAttributes(display, window, &attributes) && attributes.map_state == IsViewable
			&& hasTitle(display, window, title))
		return window;
	Window root, parent, *children = NULL, found = 0;
	unsigned int count = 0;
	if (!XQueryTree(display, window, &root, &parent, &children, &count))
		return 0;
	for (unsigned int i = 0; i < count && found == 0; i++)
		found = search(display, children[i], title);
	if (children != NULL)
		XFree(children);
	return found;
}

/* The class name is ignored (X windows have none of Windows' classes); the title must match whole. */
void *FindWindowW(const wchar_t *className, const wchar_t *windowName) {
	(void) className;
	Display *display = openDisplay();
	if (display == NULL || windowName == NULL) {
		if (display != NULL)
			XCloseDisplay(display);
		return NULL;
	}
	char *title = toUtf8(windowName);
	Window found = search(display, DefaultRootWindow(display), title);
	free(title);
	XCloseDisplay(display);
	return (void *) (uintptr_t) found;
}

/* Client coordinates: the origin is 0,0, right and bottom are the width and height. */
int GetClientRect(void *hwnd, RECT *rect) {
	Display *display = openDisplay();
	if (display == NULL)
		return 0;
	XWindowAttributes attributes;
	int ok = XGetWindowAttributes(display, (Window) (uintptr_t) hwnd, &attributes);
	if (ok) {
		rect->left = rect->top = 0;
		rect->right = attributes.width;
		rect->bottom = attributes.height;
	}
	XCloseDisplay(display);
	return ok != 0;
}

/* Turns a point of the window's client area into screen coordinates. */
int ClientToScreen(void *hwnd, POINT *point) {
	Display *display = openDisplay();
	if (display == NULL)
		return 0;
	int x, y;
	Window child;
	int ok = XTranslateCoordinates(display, (Window) (uintptr_t) hwnd, DefaultRootWindow(display), point->x,
			point->y, &x, &y, &child);
	if (ok) {
		point->x = x;
		point->y = y;
	}
	XCloseDisplay(display);
	return ok != 0;
}
